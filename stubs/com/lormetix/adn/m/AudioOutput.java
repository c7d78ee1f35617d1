// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.m;

public interface AudioOutput {
    final class TrackConfig {
    }

    interface TrackListener {
    }
}
