package app.labels

import app.gartavex.handlers.ViewActionHandler

/**
 * Receives the translated visibility label of a page ("Public" or "Private") and shows it with the
 * page's subscriber count; kind 6 writes the page fragment's line, kind 7 the page screen's.
 */
class LabelCountCallback(
    private val subscriberCount: Int,
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {

    override fun invoke(label: Any?) {
        val handlerKind = if (kind == 6) 5 else 6
        ViewActionHandler(target, handlerKind, label as String?).invoke(subscriberCount.toString())
    }
}
