/*
 * Contract for a player that loads, plays, pauses and stops ads described by InnerAdMediaInfo,
 * takes callbacks and is released when done.
 */
package ad.views;

import com.tp.adx.sdk.bean.InnerAdMediaInfo;

public interface AdPlayer {

    public interface AdPlayerCallback {
    }

    void addCallback(AdPlayerCallback adPlayerCallback);

    void loadAd(InnerAdMediaInfo innerAdMediaInfo, Object obj);

    void pauseAd(InnerAdMediaInfo innerAdMediaInfo);

    void playAd(InnerAdMediaInfo innerAdMediaInfo);

    void release();

    void stopAd(InnerAdMediaInfo innerAdMediaInfo);
}
