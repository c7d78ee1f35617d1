// Stand-in for Google UMP (not served): consent is never required and no form shows; called members only.
package com.google.android.ump;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static class Builder {
        public Builder(android.content.Context context) {}

        public Builder setDebugGeography(int debugGeography) { return this; }

        public Builder addTestDeviceHashedId(String hashedId) { return this; }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
