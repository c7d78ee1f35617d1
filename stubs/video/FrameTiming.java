// Stand-in for renamed library internals (not served): called members only.
package video;

public class FrameTiming {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
