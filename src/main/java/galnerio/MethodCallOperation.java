/*
 * A SQL operation backed by a Flutter MethodCall, whose success and error go straight to the
 * channel's Result through MethodChannelResult rather than being stored. isNoResult is inherited,
 * so it is true only when the call's "noResult" argument is Boolean.TRUE.
 */
package galnerio;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;

public final class MethodCallOperation
        extends SqlOperation {
    public final MethodCall call;
    public final MethodChannelResult result;

    public MethodCallOperation(MethodCall methodCall, MethodChannel.Result result) {
        this.call = methodCall;
        this.result = new MethodChannelResult(result);
    }

    @Override
    public final <T> T getArgument(String key) {
        return (T) this.call.argument(key);
    }

    @Override
    public final String getMethod() {
        return this.call.method;
    }

    @Override
    public final OperationResult getResult() {
        return this.result;
    }

    @Override
    public final boolean hasTransactionId() {
        // Checks for the key itself, so a transactionId argument that is null still counts.
        return this.call.hasArgument("transactionId");
    }

    public final class MethodChannelResult implements OperationResult {
        public final MethodChannel.Result channelResult;

        public MethodChannelResult(MethodChannel.Result result) {
            this.channelResult = result;
        }

        @Override
        public final void success(Serializable serializable) {
            this.channelResult.success(serializable);
        }

        @Override
        public final void error(String message, HashMap hashMap) {
            // Same fixed "sqlite_error" code as MapResult, so both result styles report errors
            // alike.
            this.channelResult.error("sqlite_error", message, hashMap);
        }
    }
}
