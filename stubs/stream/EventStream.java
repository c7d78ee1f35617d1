// Stand-in for renamed third-party internals (not served): called members only.
package stream;

public class EventStream {
    public static class Emitter {
        public Owner owner;
    }
    public static class Owner {
        public Object sink;
    }
}
