// Stand-in for renamed third-party internals (not served): called members only.
package session;

public class SessionHolder {
    public provider.Provider provider;
    public Object callback;
    public void reset() {}
}
