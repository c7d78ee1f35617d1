package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;

/**
 * Adapts Files.newOutputStream. An empty OpenOption array creates or truncates the file for
 * writing, and the caller must close the returned stream.
 */
public final class k implements IOBiFunction {

    @Override
    public final IOBiFunction andThen(IOFunction after) {
        return org.apache.commons.io.function.m_2.a(this, after);
    }

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.newOutputStream((Path) obj, (OpenOption[]) obj1);
    }

    @Override
    public final BiFunction asBiFunction() {
        return org.apache.commons.io.function.m_2.b(this);
    }
}
