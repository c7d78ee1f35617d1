/*
 * Binder stub for the integrity service callback. Transaction code 2 carries one Bundle, which is
 * read, checked for trailing data and passed to onTokenResult; any other code returns false and is
 * left unhandled.
 */
package app.integrity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends IntegrityProtocolBase implements TokenCallback {
    public IntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            Bundle arg = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onTokenResult(arg);
            return true;
        }
        return false;
    }
}
