/*
 * Adapts Files.walkFileTree to IOBiFunction. The tree walk drives the FileVisitor callbacks, and
 * the result is the starting Path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class l implements IOBiFunction {

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.walkFileTree((Path) obj, (FileVisitor) obj1);
    }
}
