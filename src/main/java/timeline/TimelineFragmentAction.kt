package timeline

/**
 * A deferred step of [fragment]'s timeline; [kind] tells which. [SETTLED]: the new page is laid out, so the items
 * now on screen are tracked and the next page may queue its own step.
 */
class TimelineFragmentAction(private val fragment: TimelineFragment, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            SETTLED -> {
                fragment.pendingRefresh = false
                if (fragment.view != null) fragment.trackVisibleItems()
            }
        }
    }

    companion object {
        const val SETTLED = 10
    }
}
