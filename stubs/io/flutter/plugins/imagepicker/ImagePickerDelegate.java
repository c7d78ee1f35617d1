// Stand-in for the image_picker Flutter plugin's delegate (not served): the R8 accessor PluginTask calls.
package io.flutter.plugins.imagepicker;

import android.content.Intent;

public class ImagePickerDelegate {
    /** Delivers an activity result to the delegate; the stand-in has no picker to deliver it to. */
    public static void f(ImagePickerDelegate delegate, int resultCode, Intent data) {}
}
