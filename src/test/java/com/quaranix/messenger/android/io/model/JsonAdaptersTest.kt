/*
 * Checks the Moshi models against hand-written JSON. Reading skips fields the models lack and maps
 * nested targets, widget lists are split into subtypes by their key field, and a request writes
 * only its status field. A missing required field makes the read fail. One Moshi instance per test
 * instance carries the polymorphic factory the widget test needs, and the other types use the
 * adapters Moshi finds for them.
 */
package com.quaranix.messenger.android.io.model

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.ButtonWidgetResponse
import com.quaranix.messenger.android.io.model.receive.TextWidgetResponse
import com.quaranix.messenger.android.io.model.receive.WidgetLayoutResponse
import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import com.quaranix.messenger.android.io.model.send.EventStatusRequest
import com.quaranix.messenger.android.io.persistence.data.TimelinePage
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class JsonAdaptersTest {

    /**
     * Widgets are chosen by the value of their key property: button maps to ButtonWidgetResponse
     * and text to TextWidgetResponse. No default value is set, so an unlisted key makes the read
     * throw.
     */
    private val moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(WidgetResponse::class.java, "key")
                .withSubtype(ButtonWidgetResponse::class.java, "button")
                .withSubtype(TextWidgetResponse::class.java, "text")
        )
        .build()

    @Test
    fun readsArticleSkippingUnknownFields() {
        // The unknown object with its nested array must be skipped, and _permissions given as null
        // must be accepted.
        val article = moshi.adapter(BlogItemDetailResponse::class.java).fromJson(
            """{"id":"a1","appId":"app","title":"Hello","unknown":{"x":[1,2]},
               "articleTarget":{"name":"blog-article","params":{"pageId":"p9"}},"_permissions":null}"""
        )!!
        assertEquals("a1", article.id)
        assertEquals("Hello", article.title)
        assertEquals("p9", article.articleTarget?.params?.pageId)
        // teaserText is absent from the JSON and so comes out null.
        assertNull(article.teaserText)
    }

    @Test
    fun readsTimelinePage() {
        val page = moshi.adapter(TimelinePage::class.java)
            .fromJson("""{"id":"t1","articleTarget":{"name":"page","params":{"slug":"news"}}}""")!!
        assertEquals("t1", page.id)
        assertEquals("news", page.articleTarget?.params?.slug)
    }

    @Test
    fun readsWidgetListBySubtype() {
        // The second widget carries an extra field that TextWidgetResponse has to skip, while the
        // key field alone selects each subtype.
        val layout = moshi.adapter(WidgetLayoutResponse::class.java).fromJson(
            """{"id":"l1","widgets":[{"key":"button","id":"w1","settings":{"url":"https://example.org"}},
               {"key":"text","id":"w2","extra":true}]}"""
        )!!
        val widgets = layout.widgets!!
        assertEquals(2, widgets.size)
        assertEquals("https://example.org", (widgets[0] as ButtonWidgetResponse).settings?.url)
        assertTrue(widgets[1] is TextWidgetResponse)
        assertEquals("w2", widgets[1].id)
    }

    @Test
    fun writesRequest() {
        // The exact string shows that only the status field is written, with no other properties
        // or whitespace.
        assertEquals("""{"status":"ATTENDING"}""", moshi.adapter(EventStatusRequest::class.java).toJson(EventStatusRequest("ATTENDING")))
    }

    @Test
    fun rejectsMissingRequiredField() {
        // A document with only an id lacks appId, so the adapter must throw JsonDataException
        // naming that field. Reaching fail means it returned instead.
        try {
            moshi.adapter(BlogItemDetailResponse::class.java).fromJson("""{"id":"a1"}""")
            fail("appId is required")
        } catch (e: JsonDataException) {
            assertTrue(e.message!!.contains("appId"))
        }
    }
}
