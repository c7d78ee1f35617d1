// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.c;

public class b_2 {
}
