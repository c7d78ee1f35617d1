// Stand-in for Facebook Audience Network's BidderTokenProvider.
package com.facebook.ads;

import android.content.Context;

public class BidderTokenProvider {
    public static String getBidderToken(Context context) { return "standin-token"; }
}
