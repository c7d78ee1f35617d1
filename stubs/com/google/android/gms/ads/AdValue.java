// Stand-in for Google Mobile Ads (not served whole): called members only.
package com.google.android.gms.ads;

/** Revenue is always zero. */
public class AdValue {
    public String getCurrencyCode() { return "USD"; }
    public int getPrecisionType() { return 0; }
    public long getValueMicros() { return 0; }
}
