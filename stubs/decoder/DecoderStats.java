// Stand-in for renamed third-party internals (not served): called members only.
package decoder;

public class DecoderStats {
}
