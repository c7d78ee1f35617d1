/*
 * Adapts Files.newOutputStream to IOBiFunction. An empty OpenOption array means CREATE,
 * TRUNCATE_EXISTING and WRITE.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class k implements IOBiFunction {

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.newOutputStream((Path) obj, (OpenOption[]) obj1);
    }
}
