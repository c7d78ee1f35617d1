// Stand-in for renamed third-party internals (not served): called members only.
package inject;

public class Observers {
    public interface Observer {
        void update(ServiceFactory p0);
    }
}
