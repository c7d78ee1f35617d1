// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.linkhandler;

public class IntentLauncher {
    public static void a(IntentLauncher a, android.content.Intent b) {}
}
