// Stand-in for an analytics SDK lambda absent from the tree (named by another mode of analytics.sdk.DelegatingCallback) (not served): called members only.
package guru.core.analytics.impl;

public interface ConsumerAction {
    void invoke(Object p0);
}
