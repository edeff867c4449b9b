package app.timeline.details

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * Turns the parsed HTML of a post into the blocks the post is drawn from, appended to [blocks] in document order:
 * paragraphs, headings and list entries as text, images as their addresses. [kind] 13 reads the body of a story
 * post.
 */
class TranslateCallbacks(val kind: Int, private val blocks: MutableList<Any>) : (Document) -> Unit {

    override fun invoke(document: Document) {
        read(document.body())
    }

    private fun read(element: Element) {
        for (child in element.children()) {
            when (child.tagName()) {
                "p", "blockquote", "pre" -> {
                    addText(child.text(), heading = false)
                    child.select("img[src]").forEach { blocks.add(Block.Image(it.absUrl("src").ifEmpty { it.attr("src") })) }
                }
                "h1", "h2", "h3", "h4", "h5", "h6" -> addText(child.text(), heading = true)
                "li" -> addText("\u2022 " + child.text(), heading = false)
                "img" -> blocks.add(Block.Image(child.absUrl("src").ifEmpty { child.attr("src") }))
                "br" -> Unit
                else -> if (child.children().isEmpty()) addText(child.text(), heading = false) else read(child)
            }
        }
        if (element.children().isEmpty() && element.ownText().isNotBlank() && blocks.isEmpty()) {
            addText(element.ownText(), heading = false)
        }
    }

    private fun addText(text: String, heading: Boolean) {
        if (text.isNotBlank()) blocks.add(Block.Text(text.trim(), heading))
    }

    /** A part of a post. */
    sealed class Block {
        data class Text(val text: String, val heading: Boolean) : Block()
        data class Image(val url: String) : Block()
    }
}
