/*
 * Holds one FileUtil instance shared by the whole process.
 */
package app.fileutil

import util.FileUtil

object FileUtilHolder {
    val instance = FileUtil()
}
