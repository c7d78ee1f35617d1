package androidx.media3.extractor;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.List;

public final class ExtractorUtil {
    /**
     * Returns the same Extractor reference it was given.
     */
    public static Extractor identity(Extractor extractor) {
        return extractor;
    }

    /**
     * Returns the empty immutable list, no matter which extractor is passed in.
     */
    public static List getEmptyList(Extractor extractor) {
        UnmodifiableListIterator builder = ImmutableList.of().listIterator();
        return ImmutableList.of();
    }
}
