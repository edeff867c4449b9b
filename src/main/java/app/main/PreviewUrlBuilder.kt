/*
 * Builds a preview image URL by prefixing null, blank or slash-leading paths with https and the
 * stored domain. It then appends a type parameter and, when one is found, a format taken from the
 * preview manager.
 */
package app.main

import android.net.Uri
import app.json.SessionStore
import app.chat.ui.isPreviewable
import app.sync.PreviewManager
import app.json.getDomain

class PreviewUrlBuilder(
  val sharedPrefsStorage: SessionStore,
  val previewManager: PreviewManager
) {

  @JvmOverloads
  fun buildUrl(previewUrl: String?, resource: String? = null, type: String? = "L"): String {
    var imageFormat = ""
    // The format is the first previewable entry listed for the resource, or empty when there is
    // none.
    resource?.let { resource_ ->
      imageFormat = previewManager.previewsByType()[resource_]?.filter { f -> f.isPreviewable() }
        ?.firstOrNull() ?: ""
    }
    val url = if (previewUrl?.startsWith("/") == true || previewUrl.isNullOrBlank()
    ) {
      Uri.parse("https://${sharedPrefsStorage.getDomain()}${previewUrl.orEmpty()}").buildUpon()
    } else {
      Uri.parse(previewUrl).buildUpon()
    }
    // type defaults to "L", and passing null leaves the parameter out.
    type?.let {
      url.appendQueryParameter("type", it)
    }
    if (imageFormat.isNotBlank()) {
      url.appendQueryParameter("format", imageFormat)
    }
    return url.build().toString()
  }
}
