// Stand-in for Mintegral SDK (not served): called members only.
package com.mbridge.msdk.out;

public class LoadingActivity extends android.app.Activity {
}
