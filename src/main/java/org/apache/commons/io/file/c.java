package org.apache.commons.io.file;

import j$.util.stream.Stream;
import j$.util.stream.Stream$VivifiedWrapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class c {

    /**
     * The stream holds the directory open until it is closed.
     */
    public static Stream a(Path path) throws IOException {
        return Stream$VivifiedWrapper.convert(Files.list(path));
    }
}
