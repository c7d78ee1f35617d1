// Stand-in for Mintegral internals (obfuscated, not served): called members only.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static Object b(String a) { return null; }
}
