package platform

/** Base of the platform events sent to Dart on fusionAdPlatformEvents. */
abstract class FusionAdsPlatformEvent
