package androidx.media3.extractor;

import com.google.common.collect.g_2;
import com.google.common.collect.n_2;

import java.util.List;

public final class ExtractorUtil {
    /**
     * Returns the same Extractor reference it was given.
     */
    public static Extractor identity(Extractor extractor) {
        return extractor;
    }

    /**
     * Returns whatever n_2.f holds, no matter which extractor is passed in.
     */
    public static List getEmptyList(Extractor extractor) {
        g_2.b_2 builder = com.google.common.collect.g_2.c;
        return com.google.common.collect.n_2.f;
    }
}
