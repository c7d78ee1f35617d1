package launchargs

/**
 * Marker error that [ApiUtils.errorDetails] reports as an error without code, message or details.
 */
class PlaceholderException : Throwable()
