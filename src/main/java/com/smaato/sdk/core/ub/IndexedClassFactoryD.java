/*
 * Works as a DI class factory whose get call passes the container to one of five static providers,
 * picked by the index fixed at construction, and returns the result as is. Index 0 uses
 * UbCommonInterface, 1 the ad-quality violation reporter layer, 2 the video module, and 3 and the
 * default the core module.
 */
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

// Provides one of several dependencies, chosen by index.
public final class IndexedClassFactoryD implements ClassFactory {
    public final int index;

    public IndexedClassFactoryD(int i) {
        super();
        index = i;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        final Object instance;
        // Values above 3 or below 0 all reach CoreModuleInterface.J instead of raising an error.
        switch (index) {
            case 0:
                instance = UbCommonInterface.f(diConstructor);
                break;
            case 1:
                instance = DiAdQualityViolationReporterLayer.d(diConstructor);
                break;
            case 2:
                instance = VideoModuleInterface.s(diConstructor);
                break;
            case 3:
                instance = CoreModuleInterface.C(diConstructor);
                break;
            default:
                instance = CoreModuleInterface.J(diConstructor);
        }
        return instance;
    }
}
