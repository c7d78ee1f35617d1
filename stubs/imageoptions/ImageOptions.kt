// Stand-in for the image-compress Flutter plugin's option types (not served): called members only.
package imageoptions

class FlipOption

class CompressOptions(val format: Int, val quality: Int)
