// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSource {
    public static void launchTestSuite(Context context) {}
}
