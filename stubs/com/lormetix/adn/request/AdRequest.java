// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.request;

public class AdRequest {
    public static class AdRequest2 {
    }
}
