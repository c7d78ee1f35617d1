// Stand-in for Pangle's mediation test suite (not served): called members only.
package com.bytedance.sdk.openadsdk.mtestsuite.api;

import android.content.Context;

public class PAGMTestSuite {
    public static void launchTestSuite(Context context) {}
}
