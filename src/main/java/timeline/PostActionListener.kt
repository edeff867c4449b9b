package timeline

/**
 * Taps on a post shown inside another timeline item.
 */
interface PostActionListener {
    /** The post with [postId] was tapped: it is loaded again. */
    fun onPostTapped(postId: String)
}
