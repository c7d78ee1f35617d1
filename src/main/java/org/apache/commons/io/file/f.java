package org.apache.commons.io.file;

import j$.util.stream.Stream;
import j$.util.stream.Stream$VivifiedWrapper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

public final class f {

    /**
     * Lines are read lazily in the given charset. Close the stream to release the file.
     */
    public static Stream a(Path path, Charset charset) throws IOException {
        return Stream$VivifiedWrapper.convert(Files.lines(path, charset));
    }
}
