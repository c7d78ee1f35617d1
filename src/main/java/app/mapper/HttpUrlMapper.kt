/*
 * Returns the URL's string form. The options are ignored.
 */
package app.mapper

import app.request.Options
import okhttp3.HttpUrl

class HttpUrlMapper : Mapper<HttpUrl, String> {

  override fun map(data: HttpUrl, options: Options) = data.toString()
}
