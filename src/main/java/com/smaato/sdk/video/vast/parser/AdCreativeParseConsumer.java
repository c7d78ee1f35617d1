/*
 * Forwards each accepted string, together with the stored parser, builder and list, to an Ad or
 * Creative parsing helper chosen by the index. Index 0 requires an Ad.Builder as the builder; any
 * other index requires a Creative.Builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;

import java.util.ArrayList;

public final class AdCreativeParseConsumer implements Consumer {
    public final int index;
    public final RegistryXmlParser parser;
    /**
     * Typed as Object so one class can hold either builder kind; the cast happens only when accept
     * runs.
     */
    public final Object builder;
    public final ArrayList list;

    public AdCreativeParseConsumer(RegistryXmlParser registryXmlParser, Object builder, ArrayList aList, int i) {
        super();
        index = i;
        parser = registryXmlParser;
        this.builder = builder;
        list = aList;
    }

    @Override
    public void accept(Object s) {
        switch (index) {
            case 0:
                AdParser.e(parser, (Ad.Builder) builder, list, (String) s);
                break;
            default:
                CreativeParser.b(parser, (Creative.Builder) builder, list, (String) s);
                break;
        }
    }
}
