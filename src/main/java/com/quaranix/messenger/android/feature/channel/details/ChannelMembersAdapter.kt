/*
 * Shows a group's members as plain text rows kept in the adapter's own list, which setMembers
 * replaces as a whole together with the admin ids. A tap reports the member to the listener. A
 * long tap asks the permission helper with the current admin ids, and tells the listener to show
 * member actions only when that check passes.
 */
package com.quaranix.messenger.android.feature.channel.details

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.json.SessionStore
import app.messenger.channel.ChannelMemberListener
import app.model.Contact
import images.ImageLoader
import rc.PermissionHelper

/**
 * The members of a group chat, one row each. Admins get the member actions on a long tap,
 * except on themselves.
 */
class ChannelMembersAdapter(
    val listener: ChannelMemberListener,
    val imageLoader: ImageLoader,
    val sessionStore: SessionStore,
    val permissionHelper: PermissionHelper,
) : RecyclerView.Adapter<ChannelMembersAdapter.MemberViewHolder>() {

    class MemberViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    private val members = ArrayList<Contact>()
    private var adminIds: Collection<String> = emptyList()

    /**
     * Copies the given members into the adapter's own list and redraws every row, since no diff is
     * made.
     */
    fun setMembers(newMembers: List<Contact>, admins: Collection<String>) {
        members.clear()
        members.addAll(newMembers)
        adminIds = admins
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val name = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // This is 16 dp on each side, so at density 2 it is 32 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return MemberViewHolder(name)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = members[position]
        // Without a display name, the first and last name are joined and nulls are skipped: first
        // "Ana" with no last name gives "Ana", and neither name gives an empty row.
        holder.name.text = member.displayName ?: listOfNotNull(member.firstName, member.lastName).joinToString(" ")
        holder.name.setOnClickListener { listener.onMemberClicked(member.id) }
        holder.name.setOnLongClickListener {
            val canManage = permissionHelper.canManage(member.id, adminIds)
            if (canManage) listener.onMemberActionsClicked(member.id)
            // Returning the check's result consumes the long tap only when actions were offered.
            canManage
        }
    }
}
