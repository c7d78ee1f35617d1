package org.apache.commons.io.file;

import java.nio.file.attribute.FileTime;
import java.time.Instant;

public final class d0_2 {

    /**
     * Converts the Instant to a FileTime.
     */
    public static FileTime a(Instant instant) {
        return FileTime.from(instant);
    }
}
