package extensions

/**
 * The span put on a part of a text and its flags (Spanned.SPAN_*), filled in by whoever styles the text.
 */
class SpanOptions(
    var span: Any? = null,
    var flags: Int = 0,
)
