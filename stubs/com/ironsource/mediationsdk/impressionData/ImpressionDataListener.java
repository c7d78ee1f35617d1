// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData data);
}
