/*
 * Adapts Files.createTempDirectory to IOBiFunction. The first argument is the String name prefix
 * and the second the FileAttribute array; the result is the new directory's Path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

public final class a0_2 implements IOBiFunction {

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.createTempDirectory((String) obj, (FileAttribute[]) obj1);
    }
}
