package com.quaranix.messenger.android.feature.home.menunavigations

import androidx.fragment.app.viewModels
import app.ui.handlers.BaseFragment
import com.quaranix.miko.engage.android.R

/**
 * The menu tab of the home screen.
 */
class MenuNavigationsFragment : BaseFragment(R.layout.fragment_menu_navigations) {

    val viewModel: MenuNavigationsViewModel by viewModels()
}
