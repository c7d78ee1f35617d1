// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitSuccess(LevelPlayConfiguration configuration);
    void onInitFailed(LevelPlayInitError error);
}
