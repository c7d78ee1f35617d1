// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.loader;

public class AdLoaderCallbacks {
    public static void onResultReceived(AdLoader p0, com.lormetix.adn.model.AdResponse.Result p1) {}
    public static void onResult(AdLoader p0, com.lormetix.adn.model.AdResponse.Result p1) {}
    public static class Dispatcher {
        public static void onResult(com.lormetix.adn.model.AdSource p0, com.lormetix.adn.model.AdResponse.Result p1) {}
    }
}
