// Stand-in for renamed library internals (not served): called members only.
package rollouts;

public class RolloutAssignment {
    public static class Builder {
        public long templateVersion;
        public int setFlags;
        public RolloutVariant rolloutVariant;
        public String parameterKey;
        public String parameterValue;
        public RolloutAssignment build() { return new RolloutAssignment(); }
    }
}
