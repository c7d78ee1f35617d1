/*
 * Works as a DI class factory whose get call hands the container to one of seven static providers,
 * chosen by the index set at construction, and returns the provider's object as is. Besides
 * UbCommonInterface, the violation reporter layer, the video module and the core module, it
 * reaches the VAST macro layer at index 3 and the VAST player layer at index 4.
 */
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

// Provides one of several dependencies, chosen by index.
public final class IndexedClassFactoryE implements ClassFactory {
    public IndexedClassFactoryE(int i) {
        super();
        this.index = i;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        final Object instance;
        // Index 5 and every value outside 0 to 5, including 6 and negatives, use core module
        // providers. Only 5 maps to CoreModuleInterface.j; the rest end at CoreModuleInterface.F.
        switch (index) {
            case 0:
                instance = UbCommonInterface.c(diConstructor);
                break;
            case 1:
                instance = DiAdQualityViolationReporterLayer.c(diConstructor);
                break;
            case 2:
                instance = VideoModuleInterface.A(diConstructor);
                break;
            case 3:
                instance = DiMacros.u(diConstructor);
                break;
            case 4:
                instance = DiPlayerLayer.i(diConstructor);
                break;
            case 5:
                instance = CoreModuleInterface.j(diConstructor);
                break;
            default:
                instance = CoreModuleInterface.F(diConstructor);
        }
        return instance;
    }

    /**
     * Declared after the methods but still final and assigned exactly once in the constructor, so
     * get sees the same value on every call.
     */
    public final int index;
}
