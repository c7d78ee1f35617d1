/*
 * Works as a DI class factory: each get call hands the container to one of five static providers,
 * picked by the index fixed at construction, and returns that provider's object as is. The index
 * is the class's only state, so one class can back five registrations: the UbCommonInterface,
 * video and core module providers, with the rich-media light module as the default.
 */
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

// Provides one of several dependencies, chosen by index.
public final class IndexedClassFactoryA implements ClassFactory {
    /**
     * Set once in the constructor. Values 0 to 3 select their own providers, and any other value,
     * negative ones included, reaches the rich-media default.
     */
    public final int index;

    public IndexedClassFactoryA(int i) {
        super();
        index = i;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        final Object instance;
        switch (index) {
            case 0:
                instance = UbCommonInterface.g(diConstructor);
                break;
            case 1:
                instance = VideoModuleInterface.E(diConstructor);
                break;
            case 2:
                instance = CoreModuleInterface.d(diConstructor);
                break;
            case 3:
                instance = CoreModuleInterface.D(diConstructor);
                break;
            default:
                instance = RichMediaLightModuleInterface.v(diConstructor);
        }
        return instance;
    }
}
