package app.timeline.details

import app.deeplink.FeatureManager
import com.quaranix.messenger.android.feature.home.news.CommentsFragment

/** The app's feature switches, as the comments panel of the detail screen reads them. */
fun CommentsFragment.getFeatureManager(): FeatureManager = featureManager
