// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.mvvm.repository;

public class SmaatoSdkRepository {
    public static void c(SmaatoSdkRepository a, java.util.List b, String c, String d, String e) {}
    public static void h(SmaatoSdkRepository a, String b, com.smaato.sdk.core.util.fi.Consumer c) {}
    public static void p(com.smaato.sdk.core.util.fi.Consumer a, Throwable b) {}
    public static void o(com.smaato.sdk.core.util.fi.Consumer p0, Exception p1) {}
    public static void g(com.smaato.sdk.core.util.fi.Consumer a, com.smaato.sdk.core.mvvm.model.AdResponse b) {}
    public static void l(SmaatoSdkRepository a, java.util.List b) {}
}
