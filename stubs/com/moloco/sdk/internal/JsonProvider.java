// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.internal;

public final class JsonProvider {
    public static kotlin.Lazy json;
}
