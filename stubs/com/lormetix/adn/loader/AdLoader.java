// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.loader;

public class AdLoader {
    public static class Builder {
    }
}
