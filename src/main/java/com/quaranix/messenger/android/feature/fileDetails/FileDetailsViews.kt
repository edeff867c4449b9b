package com.quaranix.messenger.android.feature.fileDetails

import android.view.View
import android.widget.EditText
import app.databinding.CommentsBinding
import app.databinding.FragmentCommentsBinding
import com.quaranix.messenger.android.databinding.ActivityFileDetailsViewContentBinding
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.miko.engage.android.R

/** The comments panel of the screen's comments fragment. */
internal val CommentsFragment.commentsBinding: FragmentCommentsBinding
    get() = binding

/** The text field a comment is typed into. */
internal val CommentsBinding.inputComment: EditText
    get() = inputBox.binding.messageInputView

/** The content as the details layout includes it: one piece with the file and its comments. */
internal val ActivityFileDetailsViewContentBinding.includedContent: ActivityFileDetailsViewContentBinding
    get() = this

/** The part of the content the file's comments and likes belong to. */
internal val ActivityFileDetailsViewContentBinding.commentsView: FileCommentsView
    get() = FileCommentsView(root)

/** The comments and likes of the file shown under [view]. */
internal class FileCommentsView(private val view: View) {
    /** Whether the likes are to be shown first, as when the screen was opened from a like. */
    var showLikes: Boolean
        get() = view.getTag(R.id.fileDetailsShowLikes) as? Boolean ?: false
        set(value) = view.setTag(R.id.fileDetailsShowLikes, value)
}
