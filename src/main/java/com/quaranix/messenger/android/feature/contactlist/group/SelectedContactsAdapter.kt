/*
 * Shows the picked contacts as avatar chips, drawn with BaseContactsAdapter's shared bindContact
 * so chips match the list rows. The adapter holds no selection of its own: the owner submits the
 * list and decides in onContactRemoved what a tap does.
 */
package com.quaranix.messenger.android.feature.contactlist.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.Contact
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.miko.engage.android.R

/**
 * The colleagues picked for a group, as a row of avatars with names. A tap on one hands it to
 * [onContactRemoved], so it can be taken out of the selection.
 */
class SelectedContactsAdapter : ListAdapter<Contact, SelectedContactsAdapter.SelectedViewHolder>(DIFF_CALLBACK) {

    /**
     * The default ignores taps until the owner assigns a handler.
     */
    var onContactRemoved: (Contact) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_avatar, parent, false)
        val holder = SelectedViewHolder(view)
        view.setOnClickListener {
            // The position is read at tap time because the listener is created once per holder.
            val position = holder.bindingAdapterPosition
            // A holder that is leaving the list reports NO_POSITION, and its tap is dropped.
            if (position != RecyclerView.NO_POSITION) onContactRemoved(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {
        BaseContactsAdapter.bindContact(getItem(position), holder.initials, holder.avatar, holder.name)
    }

    class SelectedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val initials: TextView = view.findViewById(R.id.contactAvatarInitials)
        val avatar: ImageView = view.findViewById(R.id.contactAvatarImage)
        val name: TextView = view.findViewById(R.id.contactAvatarName)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Contact>() {
            // Chips are matched by contact id; equals decides whether a chip is drawn again.
            override fun areItemsTheSame(oldItem: Contact, newItem: Contact) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
        }
    }
}
