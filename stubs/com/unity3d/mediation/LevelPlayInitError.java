// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation;

public class LevelPlayInitError {
    public int getErrorCode() { return 0; }
    public String getErrorMessage() { return ""; }
}
