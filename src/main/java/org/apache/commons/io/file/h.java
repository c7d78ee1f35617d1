/*
 * Wraps Files.lines, which decodes the file as UTF-8 and reads its lines lazily.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public final class h {

    public static Stream a(Path path) throws IOException {
        return Files.lines(path);
    }
}
