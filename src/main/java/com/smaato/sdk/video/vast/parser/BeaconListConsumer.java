/*
 * Receives values for one shared list. Index 0 appends the accepted VastBeacon directly, while any
 * other index treats the value as an Exception and hands it, with the list, to an IconParser
 * helper.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconListConsumer implements Consumer {
    public final int index;
    public final List list;

    public BeaconListConsumer(List outerBeacons, int i) {
        super();
        index = i;
        list = outerBeacons;
    }

    @Override
    public void accept(Object beacon) {
        switch (index) {
            case 0:
                list.add((VastBeacon) beacon);
                return;
            default:
                IconParser.a(list, (Exception) beacon);
        }
    }
}
