/*
 * An IOFunction that captures a path, link options and delete options. Applied to
 * PosixFileAttributes, it passes all four to PathUtils.b. Each composition method delegates to a
 * helper in the function package's d0_2 class, passing this instance as the receiver. Overloads
 * are chosen by argument type: andThen with a Consumer or IOConsumer yields an IOConsumer, andThen
 * with a Function or IOFunction yields an IOFunction, compose with a Supplier or IOSupplier yields
 * an IOSupplier, and compose with a Function or IOFunction yields an IOFunction.
 */
package org.apache.commons.io.file;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class j0_2 implements IOFunction {

    public final LinkOption[] b;
    public final DeleteOption[] c;
    public final Path d;

    /**
     * The constructor takes the path first, but the fields hold it in d after b and c. apply
     * passes the arguments in field order: link options, delete options, path, attributes.
     */
    public j0_2(Path path, LinkOption[] linkOptions, DeleteOption[] deleteOptions) {
        this.b = linkOptions;
        this.c = deleteOptions;
        this.d = path;
    }

    @Override
    public final IOConsumer andThen(Consumer after) {
        return org.apache.commons.io.function.d0_2.a(this, after);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a PosixFileAttributes throws ClassCastException.
        return PathUtils.b(b, c, d, (PosixFileAttributes) obj);
    }

    @Override
    public final Function asFunction() {
        return org.apache.commons.io.function.d0_2.e(this);
    }

    @Override
    public final IOFunction compose(Function before) {
        return org.apache.commons.io.function.d0_2.f(this, before);
    }

    @Override
    public final IOConsumer andThen(IOConsumer after) {
        return org.apache.commons.io.function.d0_2.b(this, after);
    }

    @Override
    public final IOFunction compose(IOFunction before) {
        return org.apache.commons.io.function.d0_2.g(this, before);
    }

    @Override
    public final IOFunction andThen(Function after) {
        return org.apache.commons.io.function.d0_2.c(this, after);
    }

    @Override
    public final IOSupplier compose(Supplier before) {
        return org.apache.commons.io.function.d0_2.h(this, before);
    }

    @Override
    public final IOFunction andThen(IOFunction after) {
        return org.apache.commons.io.function.d0_2.d(this, after);
    }

    @Override
    public final IOSupplier compose(IOSupplier before) {
        return org.apache.commons.io.function.d0_2.i(this, before);
    }
}
