package androidx.window.embedding

import android.content.Context

import androidx.annotation.RestrictTo

/**
 * Static access to the [EmbeddingBackend] companion functions.
 */
public object e {

    /**
     * Returns the [EmbeddingBackend] instance for [context].
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @JvmStatic
    public fun a(context: Context): EmbeddingBackend =
        EmbeddingBackend.Companion.getInstance(context)

    /**
     * Overrides the decorator placed on top of the [EmbeddingBackend] implementation.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    public fun b(decorator: EmbeddingBackendDecorator) {
        // JvmStatic lets Java callers write e.b(...) instead of going through INSTANCE.
        EmbeddingBackend.Companion.overrideDecorator(decorator)
    }

    /** Resets the overridden [EmbeddingBackend] decorator. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    public fun c() {
        // This undoes an override made through b.
        EmbeddingBackend.Companion.reset()
    }
}
