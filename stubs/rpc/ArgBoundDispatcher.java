// Stand-in for renamed Firestore gRPC status (not served): called members only.
package rpc;

public class ArgBoundDispatcher {
    public boolean isOk() { return true; }
}
