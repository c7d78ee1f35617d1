// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public class y2_2 {
    public static void L(y2_2 a, android.view.View b, android.widget.FrameLayout.LayoutParams c) {}
    public static void N(y2_2 a) {}
}
