// Stand-in for AppsFlyer SDK internals (not served): called members only.
package com.appsflyer.internal;

public interface AFf1nSDK {
    void onRemoteConfigUpdateFinished(AFf1oSDK p0);
}
