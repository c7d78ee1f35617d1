// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.internal;

public class FetchedAppSettingsManager {
    public interface FetchedAppSettingsCallback {}
    public static void c(FetchedAppSettingsCallback a) {}
}
