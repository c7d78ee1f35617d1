/*
 * Compares two objects in one of three ways fixed by kind: kind 0 defers to the segment class's
 * static helper, kind 1 orders by field i from high to low (left.i 5 and right.i 3 give -2, so
 * left sorts first), and any other kind compares the values as Integers.
 */
package androidx.media3.extractor.metadata.mp4;

import com.lormetix.adn.util.NumberUtils;
import com.google.android.exoplayer2.l;

import java.util.Comparator;

public final class SegmentComparator implements Comparator {
    public final int kind;

    public SegmentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                SlowMotionData.Segment a = (SlowMotionData.Segment) left;
                return SlowMotionData.Segment.b(a, (SlowMotionData.Segment) right);
            }
            case 1: {
                l thisFormat = (l) left;
                l thisOtherFormat = (l) right;
                return thisOtherFormat.i - thisFormat.i;
            }
            default: {
                return NumberUtils.compare((Integer) left, (Integer) right);
            }
        }
    }
}
