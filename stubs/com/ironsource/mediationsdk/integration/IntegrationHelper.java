// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.mediationsdk.integration;

import android.content.Context;

public class IntegrationHelper {
    public static void validateIntegration(Context context) {}
}
