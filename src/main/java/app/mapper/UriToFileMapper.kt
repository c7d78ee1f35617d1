/*
 * Returns a File only for URIs with no scheme or the file scheme whose path contains a slash and
 * has a first segment. Resource and other schemes give null.
 */
package app.mapper

import android.content.ContentResolver
import android.net.Uri
import app.request.Options
import app.util.isAndroidResource
import java.io.File

/**
 * Converts a [Uri] into a [File], if possible.
 */
class UriToFileMapper : Mapper<Uri, File> {

  override fun map(data: Uri, options: Options): File? {
    if (data.isAndroidResource()) return null

    val scheme = data.scheme
    if (scheme != null && scheme != ContentResolver.SCHEME_FILE) return null // Has a non-file scheme.
    if (!((data.path ?: "").contains('/') && data.pathSegments.firstOrNull() != null)) return null

    // The scheme is stripped so the File is built from the path and not from a string beginning
    // with the scheme.
    val unschemedData = if (data.scheme != null) data.buildUpon().scheme(null).build() else data
    return File(unschemedData.toString())
  }
}
