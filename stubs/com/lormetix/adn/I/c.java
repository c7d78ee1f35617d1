// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.I;

public class c {
}
