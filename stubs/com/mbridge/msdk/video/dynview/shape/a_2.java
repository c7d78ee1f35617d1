// Stand-in for Mintegral (not served): called members only.
package com.mbridge.msdk.video.dynview.shape;

public class a_2 {

}
