package ads.flutter

import platform.FusionAdsPlatformEvent

/** The ad was clicked. */
data class FusionAdsPlatformAdClicked(val ad: FusionAdData) : FusionAdsPlatformEvent()

/** The ad was displayed. */
data class FusionAdsPlatformAdDisplayed(val ad: FusionAdData) : FusionAdsPlatformEvent()

/** The ad failed to display; the error may be missing. */
data class FusionAdsPlatformAdDisplayFailed(val ad: FusionAdData, val fusionError: FusionErrorData? = null) :
    FusionAdsPlatformEvent()
