/*
 * Accepts names starting with prefix, ignoring the directory; a null name throws.
 */
package app.logging2

import java.io.File
import java.io.FilenameFilter

class PrefixFilenameFilter(val prefix: String) : FilenameFilter {

    override fun accept(dir: File?, name: String?): Boolean {
        return name!!.startsWith(prefix)
    }
}
