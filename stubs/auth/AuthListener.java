// Stand-in for renamed library internals (not served): called members only.
package auth;

public interface AuthListener {
    void onError(String p0, String p1);
}
