package app.data

/**
 * The pages next to the last loaded page of the events list under [label] (the participation
 * status the list shows). A null key means there is no page on that side.
 */
data class EventRemoteKey(
    val label: String,
    val prevKey: Int?,
    val nextKey: Int?,
)
