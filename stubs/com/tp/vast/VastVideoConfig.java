// Stand-in for TradPlus (not served): called members only.
package com.tp.vast;

public class VastVideoConfig {
}
