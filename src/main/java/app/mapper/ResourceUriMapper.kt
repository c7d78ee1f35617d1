package app.mapper

import android.net.Uri
import androidx.core.net.toUri
import app.request.Options

class ResourceUriMapper : Mapper<Uri, Uri> {

  override fun map(data: Uri, options: Options): Uri? {
    if (data.scheme != "android.resource") return null
    val authority = data.authority
    // Only a non-blank package and exactly two path segments (type and entry) are accepted.
    // Anything else yields null.
    if (authority.isNullOrBlank() || data.pathSegments.size != 2) return null

    // Resolve <package_name>/<type>/<entry> to a resource id.
    val packageName = data.authority ?: ""
    val id = options
      .context
      .packageManager
      .getResourcesForApplication(packageName)
      .getIdentifier(data.pathSegments[1], data.pathSegments[0], packageName)
    // getIdentifier returns 0 for an unknown name, and check then throws IllegalStateException.
    check(id != 0) { "Invalid android.resource URI: $data" }
    return "android.resource://$packageName/$id".toUri()
  }
}
