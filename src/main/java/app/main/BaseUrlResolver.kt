/*
 * Maps a URL onto the base URL string for the stored domain and switches its /api/ or /web/
 * segment to match the stored API context. A URL whose host differs from the stored domain is
 * returned unchanged.
 */
package app.main

import android.content.Context
import app.json.SessionStore
import com.quaranix.miko.engage.android.R
import java.net.URL
import app.json.getDomain
import app.json.getApiContext

class BaseUrlResolver(
  val context: Context,
  val sharedPrefsStorage: SessionStore,
) {

  fun toApiUrl(url: String): String? {
    // A URL that fails to parse, such as a bare path like "/api/users", counts as non-legacy and
    // is rebuilt.
    val isLegacyUrl =  try {
      URL(url).host != sharedPrefsStorage.getDomain()
    } catch (e: Exception) {
      false
    }
    if (!isLegacyUrl) {
      var noDomainPath = url
      if (url.startsWith("http")) {
        val newPath = Regex("https?://").replaceFirst(url, "")
        val pathStart = newPath.indexOf("/").takeIf { it >= 0 }
          ?: newPath.indexOf("?").takeIf { it >= 0 } ?: newPath.length
        noDomainPath = newPath.replaceRange(0 until pathStart, "").toString()
      }
      val newNoDomainPath  = if (!noDomainPath.startsWith("/")) "/$noDomainPath" else noDomainPath

      var newUrl = context.getString(R.string.base_url, sharedPrefsStorage.getDomain(), newNoDomainPath)

      val systemApiContext = sharedPrefsStorage.getApiContext()
      val hasEndingSlash = "/$systemApiContext/"
      // Only an API context of "web" turns /api/ into /web/. Any other context turns /web/ into
      // /api/, and replace changes every occurrence.
      if (hasEndingSlash == "/web/") {
        if(newUrl.contains("/api/")) {
          newUrl = newUrl.replace("/api/", "/web/")
        }
      } else {
        if (newUrl.contains("/web/")) {
          newUrl = newUrl.replace("/web/", "/api/")
        }
      }

      return newUrl
    }
    return url
  }
}
