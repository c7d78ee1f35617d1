// Stand-in for the image_picker plugin (not served): called members only.
package io.flutter.plugins.imagepicker;

public class Messages {
    public interface ImagePickerApi {
        public static void d(ImagePickerApi a, Object b, io.flutter.plugin.common.BasicMessageChannel.Reply<Object> c) {}
    }
}
