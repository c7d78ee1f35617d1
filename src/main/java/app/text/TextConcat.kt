package app.text

import com.inmobi.media.a2_2

object TextConcat {

    @JvmStatic
    fun concat(text: String?, name: String, mabType : String, loadResult : a2_2) : String{
        // text is only checked for null, it is not part of the result
        if (text == null) {
            // The message carries the given name, so the caller can tell which argument was null.
            throw NullPointerException("$name must not be null")
        }
        return  StringBuilder(mabType).append(loadResult).toString()
    }
}
