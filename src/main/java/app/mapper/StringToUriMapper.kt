/*
 * Parses the string with toUri, which does no validation. The options are unused.
 */
package app.mapper

import android.net.Uri
import androidx.core.net.toUri
import app.request.Options

/**
 * Converts [String]s into [Uri]s.
 */
class StringToUriMapper : Mapper<String, Uri> {

  override fun map(data: String, options: Options) = data.toUri()
}
