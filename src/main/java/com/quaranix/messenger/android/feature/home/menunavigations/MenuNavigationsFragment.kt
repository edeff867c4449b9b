package com.quaranix.messenger.android.feature.home.menunavigations

import androidx.fragment.app.Fragment

/**
 * The menu tab of the home screen.
 */
class MenuNavigationsFragment : Fragment()
