/*
 * A Predicate over paths that passes the stored filter and the tested Path to PathUtils.e.
 */
package org.apache.commons.io.file;

import j$.util.function.Predicate$_CC;

import java.nio.file.Path;
import java.util.function.Predicate;

public final class i0_2 implements Predicate {

    public final PathFilter a;

    public i0_2(PathFilter pathFilter) {
        a = pathFilter;
    }

    /**
     * and, negate and or build composed predicates through the Predicate$_CC default helpers,
     * passing this instance as the receiver.
     */
    @Override
    public final Predicate and(java.util.function.Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(java.util.function.Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        return PathUtils.e(a, (Path) obj);
    }
}
