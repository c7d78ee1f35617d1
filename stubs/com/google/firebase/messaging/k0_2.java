// Stand-in for Firebase internals (not served): called members only.
package com.google.firebase.messaging;

public class k0_2 {
    public void i() {}
    public static class Gate {
        public boolean b() { return false; }
    }
}
