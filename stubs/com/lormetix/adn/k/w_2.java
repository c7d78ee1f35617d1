// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.k;

public class w_2 {
}
