/*
 * Base for SQL operations that read arguments by key and send success and error to whatever result
 * getResult supplies, so each subclass picks where outcomes go.
 */
package galnerio;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public abstract class SqlOperation
        implements OperationResult {
    @Override
    public final void success(Serializable serializable) {
        this.getResult().success(serializable);
    }

    @Override
    public final void error(String message, HashMap hashMap) {
        this.getResult().error(message, hashMap);
    }

    public boolean isNoResult() {
        return Boolean.TRUE.equals(this.getArgument("noResult"));
    }

    public abstract <T>T getArgument(String key);

    public abstract String getMethod();

    public abstract OperationResult getResult();

    public abstract boolean hasTransactionId();

    @Override
    @NonNull
    public final String toString() {
        // Casts "sql" to String and "arguments" to List; missing keys print as null, for example
        // "query null null".
        return this.getMethod() + " " + (String) this.getArgument("sql") + " " + (List) this.getArgument("arguments");
    }
}
