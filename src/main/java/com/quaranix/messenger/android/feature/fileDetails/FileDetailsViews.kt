package com.quaranix.messenger.android.feature.fileDetails

import android.view.View
import android.widget.EditText
import app.databinding.CommentsBinding
import app.databinding.FragmentCommentsBinding
import com.quaranix.messenger.android.databinding.ActivityFileDetailsViewContentBinding
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.miko.engage.android.R
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.chat.ui.ViewAnimations
import app.community.Resource
import app.community.SearchError
import app.community.SearchLoading
import app.community.SearchSuccess
import app.main.UiUtils
import com.bumptech.glide.Glide
import com.quaranix.messenger.android.feature.home.news.Commentable
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The comments panel of the screen's comments fragment; null until the fragment's view is created. */
internal val CommentsFragment.commentsBinding: FragmentCommentsBinding?
    get() = if (view != null) binding else null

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

/**
 * Shows the file of [resource] on [activity]: its preview or its download row, description and
 * date of change; the comments panel takes the file's permissions. Loading shows the progress,
 * an error the backend's message.
 */
internal fun ActivityFileDetailsViewContentBinding.showDetails(
    activity: FileDetailsActivity,
    resource: Resource<repository.FileDetailsRepository.StoredFile>?,
) {
    when (resource) {
        is SearchSuccess -> {
            resource.data?.details?.let { details ->
                val description = details.description
                this.description.text = description
                descriptionLabel.isVisible = !description.isNullOrBlank()
                this.description.isVisible = !description.isNullOrBlank()
                val canComment = details.permissions?.comment == true
                val canLike = details.permissions?.like == true
                // Comment permission gives the sheet full height, like only the social bar's.
                activity.binding.container.layoutParams.height =
                    if (canComment) ViewGroup.LayoutParams.MATCH_PARENT else if (canLike) UiUtils.dpToPx(58) else 0
                modifiedDate.text =
                    if (UiUtils.isToday(details.modified)) DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(details.modified))
                    else DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(Date(details.modified))
                if (ViewAnimations.isImageType(details.contentType)) {
                    imagePreview.isVisible = true
                    attachmentPreview.isVisible = false
                    Glide.with(imagePreview).load(activity.sharedPrefs.fileUrl(details.downloadPath)).centerCrop().into(imagePreview)
                } else {
                    imagePreview.isVisible = false
                    attachmentPreview.isVisible = true
                    attachmentPreview.bindAttachment(details.toAttachment())
                }
                val comments = activity.supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
                comments?.commentable = Commentable(details.id, TargetTypeEnum.FILE, details.senderId)
                if (comments?.view != null) {
                    comments.binding.socialComponents.setCommentsAllowed(canComment)
                    comments.binding.socialComponents.setLikesAllowed(canLike)
                    comments.binding.socialComponents.setOnLikeClickListener { likeState, confirm ->
                        activity.sendLike(details.id, likeState, confirm)
                    }
                }
            }
            progress.isVisible = false
            contentContainer.isVisible = true
        }
        is SearchLoading -> {
            progress.isVisible = true
            contentContainer.isVisible = false
        }
        is SearchError -> {
            progress.isVisible = false
            contentContainer.isVisible = true
            Toast.makeText(activity, resource.message ?: activity.getString(R.string.shared_unknown_error), Toast.LENGTH_LONG).show()
        }
        else -> Unit
    }
}

/**
 * Sends the signed-in user's like of the file [fileId] ([liked]), or takes it back; [confirm] gets
 * the state the backend holds afterwards.
 */
private fun FileDetailsActivity.sendLike(fileId: String, liked: Boolean, confirm: (Boolean) -> Unit) {
    val viewModel = ViewModelProvider(this)[FileDetailsViewModel::class.java]
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        val sent = runCatching {
            if (liked) viewModel.likesRepository.like(TargetTypeEnum.FILE, fileId, sharedPrefs.userId)
            else viewModel.likesRepository.dislike(TargetTypeEnum.FILE, fileId, sharedPrefs.userId)
        }.isSuccess
        withContext(Dispatchers.Main) { confirm(if (sent) liked else !liked) }
    }
}

/** The address of a file's [path] at the instance. */
private fun app.json.SessionStore.fileUrl(path: String?): String = "https://$domain${path.orEmpty()}"
