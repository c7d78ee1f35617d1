package app.mapper

import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import app.request.Options

class ResourceIdMapper : Mapper<Int, Uri> {

  override fun map(data: Int, options: Options): Uri? {
    val context = options.context

    // Throws an exception if the resource is not valid.
    try {
      // getResourceEntryName throws NotFoundException for an unknown id. The catch below turns
      // that into null.
      if (context.resources.getResourceEntryName(data) == null) return null
    } catch (e: Resources.NotFoundException) {
      return null
    }

    return "android.resource://${context.packageName}/$data".toUri()
  }
}
