// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.ads.networks.adaptiverendering

import io.bidmachine.protobuf.rendering.Rendering

fun resolveCacheType(p0: Rendering.CacheType?): Any? = null
