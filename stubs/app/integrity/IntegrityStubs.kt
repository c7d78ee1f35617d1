// Stand-in for Play Integrity's internal binder helpers (not served): called members only.
package app.integrity

import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException

abstract class IntegrityProtocolBase(descriptor: String) : Binder() {
    @Throws(RemoteException::class)
    abstract fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean
}

interface RequestDialogCallback : IInterface {
    @Throws(RemoteException::class)
    fun onDialogResult(result: Bundle?)
}

object ParcelUtils {
    @JvmStatic
    fun readParcelable(data: Parcel, creator: Parcelable.Creator<*>): Any? = if (data.readInt() == 0) null else creator.createFromParcel(data)

    /**
     * The body is empty, so leftover unread data is let through here, unlike the library helper,
     * which throws BadParcelableException for it.
     */
    @JvmStatic
    fun enforceNoDataAvail(data: Parcel) {}
}
