/*
 * Wraps Files.find. The BiPredicate receives each Path and its BasicFileAttributes, and only
 * entries it accepts, within maxDepth, reach the Stream.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.function.BiPredicate;

public final class e {

    public static Stream a(Path path, int maxDepth, BiPredicate biPredicate, FileVisitOption[] fileVisitOptions) throws IOException {
        return Files.find(path, maxDepth, biPredicate, fileVisitOptions);
    }
}
