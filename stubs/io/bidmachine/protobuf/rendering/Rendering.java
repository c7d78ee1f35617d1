// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.protobuf.rendering;

public class Rendering {
    public static class CacheType {
    }
    public static class Image {
        public static class ScaleType {
        }
    }
    public static class Phase {
        public static class Event {
            public static class Task {
                public static class TaskName {
                }
            }
            public static class EventName {
            }
        }
        public static class ViewComponent {
            public static class Layout {
                public static class Constraint {
                    public static class Anchor {
                    }
                }
            }
        }
    }
    public static class Orientation {
    }
}
