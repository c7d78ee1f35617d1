/*
 * Hands each accepted Exception, with the stored list, to the Ad parser helper for index 0 or the
 * Creative parser helper for index 1. Any other index, negatives included, goes to the
 * Verification parser helper.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;

public final class ParserErrorListConsumer implements Consumer {
    public final int index;
    public final ArrayList list;

    public ParserErrorListConsumer(ArrayList outerParseErrors, int i) {
        super();
        index = i;
        list = outerParseErrors;
    }

    @Override
    public void accept(Object error) {
        switch (index) {
            case 0:
                AdParser.d(list, (Exception) error);
                break;
            case 1:
                CreativeParser.a(list, (Exception) error);
                break;
            default:
                VerificationParser.c(list, (Exception) error);
        }
    }
}
