package com.moloco.sdk.service_locator

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderer

/**
 * Provider for AdRenderer.
 *
 * AdRenderer requires the media cache repository and error reporting service.
 *
 * @see AdRenderer
 * @see MediaServices.getDiskLazy
 */
internal object AdRendererProvider {

    /**
     * Lazy provider for AdRenderer.
     */
    private val adRendererLazy = lazy { createAdRenderer() }

    /**
     * Get the lazily-initialized AdRenderer.
     *
     * @return AdRenderer instance for rendering ads
     */
    fun getAdRendererLazy(): Lazy<AdRenderer> = adRendererLazy

    /**
     * Create AdRenderer with its dependencies.
     */
    fun createAdRenderer(): AdRenderer {
        // Resolving the disk lazy here creates the media cache on first use of the renderer.
        val mediaCacheRepository = MediaServices.getDiskLazy().value
        val errorReportingService = CoreServices.getErrorReporter()

        // Each call builds a new renderer. Only adRendererLazy caches one, and Kotlin's default
        // lazy creates it once across threads.
        return AdRenderer(
            mediaCacheRepository = mediaCacheRepository,
            errorReportingService = errorReportingService
        )
    }
}
