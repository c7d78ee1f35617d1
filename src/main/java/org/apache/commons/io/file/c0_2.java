/*
 * Adapts Files.getLastModifiedTime to IOBiFunction. The second argument is a LinkOption array;
 * NOFOLLOW_LINKS reads the time of the link itself.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class c0_2 implements IOBiFunction {

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        return Files.getLastModifiedTime((Path) obj, (LinkOption[]) obj1);
    }
}
