package org.apache.commons.io.file;

import j$.time.Instant;
import j$.time.TimeConversions;

import java.nio.file.attribute.FileTime;

public final class d0_2 {

    /**
     * Converts the j$ Instant to java.time so FileTime.from accepts it.
     */
    public static FileTime a(Instant instant) {
        return FileTime.from(TimeConversions.convert(instant));
    }
}
