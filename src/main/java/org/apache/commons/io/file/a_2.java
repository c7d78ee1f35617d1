package org.apache.commons.io.file;

/**
 * Holds a method that takes a Counters.Counter and returns without acting on it.
 */
public final class a_2 {

    public static void a(Counters.Counter counter) {
    }
}
