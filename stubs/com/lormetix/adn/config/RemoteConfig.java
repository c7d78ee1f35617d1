// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.config;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public int getInt(String key, String placement, int defaultValue) {
        return defaultValue;
    }
}
