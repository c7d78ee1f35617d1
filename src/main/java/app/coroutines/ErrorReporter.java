/*
 * Adapts a handler to Kotlin's three-argument function shape: invoke casts the first and third
 * arguments, ignores the second, and lets kotlinx's undelivered-element helper apply the handler
 * to the state captured at construction within the given coroutine context.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class ErrorReporter implements Function3 {
    public final Function1 handler;
    public final Object state;

    public ErrorReporter(Object state, Function1 handler) {
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object e, Object __, Object context) {
        // A first argument that is not a Throwable makes this cast throw before the handler runs.
        Throwable t = (Throwable)e;
        CoroutineContext coroutineContext = (CoroutineContext)context;
        // Passes the stored state and the coroutine context to the handler.
        OnUndeliveredElementKt.callUndeliveredElement(this.handler, this.state, coroutineContext);
        return Unit.INSTANCE;
    }
}
