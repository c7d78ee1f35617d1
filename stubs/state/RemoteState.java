// Stand-in for renamed Firestore stream state (not served): called members only.
package state;

public enum RemoteState {
    Error, Backoff, Initial;
}
