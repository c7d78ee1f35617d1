/*
 * Maps a mediator name to a Kotlin Duration, returned as the long that Duration wraps. Only MAX,
 * AdMob and LevelPlay get shorter limits. Any other name, including null, falls back to 60 seconds
 * in both getters.
 */
package com.moloco.sdk.internal.mediators;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.Nullable;

public final class MediatorTimeouts {
    /**
     * The match is exact and case-sensitive, so "MAX" yields 8 seconds but "Max" or "max" yields
     * 60 seconds.
     */
    public static final long getShortTimeout(@Nullable String mediatorName) {
        if (mediatorName != null) {
            // Switches on the string's hash code and then confirms with equals, so another string
            // whose hash collides still falls through to the 60-second default.
            switch(mediatorName.hashCode()) {
                case 76100:
                    if (mediatorName.equals("MAX")) {
                        return DurationKt.toDuration(8, DurationUnit.SECONDS);
                    }
                    break;
                case 63085501:
                    if (mediatorName.equals("AdMob")) {
                        return DurationKt.toDuration(8, DurationUnit.SECONDS);
                    }
                    break;
                case 347625656:
                    if (mediatorName.equals("LevelPlay")) {
                        return DurationKt.toDuration(8, DurationUnit.SECONDS);
                    }
            }
        }

        return DurationKt.toDuration(60, DurationUnit.SECONDS);
    }

    /**
     * Uses the same lookup as getShortTimeout, but the three known mediators get 26 seconds
     * instead of 8.
     */
    public static final long getMediumTimeout(@Nullable String mediatorName) {
        if (mediatorName != null) {
            switch(mediatorName.hashCode()) {
                case 76100:
                    if (mediatorName.equals("MAX")) {
                        return DurationKt.toDuration(26, DurationUnit.SECONDS);
                    }
                    break;
                case 63085501:
                    if (mediatorName.equals("AdMob")) {
                        return DurationKt.toDuration(26, DurationUnit.SECONDS);
                    }
                    break;
                case 347625656:
                    if (mediatorName.equals("LevelPlay")) {
                        return DurationKt.toDuration(26, DurationUnit.SECONDS);
                    }
            }
        }

        return DurationKt.toDuration(60, DurationUnit.SECONDS);
    }
}
