// Stand-in for renamed player-library internals (not served): called members only.
package media;

public class MediaSize {
    public int dimension;
}
