package com.quaranix.messenger.android.feature.home.news

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewMessageInputBindingBase
import com.quaranix.miko.engage.android.R
import decoration.SpacingItemDecoration
import helpers.AppHelpers

/** The list of the attachments picked for the next comment, shown with the input box. */
val ViewMessageInputBindingBase.attachmentsRecyclerView: RecyclerView
    get() = root.rootView.findViewById(R.id.attachmentsRecyclerView)

/**
 * The list of the comments [fragment] shows: the fragment handles the taps on links, authors,
 * replies and attachments, as [links] and [actions] for the comment rows.
 */
internal fun CommentsAdapter(
    fragment: CommentsFragment,
    links: CommentsFragment,
    actions: CommentsFragment,
): CommentsAdapter = fragment.fileStore.create(
    fragment,
    links,
    fragment,
    fragment,
    fragment,
    fragment,
    SpacingItemDecoration(0, AppHelpers.dpToPx(4), false),
    actions,
)
