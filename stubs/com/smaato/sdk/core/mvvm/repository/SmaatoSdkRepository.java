// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.core.mvvm.repository;

public class SmaatoSdkRepository {
    public static void o(com.smaato.sdk.core.util.fi.Consumer p0, Exception p1) {}
}
