// Stand-in for AppLovin MAX (not served): called members only.
package com.applovin.mediation;

import java.util.List;

public class MaxSegment {
    public MaxSegment(int key, List<Integer> values) {}
}
