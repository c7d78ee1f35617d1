/*
 * Hands each accepted Exception, with the stored list, to an InLineParser helper when the index is
 * 0 and to a ViewableImpressionParser helper for any other index. A value of another type fails
 * the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class InLineViewableErrorConsumer implements Consumer {
    public final int index;
    public final List list;

    public InLineViewableErrorConsumer(List outerParseErrors, int i) {
        super();
        index = i;
        list = outerParseErrors;
    }

    @Override
    public void accept(Object error) {
        switch (index) {
            case 0:
                InLineParser.d(list, (Exception) error);
                break;
            default:
                ViewableImpressionParser.b(list, (Exception) error);
        }
    }
}
