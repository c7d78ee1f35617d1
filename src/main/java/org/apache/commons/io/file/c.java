/*
 * Wraps Files.list, returning the directory's direct entries as a lazily filled Stream.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public final class c {

    public static Stream a(Path path) throws IOException {
        return Files.list(path);
    }
}
