/*
 * A Function that relativizes each Path against the base b. For example, base /a with /a/b/c gives
 * b/c.
 */
package org.apache.commons.io.file;

import java.nio.file.Path;
import java.util.function.Function;

public final class g0_2 implements Function {

    public final Path b;

    public g0_2(Path base) {
        b = base;
    }

    @Override
    public final Object apply(Object obj) {
        return b.relativize((Path) obj);
    }
}
