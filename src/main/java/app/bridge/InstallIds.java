/*
 * Immutable set of three install identifiers, a required crashlyticsInstallId and two optional
 * Firebase values, read through the InstallIdentity getters. equals and hashCode treat a null
 * optional value as a value of its own, so two instances match only when each field is equal or
 * both are null.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InstallIds extends InstallIdentity {

    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthToken;

    public InstallIds(String crashlyticsInstallId, @Nullable String firebaseInstallationId, @Nullable String firebaseAuthToken) {
        // Only crashlyticsInstallId is required: a null here throws NullPointerException, while
        // the other two fields accept null.
        if (crashlyticsInstallId == null) {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthToken = firebaseAuthToken;
    }

    @Override
    @NonNull
    public final String getCrashlyticsInstallId() {
        return this.crashlyticsInstallId;
    }

    @Override
    @Nullable
    public final String getFirebaseAuthenticationToken() {
        return this.firebaseAuthToken;
    }

    @Override
    @Nullable
    public final String getFirebaseInstallationId() {
        return this.firebaseInstallationId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InstallIdentity can compare equal, since the other side's fields are read through
        // its getters.
        if (!(obj instanceof InstallIdentity)) {
            return false;
        }
        InstallIdentity installIdentity = (InstallIdentity) obj;
        if (!this.crashlyticsInstallId.equals(installIdentity.getCrashlyticsInstallId())) {
            return false;
        }
        String str = this.firebaseInstallationId;
        // Null-aware comparison: null matches only null, so null against "abc" returns false.
        if (str == null) {
            if (installIdentity.getFirebaseInstallationId() != null) {
                return false;
            }
        } else if (!str.equals(installIdentity.getFirebaseInstallationId())) {
            return false;
        }
        String str2 = this.firebaseAuthToken;
        return str2 == null ? installIdentity.getFirebaseAuthenticationToken() == null : str2.equals(installIdentity.getFirebaseAuthenticationToken());
    }

    public final int hashCode() {
        int hashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        // A null optional field adds 0, which agrees with equals treating two nulls as equal; each
        // step multiplies by 1000003, and int overflow wraps.
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthToken;
        return hashCode2 ^ (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("InstallIds{crashlyticsInstallId=");
        sb2.append(this.crashlyticsInstallId);
        sb2.append(", firebaseInstallationId=");
        sb2.append(this.firebaseInstallationId);
        sb2.append(", firebaseAuthenticationToken=");
        return android.support.v4.media.e.appendBoth(sb2, this.firebaseAuthToken, "}");
    }
}
