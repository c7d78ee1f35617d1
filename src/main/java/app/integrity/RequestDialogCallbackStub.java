/*
 * Binder stub for the request-dialog callback. Transaction code 2 reads one Bundle, requires that
 * no data follows it, and delivers it to onDialogResult; any other code returns false and is not
 * handled here.
 */
package app.integrity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RequestDialogCallbackStub extends IntegrityProtocolBase implements RequestDialogCallback {
    public RequestDialogCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IRequestDialogCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            Bundle arg = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onDialogResult(arg);
            return true;
        }
        return false;
    }
}
