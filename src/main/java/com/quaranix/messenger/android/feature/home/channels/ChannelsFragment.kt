package com.quaranix.messenger.android.feature.home.channels

import app.ui.handlers.BaseFragment

/**
 * The channels tab of the home screen.
 */
abstract class ChannelsFragment : BaseFragment()
