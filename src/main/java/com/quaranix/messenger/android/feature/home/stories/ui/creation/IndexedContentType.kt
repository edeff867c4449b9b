package com.quaranix.messenger.android.feature.home.stories.ui.creation

/**
 * The content type of the row at an index of a lazy list: [selector] applied to that entry of [items]. [kind]
 * tells the lists apart.
 */
class IndexedContentType(
    private val selector: (Any?) -> Any?,
    val kind: Int,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
