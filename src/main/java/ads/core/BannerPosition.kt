package ads.core

/** The screen edge a banner sits on; start and end are the left and right edges. */
enum class BannerPosition {
    top, bottom, left, right;

    companion object {
        val start = left
        val end = right
    }
}
