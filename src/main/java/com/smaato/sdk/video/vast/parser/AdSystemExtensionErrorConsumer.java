/*
 * Passes each accepted Exception, along with the stored error list, to the AdSystemParser helper
 * when the index is 0 and to the ExtensionParser helper for any other index. The same list
 * instance is handed over on every call.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;

public final class AdSystemExtensionErrorConsumer implements Consumer {
    public final int index;
    public final ArrayList list;

    public AdSystemExtensionErrorConsumer(ArrayList outerParseErrors, int i) {
        super();
        index = i;
        list = outerParseErrors;
    }

    @Override
    public void accept(Object error) {
        switch (index) {
            case 0:
                AdSystemParser.a(list, (Exception) error);
                return;
            default:
                ExtensionParser.b(list, (Exception) error);
        }
    }
}
