package org.apache.commons.io.file;

/**
 * Holds a method that takes a Counters.PathCounters and returns without acting on it.
 */
public final class b_2 {

    public static void a(Counters.PathCounters pathCounters) {
    }
}
