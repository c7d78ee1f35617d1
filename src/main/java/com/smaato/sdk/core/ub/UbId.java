/*
 * Holds an ad-space ID paired with a session ID as an AutoValue value type, and parses that pair
 * from a colon-joined string. create checks the raw form and builds through the generated builder,
 * and toString writes the same colon form back.
 */
package com.smaato.sdk.core.ub;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue.CopyAnnotations
@AutoValue
public abstract class UbId {

    @NonNull
    public abstract String adSpaceId();

    @NonNull
    public abstract String sessionId();

    @NonNull
    public static Builder builder() {
        return new AutoValue_UbId.Builder();
    }

    @Nullable
    public static UbId create(@NonNull String adSpaceId, @Nullable String rawUbIdString) {
        // A null or empty raw string yields null, not an exception.
        if (TextUtils.isEmpty(rawUbIdString)) {
            return null;
        }
        // String.split drops trailing empty parts, so "ab:" yields one part and returns null.
        // "a:b:c" yields three parts and also returns null.
        final String[] adSpaceIdSessionId = rawUbIdString.split(":");
        if (adSpaceIdSessionId.length != 2) {
            return null;
        }
        final String adSpaceIdHash = adSpaceIdSessionId[0];
        final String sessionId = adSpaceIdSessionId[1];
        // The prefix is matched ignoring case, but the stored ID is the caller's adSpaceId. With
        // adSpaceId "ab" and raw "AB:s1", the result holds "ab" and "s1".
        if (TextUtils.isEmpty(sessionId) || !adSpaceId.equalsIgnoreCase(adSpaceIdHash)) {
            return null;
        } else {
            return UbId.builder()
                    .adSpaceId(adSpaceId)
                    .sessionId(sessionId)
                    .build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder adSpaceId(String adSpaceId);

        public abstract Builder sessionId(String sessionId);

        public abstract UbId build();
    }

    @NonNull
    @Override
    public String toString() {
        // Because this toString is concrete, AutoValue does not generate one. For "ab" and "s1" it
        // returns "ab:s1", which create accepts again for the same ad-space ID.
        return adSpaceId() + ':' + sessionId();
    }
}
