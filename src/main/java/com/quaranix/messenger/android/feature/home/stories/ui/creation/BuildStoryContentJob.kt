/*
 * Turns the story form state into an HTML body and publishes it. Recipients are either the ids of
 * the selected recipients or, when the audience is EVERYONE, one "ALL:" token built from the
 * stored tenant. The body is a jsoup document with an h1 title and a paragraph that may also hold
 * an image or a video figure. The result goes into a StoryCreationData that StoryPublishFlow
 * sends, and StoryResultCollector handles the outcome while the function suspends until the flow
 * finishes.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import a1.StoryResultCollector
import com.quaranix.messenger.android.io.model.send.StoryChannel
import com.quaranix.messenger.android.io.model.send.StoryChannelConfig
import kotlinx.coroutines.flow.flow
import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import app.chat.ui.isImageMimeType
import app.content.StoryPublishFlow

suspend fun CreateStoryViewModel.buildStoryContentJob(){
    val currentContact = contacts.value
    val title = mutableFormState.value.title
    val text = mutableFormState.value.text
    val mime = mutableFormState.value.mimeType
    val image = mutableFormState.value.mediaUrl
    val targetAudience = mutableFormState.value.targetAudience
    // With audience EVERYONE and tenant "t1" this gives ["ALL:t1"]. Any other audience maps the
    // selected recipients to their ids in selection order.
    val recipients =
        if (targetAudience != TargetAudience.EVERYONE) mutableSelectedRecipients.map { it.recipient.id }
        else listOf("ALL:${sharedPrefsStorage.prefs.getString("key_tenant", "").get()}")
    // The request keeps only the channel targets, here just "timeline".
    val channels = listOf(
        StoryChannel(
            target = "timeline",
            isEnabled = true,
            config = listOf(
                StoryChannelConfig(name = "likeable", value = true),
                StoryChannelConfig(name = "commentable", value = true)
            )
        )
    )

    val doc = Document("")
    val h1 = Element("h1")
    h1.text(title)
    val p = Element("p")
    p.text(text)
    // The image is appended inside the paragraph, after the text.
    val isImagePresent = isImageMimeType(mime)
    if (isImagePresent) {
        val img = Element("img")
        img.attr("src", image.toString())
        p.appendChild(img)
    }
    // A null mime type fails this prefix test, so no video is added.
    val isVideoPresent = mime?.startsWith("video/") == true
    if (isVideoPresent){
        val figure = Element("figure")
        val existing = figure.attr("class")
        // Add the "video" class to the figure's class attribute
        val classList = LinkedHashSet(existing.trim().split(Regex("\\s+")))
        // On the new figure, an empty class splits to [""], so removing "" and adding "video"
        // leaves exactly {"video"}, which becomes class="video".
        classList.remove("")
        classList.add("video")
        if (classList.isEmpty()) {
            val attributes = figure.attributes()
            val index = if (attributes.hasKey("class")) 0 else -1
            if (index != -1) attributes.remove("class")
        }
        else figure.attributes().put("class", StringUtil.join(classList, " "))
        val video = Element("video")
        val source = Element("source")
        source.attr("src", image ?: "")
        source.attr("type", mime)
        video.appendChild(source)
        figure.appendChild(video)
        p.appendChild(figure)
    }
    // The h1 is appended before the p, so the title comes first in doc.html().
    doc.appendChild(h1)
    doc.appendChild(p)
    val request = StoryCreationData(
        currentContact?.id ?: "",
        doc.html(),
        channels.map { it.target },
        recipients
    )
    // The request is published through StoryPublishFlow, and StoryResultCollector receives each
    // emission for this view model.
    flow(StoryPublishFlow(request, storyRepository)).collect(StoryResultCollector(this, 11))
}
