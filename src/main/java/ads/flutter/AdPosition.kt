package ads.flutter

/** The banner position Dart sends, as its raw index. */
enum class AdPosition(val raw: Int) {
    TOP(0), BOTTOM(1), START(2), END(3);

    companion object {
        fun ofRaw(raw: Int): AdPosition? = entries.firstOrNull { it.raw == raw }
    }
}
