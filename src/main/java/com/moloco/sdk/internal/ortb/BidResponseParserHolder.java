/*
 * Keeps one bid response parser, built lazily by ServiceFactory case 0 on the first getValue.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class BidResponseParserHolder {

    @NotNull
    public static final Lazy parserLazy = LazyKt.lazy(new ServiceFactory(0));
}
