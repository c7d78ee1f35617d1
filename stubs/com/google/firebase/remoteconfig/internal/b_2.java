// Stand-in for Firebase Remote Config internals (not served): called members only.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
