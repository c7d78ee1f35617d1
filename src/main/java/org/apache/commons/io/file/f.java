/*
 * Wraps Files.lines with an explicit charset. Bytes that cannot be decoded surface as
 * UncheckedIOException while the Stream is read.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public final class f {

    public static Stream a(Path path, Charset charset) throws IOException {
        return Files.lines(path, charset);
    }
}
