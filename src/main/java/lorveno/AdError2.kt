package lorveno

/** An ad load or show error: a code, a message and two optional detail strings. */
interface AdError2 {
    val errorCode: Int
    val message: String?
    val cause: Throwable?
    val detail: String?
    val subDetail: String?
}
