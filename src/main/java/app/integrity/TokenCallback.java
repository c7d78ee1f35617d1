/*
 * Binder callback that receives a token result as a Bundle.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TokenCallback extends IInterface {
    void onTokenResult(Bundle result) throws RemoteException;
}
