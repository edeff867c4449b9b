/*
 * Shows each pending upload as a 56 dp square built in code, with the file name under a preview
 * that Glide loads from the item's file path. The list diffs items by SyncItem id and equals. A
 * tap on any tile passes that tile's item to the listener.
 */
package com.quaranix.messenger.android.feature.comments

import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.model.SyncItem
import java.io.File

/**
 * The files that go with the comment being written, shown as previews under the input; a tap hands the file to
 * [listener].
 */
class CommentsFooterLoadStateAdapter(private val listener: UploadItemListener) :
    ListAdapter<SyncItem, CommentsFooterLoadStateAdapter.UploadViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder {
        // This is 56 dp, so at density 3 it is 168 px per side.
        val size = (parent.resources.displayMetrics.density * 56).toInt()
        val frame = FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) }
        val name = TextView(parent.context).apply { gravity = Gravity.CENTER; maxLines = 2 }
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        frame.addView(name, FrameLayout.LayoutParams(size, size))
        // The image is added last, so it is drawn over the name, which shows only while no picture
        // is in the view.
        frame.addView(image, FrameLayout.LayoutParams(size, size))
        return UploadViewHolder(frame, image, name)
    }

    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
        val upload = getItem(position)
        val path = upload.filePath
        holder.name.text = path?.let { File(Uri.parse(it).path ?: it).name }
        Glide.with(holder.image).load(path?.let { Uri.parse(it) }).centerCrop().into(holder.image)
        holder.itemView.setOnClickListener { listener.onUploadSelected(upload) }
    }

    class UploadViewHolder(view: FrameLayout, val image: ImageView, val name: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SyncItem>() {
            override fun areItemsTheSame(oldItem: SyncItem, newItem: SyncItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SyncItem, newItem: SyncItem) = oldItem == newItem
        }
    }
}
