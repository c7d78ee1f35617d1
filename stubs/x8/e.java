// Stand-in for obfuscated settings class of a third-party SDK (not served): called members only.
package x8;

public class e {
}
