/*
 * Handles a tap on the mute button: it reports the flipped mute value and replaces the volume
 * button state with a new action, keeping its URLs and tracking events. It then tells the listener
 * about the new state and runs an optional completion callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.MutableState;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.interaction.ButtonState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.interaction.ClickAndTrackingUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MuteToggleAction implements Function0 {
    public final Function2 $onStateChange;
    public final boolean $muted;
    public final Function1 $onMuteChanged;
    public final Function0 $onComplete;
    public final MutableState $volumeState;

    public MuteToggleAction(Function1 function1, boolean state, Function2 state$Function2, Function0 state$Function0, MutableState state2) {
        this.$onMuteChanged = function1;
        this.$muted = state;
        this.$onStateChange = state$Function2;
        this.$onComplete = state$Function0;
        this.$volumeState = state2;
    }

    @Override
    public final Object invoke() {
        // $muted is captured when the action is built, so each instance flips the same value every
        // time. Example: with $muted true, onMuteChanged gets false, the state becomes Action.MUTE
        // and onStateChange gets UNMUTE.
        boolean newState = !this.$muted;
        this.$onMuteChanged.invoke(Boolean.valueOf(newState));
        ButtonState.Action newAction = this.$muted ? ButtonState.Action.MUTE : ButtonState.Action.UNMUTE;
        ClickAndTrackingUrls clickAndTrackingUrls = ((ButtonState) this.$volumeState.getValue()).clickAndTrackingUrls;
        // The URLs and tracking events are read from the current state before setValue replaces
        // it, so they carry over unchanged.
        this.$volumeState.setValue(new ButtonState(newAction, clickAndTrackingUrls, ((ButtonState) this.$volumeState.getValue()).trackingEvents));
        this.$onStateChange.invoke(((ButtonState) this.$volumeState.getValue()), this.$muted ? ButtonState.Action.UNMUTE : ButtonState.Action.MUTE);
        // May be null, in which case no completion callback runs.
        Function0 function0 = this.$onComplete;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
