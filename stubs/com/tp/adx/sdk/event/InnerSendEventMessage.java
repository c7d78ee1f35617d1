// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk.event;

public class InnerSendEventMessage {
    public void sendShowEndAd(int p0) {}
}
