// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.state;

public class AdProgress {
}
