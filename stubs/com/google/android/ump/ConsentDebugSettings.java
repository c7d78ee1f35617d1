// Stand-in for Google UMP (not served): part of a plain consent service for one device (see
// UserMessagingPlatform); called members only.
package com.google.android.ump;

public class ConsentDebugSettings {
    final int debugGeography;

    private ConsentDebugSettings(int debugGeography) { this.debugGeography = debugGeography; }

    public static class Builder {
        private int debugGeography;

        public Builder(android.content.Context context) {}

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) { return this; }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(debugGeography); }
    }
}
