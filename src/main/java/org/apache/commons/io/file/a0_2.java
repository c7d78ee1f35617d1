package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;

/**
 * Adapts Files.createTempDirectory. obj must be a String prefix and obj1 a FileAttribute array,
 * else ClassCastException.
 */
public final class a0_2 implements IOBiFunction {

    @Override
    public final IOBiFunction andThen(IOFunction after) {
        return org.apache.commons.io.function.m_2.a(this, after);
    }

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.createTempDirectory((String) obj, (FileAttribute[]) obj1);
    }

    @Override
    public final BiFunction asBiFunction() {
        return org.apache.commons.io.function.m_2.b(this);
    }
}
