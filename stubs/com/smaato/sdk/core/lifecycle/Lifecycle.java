// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.lifecycle;

public interface Lifecycle {
    interface Observer {
    }
}
