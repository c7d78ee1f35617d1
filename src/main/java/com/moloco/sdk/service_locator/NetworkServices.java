/*
 * Static holder for network-side services (cipher, ORTB, HTTP, HTTP client and proxy), each field
 * built by handing a numbered supplier to ik.l.b. EventServices reads httpLazy and ortbLazy when
 * it builds an EventService, and ServiceSupplier reads the proto service for its analytics sink.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.acm.http.HttpClientSupplier;
import com.moloco.sdk.acm.http.HttpSupplier;
import com.moloco.sdk.internal.ProxySupplier;
import com.moloco.sdk.internal.android_context.ContextProvider;
import com.moloco.sdk.internal.ortb.ServiceFactory;
import com.moloco.sdk.internal.services.ProtoService;
import com.moloco.sdk.internal.services.encryption.CipherSupplier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Renderer;

import ik.s_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NetworkServices {
    @NotNull
    public static final s_2 cipherLazy = ik.l.b(new CipherSupplier(1));
    @NotNull
    public static final s_2 ortbLazy = ik.l.b(new ServiceFactory(1));
    @NotNull
    public static final s_2 httpLazy = ik.l.b(new HttpSupplier(2));
    @NotNull
    public static final s_2 httpClientLazy = ik.l.b(new HttpClientSupplier(2));
    @NotNull
    public static final s_2 proxyLazy = ik.l.b(new ProxySupplier(1));

    @NotNull
    public static ProtoService getProtoService() {
        // Casts the value of cipherLazy to ProtoService, so CipherSupplier selector 1 has to yield
        // a ProtoService.
        return (ProtoService) cipherLazy.getValue();
    }

    @NotNull
    public static Renderer createRenderer() {
        // Unlike the fields, this builds a new Renderer on the application context on every call.
        return new Renderer(ContextProvider.getApplicationContext(null));
    }
}
