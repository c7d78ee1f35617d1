// Stand-in for renamed third-party internals (not served): called members only.
package components;

public class Observers {
    public interface Observer {
        void registerRolloutsSubscriber(ServiceFactory p0);
    }
}
