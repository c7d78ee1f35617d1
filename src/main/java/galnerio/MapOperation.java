/*
 * A SQL operation read from a plain argument map whose outcome is buffered in a MapResult instead
 * of being sent at once. A caller later appends it to a list with writeResult or writeError,
 * producing {"result": value} or {"error": {"code", "message", "data"}}; with noResult set, both
 * append nothing.
 */
package galnerio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MapOperation
        extends SqlOperation {
    public final Map<String, Object> arguments;
    public final MapResult result = new MapResult();
    /**
     * Set by the constructor and returned by isNoResult, replacing the base class's lookup of a
     * "noResult" argument.
     */
    public final boolean noResult;

    public MapOperation(Map<String, Object> arguments, boolean noResult) {
        this.arguments = arguments;
        this.noResult = noResult;
    }

    @Override
    public final boolean isNoResult() {
        return this.noResult;
    }

    @Override
    public final <T> T getArgument(String key) {
        // Unchecked cast: the caller's T must match the stored value, or the ClassCastException
        // appears at the caller's assignment.
        return (T) this.arguments.get(key);
    }

    @Override
    public final String getMethod() {
        return (String) this.arguments.get("method");
    }

    @Override
    public final OperationResult getResult() {
        return this.result;
    }

    @Override
    public final boolean hasTransactionId() {
        // True when the key is present, even if its value is null.
        return this.arguments.containsKey("transactionId");
    }

    public final void writeError(ArrayList arrayList) {
        if (!this.noResult) {
            HashMap hashMap = new HashMap();
            HashMap errorMap = new HashMap();
            MapResult mapResult = this.result;
            errorMap.put("code", mapResult.errorCode);
            errorMap.put("message", mapResult.errorMessage);
            errorMap.put("data", mapResult.errorDetails);
            hashMap.put("error", errorMap);
            arrayList.add(hashMap);
        }
    }

    public final void writeResult(ArrayList arrayList) {
        if (!this.noResult) {
            HashMap hashMap = new HashMap();
            hashMap.put("result", this.result.success);
            arrayList.add(hashMap);
        }
    }

    public final class MapResult implements OperationResult {
        public String errorCode;
        public String errorMessage;
        public HashMap errorDetails;
        public Serializable success;

        @Override
        public final void success(Serializable serializable) {
            this.success = serializable;
        }

        @Override
        public final void error(String message, HashMap hashMap) {
            // The code is always "sqlite_error"; only the message and details vary.
            this.errorCode = "sqlite_error";
            this.errorMessage = message;
            this.errorDetails = hashMap;
        }
    }
}
