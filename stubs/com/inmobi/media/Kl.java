// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class Kl {
    public static Object f(org.xmlpull.v1.XmlPullParser a, Kl b) { return null; }
}
