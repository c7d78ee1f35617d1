package org.apache.commons.io.file;

import j$.util.Objects;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;

import org.apache.commons.io.build.AbstractSupplier;
import org.apache.commons.io.function.IOBiFunction;

/**
 * Provides a convenience implementation of {@link PathVisitor} based on {@link SimpleFileVisitor}, with a configurable
 * strategy for {@link #visitFileFailed(Object, IOException)}.
 */
public abstract class SimplePathVisitor extends SimpleFileVisitor implements PathVisitor {

    /**
     * Builds concrete {@link SimplePathVisitor} instances.
     *
     * @param <T> the type of PathVisitor to build.
     * @param <B> the type of builder.
     */
    public abstract static class AbstractBuilder<T, B extends AbstractSupplier<T, B>> extends AbstractSupplier<T, B> {

        /** The strategy for visitFileFailed. */
        private IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction;

        /**
         * Gets the strategy for {@link PathVisitor#visitFileFailed(Object, IOException)}.
         *
         * @return the strategy for {@link PathVisitor#visitFileFailed(Object, IOException)}.
         */
        public IOBiFunction<Path, IOException, FileVisitResult> getVisitFileFailedFunction() {
            return visitFileFailedFunction;
        }

        /**
         * Sets the strategy for {@link PathVisitor#visitFileFailed(Object, IOException)}.
         *
         * @param visitFileFailedFunction the strategy for {@link PathVisitor#visitFileFailed(Object, IOException)}.
         * @return {@code this} instance.
         */
        public B setVisitFileFailedFunction(final IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction) {
            // Passing null brings back the default, which rethrows the failure.
            this.visitFileFailedFunction = visitFileFailedFunction;
            return asThis();
        }
    }

    /** The strategy for {@link #visitFileFailed(Object, IOException)}. */
    private final IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction;

    /**
     * Constructs a new instance that delegates {@link #visitFileFailed(Object, IOException)} to {@link SimpleFileVisitor}.
     *
     * @see #visitFileFailed(Object, IOException)
     */
    public SimplePathVisitor() {
        // Binds SimpleFileVisitor's default, which rethrows the IOException and so ends the walk.
        visitFileFailedFunction = super::visitFileFailed;
    }

    /**
     * Constructs an instance from a builder; without a strategy in the builder, failures are delegated to
     * {@link SimpleFileVisitor}.
     * 
     * @param builder The builder to receive fields to be set in this instance.
     */
    public SimplePathVisitor(final AbstractBuilder<?, ?> builder) {
        // Without a strategy in the builder, this takes the same rethrowing default as the
        // no-argument constructor. Across all three constructors the field is never null.
        visitFileFailedFunction = builder.visitFileFailedFunction != null ? builder.visitFileFailedFunction
                : super::visitFileFailed;
    }

    /**
     * Constructs an instance with a {@link #visitFileFailed(Object, IOException)} strategy.
     *
     * @param visitFileFailedFunction the strategy for {@link #visitFileFailed(Object, IOException)}.
     * @throws NullPointerException if the given function is {@code null}.
     * @see #visitFileFailed(Object, IOException)
     */
    public SimplePathVisitor(final IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction) {
        // A null strategy fails here rather than partway through a walk.
        this.visitFileFailedFunction = Objects.requireNonNull(visitFileFailedFunction, "visitFileFailedFunction");
    }

    /**
     * Converts the file to a {@link Path} and delegates to {@link #visitFileFailed(Path, IOException)}.
     */
    @Override
    public FileVisitResult visitFileFailed(final Object file, final IOException exception) throws IOException {
        // Routes every failure to the Path overload, so a subclass that overrides only that
        // overload still sees them all.
        return visitFileFailed(androidx.compose.ui.graphics.w_2.f(file), exception);
    }

    /**
     * Applies the strategy given at construction. Subclasses can change the behavior using
     * {@link SimplePathVisitor#SimplePathVisitor(IOBiFunction)}.
     */
    public FileVisitResult visitFileFailed(final Path path, final IOException exception) throws IOException {
        // Any IOException thrown by the strategy propagates to the walk's caller.
        return androidx.compose.ui.graphics.a0_2.f(visitFileFailedFunction.apply(path, exception));
    }

}
