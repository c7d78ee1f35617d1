package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;

/**
 * Adapts Files.walkFileTree. obj1 must be a FileVisitor, the result is the starting path, and
 * IOExceptions from the visitor propagate.
 */
public final class l implements IOBiFunction {

    @Override
    public final IOBiFunction andThen(IOFunction after) {
        return org.apache.commons.io.function.m_2.a(this, after);
    }

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.walkFileTree((Path) obj, (FileVisitor) obj1);
    }

    @Override
    public final BiFunction asBiFunction() {
        return org.apache.commons.io.function.m_2.b(this);
    }
}
