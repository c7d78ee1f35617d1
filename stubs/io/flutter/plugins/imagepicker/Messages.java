// Stand-in for Flutter plugin internals (not served): called members only.
package io.flutter.plugins.imagepicker;

public class Messages {
    public static class ImagePickerApi {
        public static void b(ImagePickerApi p0, Object p1, io.flutter.plugin.common.BasicMessageChannel.Reply p2) {}
        public static void d(ImagePickerApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
}
