// Stand-in for renamed library internals (not served): called members only.
package ad.views;

public class VastTrackingSender {
    public static void sendMediaUrl(Object p0, com.tp.adx.sdk.event.InnerSendEventMessage p1, String p2) {}
}
