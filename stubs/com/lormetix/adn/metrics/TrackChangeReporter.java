// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.metrics;

public interface TrackChangeReporter {
    void report(android.media.metrics.TrackChangeEvent a);
}
