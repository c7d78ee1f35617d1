package options

/** The placement of a fullscreen native show. */
data class AdShowParams(val placement: String?)
