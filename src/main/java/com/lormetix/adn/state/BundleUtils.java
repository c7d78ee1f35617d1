/*
 * Converts between lists of Bundles and other values by running each element through an
 * ExtractorHook.
 */
package com.lormetix.adn.state;

import android.os.Bundle;

import com.google.common.collect.g_2;

import transform.ExtractorHook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class BundleUtils
{
    public static g_2 transformAll(final ExtractorHook extractorHook, final List list) {
        final g_2.a_2 builder = new g_2.a_2();
        for (int i = 0; i < list.size(); ++i) {
            // Each element must be a non-null Bundle: any other type fails the cast and a null
            // fails checkNotNull before the hook runs.
            builder.c(extractorHook.apply(ThreadChecks.checkNotNull((Bundle) list.get(i))));
        }
        return builder.i();
    }

    public static ArrayList toBundleList(final Collection collection, final ExtractorHook extractorHook) {
        final ArrayList list = new ArrayList(collection.size());
        final Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            // The hook's result must be a Bundle, or the cast fails and no list is returned.
            list.add((Object)((Bundle) extractorHook.apply(iterator.next())));
        }
        return list;
    }
}
