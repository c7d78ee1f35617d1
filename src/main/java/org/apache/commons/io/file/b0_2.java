package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;

/**
 * Adapts Files.isSameFile. Both arguments must be Paths, and the boolean comes back boxed as
 * Object.
 */
public final class b0_2 implements IOBiFunction {

    @Override
    public final IOBiFunction andThen(IOFunction after) {
        return org.apache.commons.io.function.m_2.a(this, after);
    }

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.isSameFile((Path) obj, (Path) obj1);
    }

    @Override
    public final BiFunction asBiFunction() {
        return org.apache.commons.io.function.m_2.b(this);
    }
}
