// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.messaging;

public class f0_2 {
}
