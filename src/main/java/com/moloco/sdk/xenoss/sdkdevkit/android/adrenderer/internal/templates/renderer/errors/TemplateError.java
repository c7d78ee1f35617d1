/*
 * Defines the base type for template rendering errors: each instance holds a message and two flags
 * fixed at construction, and the nested UndocumentedTemplateError supplies one shared catch-all
 * instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.internal.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for errors that can occur during template rendering.
 *
 * Each error carries a [message], a [retryable] flag and a [reportable] flag.
 */
@StabilityInferred(parameters = 1)
public abstract class TemplateError {
    /**
     * Shared value created at most once, on first access through the kotlin Lazy, rather than when
     * the class loads.
     */
    @NotNull
    public static final Lazy defaultLazy = LazyKt.lazy(new LazyInitializer(3));
    @NotNull
    public final String message;
    public final boolean retryable;
    public final boolean reportable;

    /**
     * All three fields are final, so an error's flags cannot change after construction; subclasses
     * pass their values up through this constructor.
     */
    public TemplateError(String message, boolean retryable, boolean reportable) {
        this.message = message;
        this.retryable = retryable;
        this.reportable = reportable;
    }

    @NotNull
    public String getMessage() {
        return message;
    }

    /**
     * Catch-all for unclassified errors, created with the message "UNKNOWN".
     */
    @StabilityInferred(parameters = 1)
    public static final class UndocumentedTemplateError extends TemplateError {
        /**
         * Shared instance built as not retryable but reportable.
         */
        @NotNull
        public static final UndocumentedTemplateError instance = new UndocumentedTemplateError("UNKNOWN", false, true);

        /**
         * Any two UndocumentedTemplateError objects compare equal whatever their message or flags,
         * so an object built with other arguments still matches instance.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UndocumentedTemplateError)) {
                return false;
            }
            return true;
        }

        /**
         * Returns a fixed constant so hashCode stays consistent with equals, which treats every
         * instance as equal.
         */
        @Override
        public final int hashCode() {
            return -2068672870;
        }

        @Override
        @NotNull
        public final String toString() {
            return "UndocumentedTemplateError";
        }

        public UndocumentedTemplateError(String message, boolean retryable, boolean reportable) {
            super(message, retryable, reportable);
        }
    }
}
