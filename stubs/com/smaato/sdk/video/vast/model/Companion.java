// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
    }
}
