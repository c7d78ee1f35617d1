// Stand-in for TradPlus (not served): called members only.
package com.tradplus.ads.base.network.response;

public class UserDataInfo {
    public void setAdvertisingToken(String token) {}
}
