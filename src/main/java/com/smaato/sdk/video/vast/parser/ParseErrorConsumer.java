/*
 * Passes each accepted ParseError to a static helper of the advertiser, companion or media-file
 * parser, selected by index 0, 1 or any other value. It stores no list, so the ParseError is the
 * helper's only input.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ParseErrorConsumer implements Consumer {
    public final int index;

    public ParseErrorConsumer(int i) {
        super();
        index = i;
    }

    @Override
    public void accept(Object error) {
        switch (index) {
            case 0:
                AdvertiserParser.a((ParseError) error);
                break;
            case 1:
                CompanionParser.a((ParseError) error);
                break;
            default:
                MediaFileParser.b((ParseError) error);
                break;
        }
    }
}
