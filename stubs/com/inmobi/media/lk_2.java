// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class lk_2 {
}
