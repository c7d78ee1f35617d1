/*
 * Routes each accepted Exception, with one shared list, to a helper of the advertiser, media-file,
 * tracking or video-clicks parser. Indices 0, 1 and 2 select the first three; every other value,
 * negatives included, selects the video-clicks helper.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;

public final class ExceptionListConsumer implements Consumer {
    public final int index;
    public final ArrayList list;

    public ExceptionListConsumer(ArrayList aList, int i) {
        super();
        index = i;
        list = aList;
    }

    @Override
    public void accept(Object ex) {
        switch (index) {
            case 0:
                AdvertiserParser.b(list, (Exception) ex);
                break;
            case 1:
                MediaFileParser.c(list, (Exception) ex);
                break;
            case 2:
                TrackingParser.b(list, (Exception) ex);
                break;
            default:
                VideoClicksParser.a(list, (Exception) ex);
        }
    }
}
