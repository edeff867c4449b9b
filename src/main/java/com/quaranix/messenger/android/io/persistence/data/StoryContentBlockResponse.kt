package com.quaranix.messenger.android.io.persistence.data

import java.io.Serializable

/**
 * One block of a story's content. The "type" field of the JSON picks the subclass; data holds the
 * block's content as sent.
 */
sealed class StoryContentBlockResponse : Serializable
