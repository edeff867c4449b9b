/*
 * Smooth-scrolls a list to a position. For targets more than 50 items away, it first jumps close
 * to the target and then smooth-scrolls only the remaining stretch. smoothScrollToPosition
 * measures the gap from the first attached child. scrollToPos then builds a ChildSmoothScroller
 * from a pixel distance, which getScrollDistanceWithPosition computes, and the current
 * scrollDuration. For a long jump, scrollDuration is halved and is set back after the delayed
 * smooth scroll starts.
 */
package com.quaranix.messenger.android.ui.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import scrolling.ChildSmoothScroller

class SmootherScrollingLinearLayoutManager
    @JvmOverloads
    constructor(
        context: Context,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false,
        private var scrollDuration: Int = 300,
        private val smoothEnabled: Boolean = false,
    ) : LinearLayoutManager(context, orientation, reverseLayout) {
        // Keeps the configured duration so that the halving done in smoothScrollToPosition can be
        // undone.
        private val baseScrollDuration = scrollDuration

        private val displayMetrics = DisplayMetrics()

        private val screenHeight: Int

        init {
            val windowsManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowsManager.defaultDisplay
            display.getMetrics(displayMetrics)
            screenHeight = displayMetrics.heightPixels
        }

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State?,
            position: Int,
        ) {
            // Child 0 stands for the first visible item. With no children nothing scrolls, and
            // this child's height is used as the height of every item when measuring distance.
            val firstVisItem: View? = recyclerView.getChildAt(0)
            if (firstVisItem == null) return
            val height: Int = firstVisItem.height
            var jumpPos: Int = getPosition(firstVisItem)
            val distance: Int = abs(jumpPos - position)
            // direction is 1 when the target lies before the first visible item. Example: first
            // visible 120 and target 10 give distance 110 and direction 1, so jumpPos becomes 15
            // and only five items are smooth-scrolled.
            val direction: Int = if (jumpPos - position > 0) 1 else -1
            if (distance > 50) {
                // Far away: jump next to the target first, then smooth scroll the rest
                jumpPos = position + 5 * direction
                // This scroll uses half the configured duration; the configured value is set
                // back once the smooth scroll has started.
                scrollDuration = baseScrollDuration / 2
                scrollToPosition(jumpPos)
                // The smooth scroll starts 50 ms later, after the jump has had a chance to lay
                // out.
                recyclerView.postDelayed(
                    object : Runnable {
                        override fun run() {
                            scrollToPos(jumpPos, position, height, firstVisItem, recyclerView)
                            scrollDuration = baseScrollDuration
                        }
                    },
                    50,
                )
            } else {
                scrollToPos(jumpPos, position, height, firstVisItem, recyclerView)
            }
        }

        fun scrollToPos(
            jumpPos: Int,
            position: Int,
            height: Int,
            firstVisItem: View,
            recyclerView: RecyclerView,
        ) {
            val smoothScroller =
                ChildSmoothScroller(
                    this,
                    recyclerView.context,
                    getScrollDistanceWithPosition(jumpPos, position, height, firstVisItem),
                    scrollDuration,
                )
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }

        private fun getScrollDistanceWithPosition(
            jumpPos: Int,
            position: Int,
            height: Int,
            firstVisItem: View,
        ): Int {
            // The pixel distance is the item gap times the item height. When that is 0, the
            // absolute y of the first visible item is used instead. For example, a target already
            // first on screen with its top at -40 gives 40.
            val distance: Int = abs((jumpPos - position) * height)
            return if (distance == 0) abs(firstVisItem.y).toInt() else distance
        }

        /** The same manager with the smooth scrolling switch named before the duration. */
        constructor(
            context: Context,
            orientation: Int,
            reverseLayout: Boolean,
            smoothEnabled: Boolean,
            scrollDuration: Int,
        ) : this(context, orientation, reverseLayout, scrollDuration, smoothEnabled)
    }
