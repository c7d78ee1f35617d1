// Stand-in for a Moloco SDK internal (R8 name, not served): called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

public class d {
}
