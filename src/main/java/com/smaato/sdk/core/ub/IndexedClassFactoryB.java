/*
 * Works as a DI class factory whose get call passes the container to one of four static providers,
 * chosen by the index set at construction, and returns the result as is. Index 0 uses
 * UbCommonInterface, 1 the video module and 2 plus the default the core module.
 */
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

// Provides one of several dependencies, chosen by index.
public final class IndexedClassFactoryB implements ClassFactory {
    public final int index;

    public IndexedClassFactoryB(int i) {
        super();
        index = i;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        final Object instance;
        // An index of 3, 4 or -1 falls through to CoreModuleInterface.s rather than raising an
        // error.
        switch (index) {
            case 0:
                instance = UbCommonInterface.d(diConstructor);
                break;
            case 1:
                instance = VideoModuleInterface.P(diConstructor);
                break;
            case 2:
                instance = CoreModuleInterface.l(diConstructor);
                break;
            default:
                instance = CoreModuleInterface.s(diConstructor);
        }
        return instance;
    }
}
