// Stand-in for Pangle SDK internals (not served): called members only.
package com.bytedance.adsdk.yRC.WzO;

public abstract class BBG extends android.animation.Animator {
}
