/*
 * Wraps Files.walk, a depth-first Stream from the start path. A maxDepth of 0 yields only the
 * start path itself.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public final class d {

    public static Stream a(Path path, int maxDepth, FileVisitOption[] fileVisitOptions) throws IOException {
        return Files.walk(path, maxDepth, fileVisitOptions);
    }
}
