package com.quaranix.messenger.android.feature.home.stories.ui.creation

/**
 * What the user entered for a new story: the picked media (its address, its type and, once uploaded, its id),
 * headline and text, whether replies are allowed, who the story goes to, and the preview of the media.
 */
data class CreateStoryFormState(
    val mediaUrl: String? = null,
    val mimeType: String? = null,
    val uploadedId: String? = null,
    val title: String = "",
    val text: String = "",
    val allowReplies: Boolean = false,
    val targetAudience: TargetAudience = TargetAudience.EVERYONE,
    val previewUrl: String? = null,
) {
    companion object {
        /**
         * A copy of [state] with the fields whose bit in [mask] is clear taken from the arguments, the others kept
         * (bit 0 is [mediaUrl], bit 7 [previewUrl]); the form the Java callers use.
         */
        @JvmStatic
        fun copy(
            state: CreateStoryFormState,
            mediaUrl: String?,
            mimeType: String?,
            uploadedId: String?,
            title: String?,
            text: String?,
            allowReplies: Boolean,
            targetAudience: TargetAudience?,
            previewUrl: String?,
            mask: Int,
        ): CreateStoryFormState = CreateStoryFormState(
            mediaUrl = if (mask and 1 != 0) state.mediaUrl else mediaUrl,
            mimeType = if (mask and 2 != 0) state.mimeType else mimeType,
            uploadedId = if (mask and 4 != 0) state.uploadedId else uploadedId,
            title = if (mask and 8 != 0) state.title else title ?: "",
            text = if (mask and 16 != 0) state.text else text ?: "",
            allowReplies = if (mask and 32 != 0) state.allowReplies else allowReplies,
            targetAudience = if (mask and 64 != 0) state.targetAudience else targetAudience ?: TargetAudience.EVERYONE,
            previewUrl = if (mask and 128 != 0) state.previewUrl else previewUrl,
        )
    }
}
