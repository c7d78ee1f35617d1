/*
 * Serves one stored list in two ways. Index 0 appends the accepted StaticResource to it, while any
 * other index treats the value as an Exception and gives it, with the list, to a WrapperParser
 * helper.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

public final class StaticResourceListConsumer implements Consumer {
    public final int index;
    public final List list;

    public StaticResourceListConsumer(List staticResourcesParseErrors, int i) {
        super();
        index = i;
        list = staticResourcesParseErrors;
    }

    @Override
    public void accept(Object resource) {
        switch (index) {
            case 0:
                list.add((StaticResource) resource);
                break;
            default:
                WrapperParser.d(list, (Exception) resource);
        }
    }
}
