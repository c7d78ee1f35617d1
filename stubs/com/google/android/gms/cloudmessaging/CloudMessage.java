// Stand-in for Google Play services internals (not served): called members only.
package com.google.android.gms.cloudmessaging;

public class CloudMessage {
    public android.content.Intent getIntent() { return null; }
}
