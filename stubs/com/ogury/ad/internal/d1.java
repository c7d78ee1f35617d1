// Stand-in for Ogury (not served): called members only.
package com.ogury.ad.internal;

public class d1 {
    public static void a(d1 a) {}
}
