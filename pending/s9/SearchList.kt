package s9

import app.content.ChannelRepository

/**
 * A search over the given result [types] (e.g. colleagues, pages, communities), its answers
 * mapped by [mapper].
 */
class SearchList(
    val types: List<*>,
    val mapper: SearchMapper,
    val channelRepository: ChannelRepository,
)
