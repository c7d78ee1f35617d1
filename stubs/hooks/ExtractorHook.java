// Stand-in for renamed library internals (not served): called members only.
package hooks;

public interface ExtractorHook {
}
