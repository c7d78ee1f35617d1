// Stand-in for renamed Firestore internals (not served): called members only.
package backfill;

public class BackfillTask {
    public BackfillTask(local.IndexBackfiller a) {}
}
