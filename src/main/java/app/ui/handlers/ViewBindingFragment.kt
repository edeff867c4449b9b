package app.ui.handlers

import androidx.annotation.LayoutRes

/**
 * Base of the fragments that bind their layout through a view binding delegate: the layout is
 * inflated by the fragment itself from [layoutId].
 */
abstract class ViewBindingFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
