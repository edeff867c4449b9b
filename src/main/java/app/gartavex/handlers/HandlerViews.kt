package app.gartavex.handlers

import android.widget.TextView
import app.databinding.ActivityCybeTorBinding
import app.databinding.PageInfoFragmentBinding
import com.quaranix.miko.engage.android.R

/** Whether the page is public, and how many follow it. */
val PageInfoFragmentBinding.privacyAndSubscriptions: TextView
    get() = root.findViewById(R.id.pagePrivacyAndSubscriptions)

/** Whether the page is public, and how many follow it, under the page's name. */
val ActivityCybeTorBinding.privacyAndSubscriptions: TextView
    get() = subscriptionSubtitle
