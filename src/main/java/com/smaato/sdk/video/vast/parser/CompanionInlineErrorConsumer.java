/*
 * Hands each accepted Exception and the stored error list to a CompanionParser helper for index 0,
 * or to an InLineParser helper for any other index. A value that is not an Exception fails the
 * cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CompanionInlineErrorConsumer implements Consumer {
    public final int index;
    public final List list;

    public CompanionInlineErrorConsumer(List outerParseErrors, int i) {
        super();
        index = i;
        list = outerParseErrors;
    }

    @Override
    public void accept(Object error) {
        switch (index) {
            case 0:
                CompanionParser.e(list, (Exception) error);
                break;
            default:
                InLineParser.l(list, (Exception) error);
        }
    }
}
