/*
 * Routes a view click to one of four actions chosen by the type given at construction, casting the
 * target to the class that action needs. A mismatched target fails with ClassCastException on
 * click. Type 0 runs a native ad callback, 1 hands the click to the video player view, 2 clears a
 * search field, and any other value passes the clicked view to a helper along with a Function1.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.inmobi.media.Xg;
import com.moloco.sdk.internal.publisher.nativead.b_2$a$a;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import kotlin.jvm.functions.Function1;

import widget.SearchField;

public final class NativeClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public NativeClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                b_2$a$a nativeAdCallback = (b_2$a$a) this.target;
                // A null callback makes the click a no-op.
                if (nativeAdCallback != null) {
                    nativeAdCallback.invoke();
                    return;
                }
                return;
            case 1: {
                VideoPlayerView playerView = (VideoPlayerView) this.target;
                VideoPlayerView.d(playerView, it);
                return;
            }
            case 2: {
                SearchField searchField = (SearchField) this.target;
                EditText editText = searchField.editText;
                // Without an EditText nothing happens, not even reset; with one, a null text skips
                // clearing but reset still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchField.reset();
                    return;
                }
                return;
            }
            default:
                Function1 function1 = (Function1) this.target;
                Xg.e(function1, it);
                return;
        }
    }
}
