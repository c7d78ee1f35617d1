/*
 * Passes each accepted Exception and the stored list to an IconClicksParser helper when the index
 * is 0, and otherwise to a ViewableImpressionParser helper. The value must be an Exception for
 * either branch.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class IconClicksViewableErrorConsumer implements Consumer {
    public final int index;
    public final List list;

    public IconClicksViewableErrorConsumer(List outerParseErrors, int i) {
        super();
        index = i;
        list = outerParseErrors;
    }

    @Override
    public void accept(Object error) {
        switch (index) {
            case 0:
                IconClicksParser.b(list, (Exception) error);
                break;
            default:
                ViewableImpressionParser.a(list, (Exception) error);
        }
    }
}
