/*
 * Turns a network's capabilities into a list of connection labels and holds the
 * ConnectivityManager that the method and stream handlers query.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;

public final class ConnectivityHelper {
    public final ConnectivityManager connectivityManager;

    @NonNull
    @RequiresApi(api = 21)
    public static ArrayList getConnectionTypes(NetworkCapabilities networkCapabilities) {
        ArrayList arrayList = new ArrayList();
        // A null capabilities object skips all checks and ends as ["none"] below.
        if (networkCapabilities != null) {
            // Without capability 12 the list is exactly ["none"], whatever transports are present.
            if (!networkCapabilities.hasCapability(12)) {
                arrayList.add("none");
                return arrayList;
            }
            // Labels are added in this fixed order and can combine: transports 1 and 4 give
            // ["wifi", "vpn"], while transports 1 and 5 together still give one "wifi".
            if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(5)) {
                arrayList.add("wifi");
            }
            if (networkCapabilities.hasTransport(3)) {
                arrayList.add("ethernet");
            }
            if (networkCapabilities.hasTransport(4)) {
                arrayList.add("vpn");
            }
            if (networkCapabilities.hasTransport(0)) {
                arrayList.add("mobile");
            }
            if (networkCapabilities.hasTransport(2)) {
                arrayList.add("bluetooth");
            }
            // Capability 12 with none of the listed transports yields ["other"].
            if (arrayList.isEmpty() && networkCapabilities.hasCapability(12)) {
                arrayList.add("other");
            }
        }
        if (arrayList.isEmpty()) {
            arrayList.add("none");
        }
        return arrayList;
    }

    public ConnectivityHelper(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
