package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.miko.engage.android.R

/**
 * Marks where the unread messages of a chat begin: above the oldest unread message (the chat
 * lists newest first, so at position [unreadCount] - 1) it leaves room for a line with the number
 * of unread messages. Nothing is drawn while [unreadCount] is 0.
 */
class UnreadHeaderDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var unreadCount: Int = 0

    private val density = context.resources.displayMetrics.density
    private val headerHeight = (32 * density).toInt()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.action_color)
        textSize = 13 * density
        textAlign = Paint.Align.CENTER
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (unreadCount > 0 && parent.getChildAdapterPosition(view) == unreadCount - 1) {
            outRect.top = headerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (unreadCount <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == unreadCount - 1) {
                val text = context.resources.getQuantityString(R.plurals.channel_unread_messages, unreadCount, unreadCount)
                val y = child.top - headerHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(text, parent.width / 2f, y, textPaint)
            }
        }
    }
}
