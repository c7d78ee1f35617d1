// Stand-in for InMobi (not served): called members only.
package com.inmobi.ads;

public class AdMetaInfo {
}
