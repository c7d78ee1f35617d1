// Stand-in for Unity LevelPlay (not served): called members only.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
    public static class Builder {
        public Builder(String appKey) {}
        public Builder withUserId(String userId) { return this; }
        public LevelPlayInitRequest build() { return new LevelPlayInitRequest(); }
    }
}
