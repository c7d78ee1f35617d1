/*
 * Lets one Consumer type serve ten different targets: the index chosen at construction decides how
 * the accepted value is cast and applied to the stored target. Some branches pass the target and
 * value to static helpers, others add the value to a list or set a field on a VAST model builder,
 * and the default reports an error to a presenter. The target and value must have the types the
 * branch casts to, or accept throws ClassCastException.
 */
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Applies the accepted value to the target, depending on index.
public final class CsmSwitchConsumer implements Consumer {
    public final int index;
    /**
     * Kept for the object's lifetime. Branches 4 to 8 change it in place, so repeated accept calls
     * add to, or overwrite fields of, the same list or builder.
     */
    public final Object target;

    public CsmSwitchConsumer(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void accept(Object param) {
        switch (index) {
            case 0:
                final HashMap map = (HashMap) target;
                RewardedCsmAdLoader.b((String) param, map);
                break;
            case 1:
                // The roles are reversed here: the stored target is the String and the accepted
                // value is the BiConsumer.
                MraidJsMethods.l((String) target, (BiConsumer) param);
                break;
            case 2:
                MraidInteractor.h((MraidInteractor) target, (MraidInteractor.Callback) param);
                break;
            case 3:
                VideoModuleInterface.H((VideoModuleInterface) target, (DiRegistry) param);
                break;
            case 4:
                // The list is raw, so only the cast of the value checks that a ParseError is
                // added.
                final ArrayList errors = (ArrayList) target;
                errors.add((ParseError) param);
                break;
            case 5:
                final Companion.Builder companionBuilder = (Companion.Builder) target;
                companionBuilder.setTrackingEvents((List) param);
                break;
            case 6:
                final Icon.Builder iconBuilder = (Icon.Builder) target;
                iconBuilder.setXPosition((String) param);
                break;
            case 7:
                final JavaScriptResource.Builder resourceBuilder = (JavaScriptResource.Builder) target;
                resourceBuilder.setApiFramework((String) param);
                break;
            case 8:
                final MediaFile.Builder mediaFileBuilder = (MediaFile.Builder) target;
                mediaFileBuilder.setMaxBitrate((Integer) param);
                break;
            // Any index other than 0 to 8 lands here, so the target must then be a
            // VastElementPresenterImpl and the value a VastElementException.
            default:
                final VastElementPresenterImpl presenter = (VastElementPresenterImpl) target;
                presenter.onError((VastElementException) param);
                break;
        }
    }
}
