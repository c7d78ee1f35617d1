/*
 * Binder interface with two calls, each sending a Bundle of arguments together with a callback
 * that receives the result.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RequestDialogService extends IInterface {
    void requestDialog(Bundle args, RequestDialogCallback callback) throws RemoteException;
    void requestToken(Bundle args, TokenCallback callback) throws RemoteException;
}
