package home.contacts

import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Field

/*
 * The list's own registries of touch and child-attach listeners. Moving a swipe helper from one
 * list to another edits them directly, the same way the list's add and remove methods do.
 */

private fun recyclerViewField(name: String): Field =
    RecyclerView::class.java.getDeclaredField(name).apply { isAccessible = true }

private val onItemTouchListenersField by lazy { recyclerViewField("mOnItemTouchListeners") }
private val interceptingListenerField by lazy { recyclerViewField("mInterceptingOnItemTouchListener") }
private val childAttachListenersField by lazy { recyclerViewField("mOnChildAttachStateListeners") }

@Suppress("UNCHECKED_CAST")
internal val RecyclerView.mOnItemTouchListeners: MutableList<RecyclerView.OnItemTouchListener>
    get() = onItemTouchListenersField.get(this) as MutableList<RecyclerView.OnItemTouchListener>

internal var RecyclerView.mInterceptingOnItemTouchListener: RecyclerView.OnItemTouchListener?
    get() = interceptingListenerField.get(this) as RecyclerView.OnItemTouchListener?
    set(value) = interceptingListenerField.set(this, value)

@Suppress("UNCHECKED_CAST")
internal var RecyclerView.mOnChildAttachStateListeners: MutableList<RecyclerView.OnChildAttachStateChangeListener>
    get() = childAttachListenersField.get(this) as MutableList<RecyclerView.OnChildAttachStateChangeListener>?
        ?: ArrayList<RecyclerView.OnChildAttachStateChangeListener>().also { childAttachListenersField.set(this, it) }
    set(value) = childAttachListenersField.set(this, value)
