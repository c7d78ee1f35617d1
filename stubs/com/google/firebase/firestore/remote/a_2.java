// Stand-in for Firebase (not served): called members only.
package com.google.firebase.firestore.remote;

public class a_2 {
    public static class c {
        public a_2 this$0;
    }
    public boolean d() { return false; }
    public void a(state.RemoteState a, rpc.ArgBoundDispatcher b) {}
    public state.RemoteState h_3;
    public void g() {}
}
