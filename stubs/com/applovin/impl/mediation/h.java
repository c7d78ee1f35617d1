// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl.mediation;

public class h {
    public static void c(h a, android.app.Activity b) {}
    public static void s(h a, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters b, android.app.Activity c) {}
}
