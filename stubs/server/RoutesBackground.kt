/*
 * Part of the backend stand-in (see Backend.kt): what the app's background work calls. The
 * analytics and time tracking it sends, the metadata of files kept in an external storage, the
 * download of a channel's attachment (a file of the seed or one the app uploaded), and the public
 * link of the culture-card archive, a zip made from the seed's cards.
 */
package standin

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.json.JSONObject

/** The address of the culture cards' public link, for the app's setting of it. */
val Backend.cultureCardsUrl: String
    get() = "https://$address/web/public-link/${store.record("cultureCards").optString("linkId")}/download"

fun installBackgroundRoutes(r: Routes) {
    // Each item the app sends is kept with the analytics session it names.
    r.post("/web/analytics/consumptions/user-activity") {
        val items = jsonArray()
        for (i in 0 until items.length()) {
            store.list("timeTrackings") += items.getJSONObject(i).put("token", header("x-coyo-token").orEmpty()).put("userId", userId)
        }
        json(JSONObject().put("count", items.length()))
    }

    r.post("/web/analytics/consumptions/entity-visited") {
        val items = jsonArray()
        for (i in 0 until items.length()) {
            store.list("analyticsEvents") += items.getJSONObject(i).put("token", header("x-coyo-token").orEmpty()).put("userId", userId)
        }
        empty()
    }

    r.get("/web/files/external/{id}/metadata") {
        val file = store.find("externalFiles", param("id")) ?: return@get error(404, "NOT_FOUND")
        json(JSONObject().put("webViewLink", file.optString("webViewLink")).put("name", file.optString("name")).put("mimeType", file.optString("mimeType")))
    }

    // An attachment of the seed holds its text; one the app uploaded is served with its bytes.
    r.get("/web/message-channels/{channelId}/attachments/{id}") {
        val id = param("id")
        val seeded = store.list("attachments").firstOrNull { it.optString("id") == id && it.optString("channelId") == param("channelId") }
        val bytes = seeded?.optString("content")?.toByteArray() ?: store.uploads[id] ?: return@get error(404, "NOT_FOUND")
        val type = seeded?.optString("contentType") ?: store.find("uploads", id)?.optString("contentType") ?: "application/octet-stream"
        MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(Buffer().write(bytes))
    }

    // The public link of the culture cards: a zip of one image a card, in the card's colour.
    r.get("/web/public-link/{id}/download", open = true) {
        val link = store.record("cultureCards")
        if (link.optString("linkId") != param("id")) return@get error(404, "NOT_FOUND")
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            val cards = link.getJSONArray("cards")
            for (i in 0 until cards.length()) {
                val card = cards.getJSONObject(i)
                out.putNextEntry(ZipEntry(card.getString("name")))
                out.write(cardImage(Color.decode(card.getString("color"))))
                out.closeEntry()
            }
        }
        MockResponse().setResponseCode(200).setHeader("Content-Type", "application/zip").setBody(Buffer().write(zip.toByteArray()))
    }
}

/** A small card-shaped JPEG of one colour. */
private fun cardImage(color: Color): ByteArray {
    val image = BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, color.rgb)
    return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
}
