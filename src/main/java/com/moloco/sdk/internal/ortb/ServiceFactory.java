/*
 * Creates one of several objects on demand behind a single Function0, chosen by the case number
 * fixed at construction. BidResponseParserHolder wraps case 0 in a lazy delegate. Any number
 * outside 0 to 4 falls to the default branch.
 */
package com.moloco.sdk.internal.ortb;

import com.inmobi.media.Je;
import com.inmobi.media.Rg;
import com.moloco.sdk.internal.JsonProvider;
import com.moloco.sdk.internal.services.proto.ProtoService;
import com.ogury.ad.internal.i8_2;

import ads.flutter.FusionMessageCodec;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int caseIndex;

    public ServiceFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // One shared lambda class; caseIndex selects which instance is created
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Reads JsonProvider's lazily created JSON instance, so every parser built here
                // shares that one instance.
                zl.b_2 json = (zl.b_2) JsonProvider.json.getValue();
                return new BidResponseParserImpl(json);
            case 1:
                return new ProtoService();
            case 2:
                return i8_2.a();
            case 3:
                FusionMessageCodec serviceFactory = new FusionMessageCodec();
                return serviceFactory;
            case 4:
                Je je = Je.i();
                return je;
            default:
                Rg rg = Rg.a();
                return rg;
        }
    }
}
