// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk.bean;

public class InnerAdMediaInfo {
}
