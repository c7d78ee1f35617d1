package org.apache.commons.io.file;

import j$.util.stream.Stream;
import j$.util.stream.Stream$VivifiedWrapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class h {

    /**
     * Decodes as UTF-8, the Files.lines default. Close the stream after use.
     */
    public static Stream a(Path path) throws IOException {
        return Stream$VivifiedWrapper.convert(Files.lines(path));
    }
}
