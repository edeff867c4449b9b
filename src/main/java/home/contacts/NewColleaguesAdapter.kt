package home.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ContactClickListener
import app.data.ContactItem
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.miko.engage.android.R

/**
 * The colleagues who joined in the last days, as a horizontal strip of avatars. A tap opens the
 * colleague; rows can be swiped away.
 */
class NewColleaguesAdapter(
    private val clickListener: ContactClickListener
) : PagedListAdapter<ContactItem, NewColleaguesAdapter.NewColleagueViewHolder>(BaseContactsAdapter.DIFF_CALLBACK) {

    /** The colleague shown at [position], null while it is not loaded. */
    fun contactAt(position: Int) = if (position in 0 until itemCount) getItem(position)?.contact else null

    /** Shows a page list of colleagues as the view models publish it. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("submitPagedItems")
    fun submitList(items: PagedList<*>?) {
        submitList(items as PagedList<ContactItem>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewColleagueViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_avatar, parent, false)
        val holder = NewColleagueViewHolder(view)
        view.setOnClickListener {
            contactAt(holder.bindingAdapterPosition)?.let { clickListener.onContactClicked(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: NewColleagueViewHolder, position: Int) {
        val contact = getItem(position)?.contact
        if (contact == null) {
            holder.name.text = ""
            holder.initials.text = ""
            holder.avatar.setImageDrawable(null)
        } else {
            BaseContactsAdapter.bindContact(contact, holder.initials, holder.avatar, holder.name)
        }
    }

    class NewColleagueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val initials: TextView = view.findViewById(R.id.contactAvatarInitials)
        val avatar: ImageView = view.findViewById(R.id.contactAvatarImage)
        val name: TextView = view.findViewById(R.id.contactAvatarName)
    }
}
