package guru.ads.fusion.max.fullscreennative

/** The close button of the fullscreen native ad: a finished click hands over to its close listener. */
class CountdownCloseButton {
    /** What a finished click closes (ClickDispatcher mode 0 finishes the listener's activity). */
    interface CloseListener
}
