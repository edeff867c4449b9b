package app.state

/**
 * Maps the loaded articles of a wiki app to the state its list shows. [kind] names the call site;
 * every kind shows the articles as loaded, and nothing loaded as an empty list.
 */
class ArticleStateMapper(
    private val viewModel: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    override fun invoke(articles: Any?): Any = articles ?: emptyList<Any>()
}
