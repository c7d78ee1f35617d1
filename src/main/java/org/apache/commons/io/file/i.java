/*
 * An IOBiFunction that sets one file attribute on the first argument, a Path. Which attribute it
 * sets depends on kind.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.UserPrincipal;

import org.apache.commons.io.function.IOBiFunction;

public final class i implements IOBiFunction {

    public final int a;

    public i(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj1) throws IOException {
        int i = this.a;
        Path path = (Path) obj;
        // Kind 0 casts the second argument to UserPrincipal and sets the owner. Any other kind
        // casts it to FileTime and sets the last modified time. Both calls return the same path.
        switch (i) {
            case 0:
                return Files.setOwner(path, (UserPrincipal) obj1);
            default:
                return Files.setLastModifiedTime(path, (FileTime) obj1);
        }
    }
}
