/*
 * Holds where an MRec ad is shown: a placement name plus horizontal and vertical offsets.
 */
package ads.flutter

data class MRecShowRequest(val placement: String, val horizontalOffset: Double, val verticalOffset: Double)
