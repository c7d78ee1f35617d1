// Stand-in for AppLovin (not served): called members only.
package com.applovin.sdk;

import android.content.Context;
import com.applovin.mediation.MaxSegmentCollection;

public class AppLovinSdkInitializationConfiguration {
    /**
     * This stub drops the SDK key and every builder setting, unlike the real builder, which keeps
     * them.
     */
    public static Builder builder(String sdkKey, Context context) { return new Builder(); }

    public static class Builder {
        public Builder setMediationProvider(String provider) { return this; }
        public Builder setSegmentCollection(MaxSegmentCollection segments) { return this; }
        public AppLovinSdkInitializationConfiguration build() { return new AppLovinSdkInitializationConfiguration(); }
    }
}
