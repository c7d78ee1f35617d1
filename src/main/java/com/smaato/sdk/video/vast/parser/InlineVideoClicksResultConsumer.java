/*
 * Takes a ParseResult and passes it, with two stored lists, to an InLineParser helper for index 0
 * or a VideoClicksParser helper for any other index. first comes from the
 * inlineVideoClicksParseErrors argument and second from inLineErrors, and both helpers receive
 * them in that order.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

@SuppressWarnings("Convert2Lambda")
public final class InlineVideoClicksResultConsumer implements NonNullConsumer {
    public final int index;
    public final List first;
    public final List second;

    public InlineVideoClicksResultConsumer(List inlineVideoClicksParseErrors, List inLineErrors, int i) {
        super();
        index = i;
        first = inlineVideoClicksParseErrors;
        second = inLineErrors;
    }

    @Override
    public void accept(Object value) {
        int currentIndex = index;
        // The cast comes before the switch, so a value that is not a ParseResult fails whatever
        // the index.
        final ParseResult result = (ParseResult) value;
        switch (currentIndex) {
            case 0:
                InLineParser.j(first, second, result);
                break;
            default:
                VideoClicksParser.e(first, second, result);
        }
    }
}
