/*
 * Takes a ParseResult and passes it, with two stored lists, to an ArrayXmlClassParser helper for
 * index 0 or an IconParser helper for any other index. first comes from the
 * staticResourcesParseErrors argument and second from staticResources, and both helpers receive
 * them in that order.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

@SuppressWarnings("Convert2Lambda")
public final class IconResultConsumer implements NonNullConsumer {
    public final int index;
    public final List first;
    public final List second;

    public IconResultConsumer(List staticResourcesParseErrors, List staticResources, int i) {
        super();
        index = i;
        first = staticResourcesParseErrors;
        second = staticResources;
    }

    @Override
    public void accept(Object value) {
        int currentIndex = index;
        // The cast comes before the switch, so a value that is not a ParseResult fails for every
        // index.
        final ParseResult result = (ParseResult) value;
        switch (currentIndex) {
            case 0:
                ArrayXmlClassParser.c(first, second, result);
                break;
            default:
                IconParser.e(first, second, result);
        }
    }
}
