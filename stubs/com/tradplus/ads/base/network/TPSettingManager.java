// Stand-in for TradPlus (not served): called members only.
package com.tradplus.ads.base.network;

import com.tradplus.ads.base.network.response.UserDataInfo;

public class TPSettingManager {
    private static final TPSettingManager INSTANCE = new TPSettingManager();

    public static TPSettingManager getInstance() { return INSTANCE; }

    public void setUserDataInfo(UserDataInfo info) {}
}
