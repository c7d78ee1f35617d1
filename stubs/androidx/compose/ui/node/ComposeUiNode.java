// Stand-in for Compose runtime/ui internals (not served): called members only.
package androidx.compose.ui.node;

public interface ComposeUiNode {
    public static class Companion {
        public kotlin.jvm.functions.Function2 SetMeasurePolicy;
        public kotlin.jvm.functions.Function2 SetDensity;
        public kotlin.jvm.functions.Function2 SetLayoutDirection;
        public kotlin.jvm.functions.Function2 getSetViewConfiguration() { return null; }
    }
}
