// Stand-in for renamed library internals (not served): called members only.
package rollouts;

public class RolloutVariant {
    public RolloutVariant(String rolloutId, String variantId) {}
}
