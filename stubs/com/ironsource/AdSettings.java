// Stand-in for ironSource SDK internals (not served): called members only.
package com.ironsource;

public class AdSettings {
}
