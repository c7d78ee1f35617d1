/*
 * Accepts a value for one stored list. Index 0 treats it as an Exception for an IconParser helper;
 * any other index treats it as a String for a VastTreeParser helper, which takes the string before
 * the list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

@SuppressWarnings("Convert2Lambda")
public final class IconTreeConsumer implements Consumer {
    public final int index;
    public final List list;

    public IconTreeConsumer(List items, int i) {
        super();
        index = i;
        list = items;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 0:
                IconParser.g(list, (Exception) value);
                break;
            default:
                VastTreeParser.d((String) value, list);
        }
    }
}
