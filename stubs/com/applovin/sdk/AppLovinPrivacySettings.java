// Stand-in for AppLovin's privacy settings (not served): called members only.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean consent, Context context) {}
}
