package app.main

import org.jsoup.Jsoup

/**
 * Finds the mentions in the text or HTML of a post: the links of mention anchors and "@<name>" tokens of the
 * text, each once, in the order they appear.
 */
object MentionParser {
    private val token = Regex("""(?<![\w.])@([A-Za-z0-9][A-Za-z0-9._\-]*)""")

    @JvmStatic
    fun parse(text: String): ArrayList<String> {
        val result = LinkedHashSet<String>()
        val document = Jsoup.parse(text)
        for (anchor in document.select("a[href]")) {
            val href = anchor.attr("href")
            if (href.contains("/profile/") || href.startsWith("urn:") || anchor.text().startsWith("@")) {
                result.add(href)
                anchor.text("")
            }
        }
        token.findAll(document.text()).forEach { result.add(it.groupValues[1]) }
        return ArrayList(result)
    }
}
