// Stand-in for Facebook SDK internals (not served): called members only.
package com.facebook.login.widget;

public class ProfilePictureView {
    public static void a(ProfilePictureView p0, com.facebook.internal.ImageResponse p1) {}
}
