/*
 * A Runnable that defers one three-argument call, chosen by kind, passing firstArg, secondArg and
 * thirdArg in that order to a static method. Kind 0 and kinds 1 to 3 each expect their own
 * argument types, and any other kind is taken as the Threads case. Mismatched types fail with
 * ClassCastException when run, not when constructed.
 */
package functions;

import android.app.Activity;
import android.os.Bundle;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.impl.mediation.h;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.mbridge.msdk.config.dynamic.binddata.wrapper.d;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Arguments come first and kind last; kind does not change which fields are stored.
     */
    public TaskRunnable(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The default branch covers every kind except 0 to 3, for example kind 7, and expects
            // an AtomicReference, a Supplier and an AtomicBoolean.
            default: {
                TaskRunnable taskRunnable = this;
                AtomicBoolean atomicBoolean = (AtomicBoolean)taskRunnable.thirdArg;
                Threads.b((AtomicReference)taskRunnable.firstArg, (Supplier)taskRunnable.secondArg, atomicBoolean);
                return;
            }
            case 1: {
                TaskRunnable taskRunnable = this;
                QueryInterceptorProgram queryInterceptorProgram = (QueryInterceptorProgram)taskRunnable.thirdArg;
                QueryInterceptorDatabase.q((QueryInterceptorDatabase)taskRunnable.firstArg, (SupportSQLiteQuery)taskRunnable.secondArg, queryInterceptorProgram);
                return;
            }
            case 2: {
                TaskRunnable taskRunnable = this;
                Activity activity = (Activity)taskRunnable.thirdArg;
                h.b((h)taskRunnable.firstArg, (MaxAdapterResponseParameters)taskRunnable.secondArg, activity);
                return;
            }
            case 3: {
                TaskRunnable taskRunnable = this;
                Bundle bundle = (Bundle)taskRunnable.thirdArg;
                CustomTabLoginMethodHandler.b((CustomTabLoginMethodHandler)taskRunnable.firstArg, (LoginClient.Request)taskRunnable.secondArg, bundle);
                return;
            }
            // Kind 0 has an empty case and falls out of the switch to the call below.
            case 0:
        }
        TaskRunnable taskRunnable = this;
        Object object = taskRunnable.thirdArg;
        // Expects a d, a String and any object as the third argument, which is passed without a
        // cast.
        com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a((d)((Object)taskRunnable.firstArg), (String)((Object)taskRunnable.secondArg), object);
    }
}
