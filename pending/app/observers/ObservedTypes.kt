package app.observers

/**
 * A loading state of any value type.
 */
typealias AnyResource = app.community.Resource<*>

/**
 * A backend response of any body type.
 */
typealias AnyApiResponse = retrofit2.Response<*>

/**
 * The empty state of the news list.
 */
val app.databinding.NewsFragmentBinding.emptyView: app.databinding.TimelineEmptyStateBinding
    get() = newsEmptyState

/** The name field of a group channel. */
val app.databinding.ChannelDetailsBindingBase.groupNameInput: com.google.android.material.textfield.TextInputEditText
    get() = channelNameInput

/** The layout around the name field of a group channel. */
val app.databinding.ChannelDetailsBindingBase.groupNameLayout: com.google.android.material.textfield.TextInputLayout
    get() = textInputLayout
