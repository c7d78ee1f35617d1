// Stand-in for renamed library internals (not served): called members only.
package parsing;

public interface ExtractorHook {
}
