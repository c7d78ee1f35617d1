package org.apache.commons.io.file;

import j$.util.function.Function$_CC;

import java.nio.file.Path;
import java.util.function.Function;

/**
 * Relativizes each Path against b, e.g. base /a with /a/b/c gives b/c. Mixing an absolute and a
 * relative path throws IllegalArgumentException.
 */
public final class g0_2 implements Function {

    public final Path b;

    public g0_2(Path base) {
        b = base;
    }

    @Override
    public final Function andThen(java.util.function.Function other) {
        return Function$_CC.$default$andThen(this, other);
    }

    @Override
    public final Object apply(Object obj) {
        return b.relativize((Path) obj);
    }

    @Override
    public final Function compose(java.util.function.Function other) {
        return Function$_CC.$default$compose(this, other);
    }
}
