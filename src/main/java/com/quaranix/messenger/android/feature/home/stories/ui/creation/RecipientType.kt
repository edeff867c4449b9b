package com.quaranix.messenger.android.feature.home.stories.ui.creation

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType

/**
 * A tab of the recipient picker: its position and the kind of recipients it lists.
 */
abstract class RecipientType(
    @JvmField val tabIndex: Int,
    @JvmField val selectedType: StoryRecipientType,
)

/**
 * The tab of the recipient picker that is shown.
 */
typealias RecipientTabState = RecipientType
