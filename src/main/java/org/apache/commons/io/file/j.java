/*
 * Adapts Files.createDirectory to IOBiFunction. The parent must already exist, and an existing
 * target throws FileAlreadyExistsException.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

public final class j implements IOBiFunction {

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.createDirectory((Path) obj, (FileAttribute[]) obj1);
    }
}
