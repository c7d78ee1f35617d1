// Stand-in for renamed third-party internals (not served): called members only.
package ad.views;

public class VastTrackingSender {
    public static void send(Object a, Object b, String c) {}
    public static void sendMediaUrl(Object p0, com.tp.adx.sdk.event.InnerSendEventMessage p1, String p2) {}
}
