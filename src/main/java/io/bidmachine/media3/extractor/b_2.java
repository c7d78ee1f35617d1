package io.bidmachine.media3.extractor;

import com.google.common.collect.g_2;
import com.google.common.collect.n_2;

import java.util.List;

public final class b_2 {
    /**
     * The extractor argument is never read; every call returns the same n_2.f list.
     */
    public static List a(Extractor extractor) {
        // Reads a static field so the list class is initialized first.
        g_2.b_2 ignored = g_2.c;
        return n_2.f;
    }

    /**
     * Identity mapping: returns the given extractor unchanged, including null.
     */
    public static Extractor b(Extractor extractor) {
        return extractor;
    }
}
