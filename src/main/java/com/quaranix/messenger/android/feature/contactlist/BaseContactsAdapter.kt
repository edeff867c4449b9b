/*
 * Renders paged contact rows and, with selection on, keeps a tick set keyed by contact id that
 * outlives paging and rebinding. One click listener per holder, set in onCreateViewHolder, looks
 * up the row's item when tapped. It then either toggles the item in the set and reports the new
 * list, or hands it to the click listener. onBindViewHolder reads the same set to tick each
 * checkbox. setSelectedContacts and unselect change the set from outside. bindContact is shared
 * with the selected-contacts chips, so names, initials colours and avatars look the same in both
 * lists.
 */
package com.quaranix.messenger.android.feature.contactlist

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ContactClickListener
import app.data.ContactItem
import app.model.Contact
import com.bumptech.glide.Glide
import com.quaranix.miko.engage.android.R

/**
 * The colleagues of a contact list, page by page: avatar (or initials), name and job title. With
 * [selectionEnabled] a tap ticks or unticks the colleague and [onSelectionChanged] gets the ticked
 * ones in the order they were ticked; otherwise a tap opens the colleague.
 */
open class BaseContactsAdapter(
    private val clickListener: ContactClickListener?,
    private val selectionEnabled: Boolean = false,
    private val onSelectionChanged: (List<Contact>) -> Unit = {}
) : PagedListAdapter<ContactItem, BaseContactsAdapter.ContactViewHolder>(DIFF_CALLBACK) {

    // The map keeps insertion order, which gives the tick order. Keying by id means a contact that
    // paging hands back as a new object still counts as ticked.
    private val selected = LinkedHashMap<String, Contact>()

    // toList builds a new list on each read, so a list handed out earlier does not change with
    // later ticks.
    val selectedContacts: List<Contact>
        get() = selected.values.toList()

    /** Ticks exactly [contacts], e.g. the members a group already has. */
    fun setSelectedContacts(contacts: List<Contact>) {
        selected.clear()
        contacts.forEach { selected[it.id] = it }
        // Any row may have changed its tick, so all rows are redrawn; unlike unselect and taps,
        // this does not call onSelectionChanged.
        notifyDataSetChanged()
    }

    fun unselect(contact: Contact) {
        // Only a contact that was ticked leads to a redraw and a callback; unselecting an unticked
        // one does nothing.
        if (selected.remove(contact.id) != null) {
            notifyDataSetChanged()
            onSelectionChanged(selectedContacts)
        }
    }

    /** The letter the colleague at [position] is listed under, null while it is not loaded. */
    fun sectionAt(position: Int): String? {
        // Only a position outside 0 until itemCount gives null.
        if (position < 0 || position >= itemCount) return null
        // getItem also asks the paged list to load around this position.
        val name = getItem(position)?.contact?.displayName?.trim().orEmpty()
        // Example: "  ada " trims to "ada" and gives "A"; a blank or missing name gives "#", and
        // so does a row whose item is not loaded yet.
        return name.firstOrNull()?.uppercaseChar()?.toString() ?: "#"
    }

    /** Shows a page list of colleagues as the view models publish it. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("submitPagedItems")
    fun submitList(items: PagedList<*>?) {
        // Both overloads erase to submitList(PagedList) on the JVM, hence the separate JVM name.
        // This call resolves to the inherited typed overload, and the cast goes unchecked because
        // of erasure.
        submitList(items as PagedList<ContactItem>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_row, parent, false)
        val holder = ContactViewHolder(view)
        view.setOnClickListener {
            // The listener is created once per holder, so the position is read at tap time;
            // NO_POSITION means the holder is leaving the list.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // Taps on a placeholder that is not loaded yet are ignored.
            val contact = getItem(position)?.contact ?: return@setOnClickListener
            if (selectionEnabled) {
                // Toggle: remove returns the old value when the contact was ticked; otherwise the
                // contact is added at the end of the tick order.
                if (selected.remove(contact.id) == null) selected[contact.id] = contact
                // Only this row is redrawn, whereas setSelectedContacts and unselect redraw all
                // rows.
                notifyItemChanged(position)
                onSelectionChanged(selectedContacts)
            } else {
                clickListener?.onContactClicked(contact)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = getItem(position)?.contact
        // Placeholder row: text, avatar and checkbox are cleared so that a recycled holder shows
        // nothing of its previous colleague.
        if (contact == null) {
            holder.name.text = ""
            holder.jobTitle.text = ""
            holder.avatar.setImageDrawable(null)
            holder.initials.text = ""
            holder.checkBox.isVisible = false
            return
        }
        bindContact(contact, holder.initials, holder.avatar, holder.name)
        holder.jobTitle.text = contact.jobTitle.orEmpty()
        holder.jobTitle.isVisible = !contact.jobTitle.isNullOrBlank()
        holder.checkBox.isVisible = selectionEnabled
        // The tick is looked up by id, so it stays right after paging replaces the item objects.
        holder.checkBox.isChecked = selected.containsKey(contact.id)
    }

    class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val initials: TextView = view.findViewById(R.id.contactRowInitials)
        val avatar: ImageView = view.findViewById(R.id.contactRowAvatar)
        val name: TextView = view.findViewById(R.id.contactRowName)
        val jobTitle: TextView = view.findViewById(R.id.contactRowJobTitle)
        val checkBox: CheckBox = view.findViewById(R.id.contactRowSelected)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ContactItem>() {
            // The same id keeps the row in place; equals then decides whether it is bound again.
            override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem) = oldItem == newItem
        }

        /**
         * Shows a colleague's name and avatar; without a picture the initials are shown on the
         * colleague's colour.
         */
        @JvmStatic
        fun bindContact(contact: Contact, initials: TextView, avatar: ImageView, name: TextView) {
            name.text = contact.displayName.orEmpty()
            initials.text = contact.displayNameInitials.orEmpty()
            // The initials view's original background state is cached in a view tag on the first
            // bind. A later colleague without a colour then gets the default back after an earlier
            // colleague had tinted the view.
            val defaultBackground = initials.getTag(R.id.contactRowInitials) as? Drawable.ConstantState
                ?: initials.background?.constantState?.also { initials.setTag(R.id.contactRowInitials, it) }
            // A colour string that parseColor rejects, such as "blue-ish", counts as no colour
            // instead of throwing.
            val color = contact.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            // The background is mutated before tinting so the colour does not spread to other
            // views sharing its state; only a GradientDrawable background is tinted.
            if (color != null) {
                (initials.background?.mutate() as? GradientDrawable)?.setColor(color)
            } else if (defaultBackground != null) {
                initials.background = defaultBackground.newDrawable(initials.resources)
            }
            if (contact.avatar.isNullOrBlank()) {
                // Clearing cancels a load still pending for a recycled view, so an old avatar
                // cannot appear over the initials.
                Glide.with(avatar).clear(avatar)
                avatar.isVisible = false
            } else {
                avatar.isVisible = true
                Glide.with(avatar).load(contact.avatar).circleCrop().into(avatar)
            }
        }
    }
}
