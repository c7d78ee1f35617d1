/*
 * Offers a value to a Sink in two stages: first a direct tryOffer, and only when that reports
 * OfferResult.Failed a BlockingOfferTask run through Blocking.run. Any throwable from either stage
 * leaves without being wrapped.
 */
package app.coroutines;

import blocking.Blocking;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SuspendRunner {

    @NotNull
    public static final void dispatchAndAwait(@NotNull Sink function, Object arg) {

        try {
            Object result = function.tryOffer(arg);

            if (!(result instanceof OfferResult.Failed)) {
                Unit unit = (Unit) result;
                Unit done = Unit.INSTANCE;
            } else {
                // the direct attempt failed, so block until the coroutine has finished
                BlockingOfferTask coroutine = new BlockingOfferTask(function, arg, null);

                Object finished = Blocking.run(kotlin.coroutines.e.b, coroutine).value;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the throwable escapes unchanged even when it
        // is checked; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
