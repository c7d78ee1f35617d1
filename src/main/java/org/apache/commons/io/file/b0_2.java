/*
 * Adapts Files.isSameFile to IOBiFunction. Both arguments are cast to Path, and the result is a
 * boxed Boolean.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class b0_2 implements IOBiFunction {

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.isSameFile((Path) obj, (Path) obj1);
    }
}
