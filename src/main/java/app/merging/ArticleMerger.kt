package app.merging

/** Puts a wiki app and one of its articles together once either of them is known. */
object ArticleMerger : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(app: Any?, article: Any?): Pair<Any?, Any?> = app to article
}
