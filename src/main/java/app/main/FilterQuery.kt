package app.main

/**
 * The filter parameter of feed requests.
 */
object FilterQuery {
    /** A filter on [type] restricted to [ids]; "" stands for any type. */
    @JvmStatic
    fun build(type: String, ids: List<String>?): String {
        val idPart = ids.orEmpty().joinToString(",")
        return if (type.isEmpty()) idPart else "$type:$idPart"
    }
}
