package org.apache.commons.io.file;

import j$.util.stream.Stream;
import j$.util.stream.Stream$VivifiedWrapper;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class d {

    /**
     * maxDepth 0 yields only path itself. Close the stream to release directory handles.
     */
    public static Stream a(Path path, int maxDepth, FileVisitOption[] fileVisitOptions) throws IOException {
        return Stream$VivifiedWrapper.convert(Files.walk(path, maxDepth, fileVisitOptions));
    }
}
