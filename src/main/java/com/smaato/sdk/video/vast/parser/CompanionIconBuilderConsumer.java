/*
 * Writes an accepted value into a stored builder. Index 0 sets a Companion builder's asset height
 * from a Float; any other index sets an IconClicks builder's click-through from a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.IconClicks;

public final class CompanionIconBuilderConsumer implements Consumer {
    public final int index;
    /**
     * Typed as Object so either builder kind fits. If the builder does not match the index, accept
     * fails with ClassCastException.
     */
    public final Object builder;

    public CompanionIconBuilderConsumer(Object builder, int i) {
        super();
        index = i;
        this.builder = builder;
    }

    @Override
    public void accept(Object param) {
        switch (index) {
            case 0:
                final Companion.Builder companionBuilder = (Companion.Builder) builder;
                companionBuilder.setAssetHeight((Float) param);
                break;
            default:
                final IconClicks.Builder iconClicksBuilder = (IconClicks.Builder) builder;
                iconClicksBuilder.setIconClickThrough((String) param);
                break;
        }
    }
}
