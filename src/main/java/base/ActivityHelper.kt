package base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.ActivityNavigator
import app.deeplink.FeatureManager
import app.json.SessionStore
import app.main.AnalyticsTracker
import app.settings.ui.LanguageSettings
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import di.ActivityScopedController
import di.ActivityScopedHelper
import di.ActivityScopedManager
import java.lang.ref.WeakReference

/**
 * Base of the screens that inject themselves through InjectedActivityBase (language, settings,
 * security, share receiver, terms): the members they share, the navigator built around the
 * screen and the loading overlay it shows while an action runs.
 */
abstract class ActivityHelper(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    lateinit var sessionStore: SessionStore
    lateinit var activityScopedHelper: ActivityScopedHelper
    lateinit var activityScopedController: ActivityScopedController
    lateinit var activityScopedManager: ActivityScopedManager
    lateinit var languageSettings: LanguageSettings
    lateinit var injectedService: FeatureManager
    lateinit var analyticsTracker: AnalyticsTracker

    /** Opens the app's other screens from this one. */
    val navigator: ActivityNavigator by lazy { activityScopedHelper.createActivityPresenter(this) }

    /** The navigator of the screen, as the share screen names it. */
    val activityNavigator: ActivityNavigator
        get() = navigator

    /** The overlay shown while an action of the screen runs. */
    val loadingOverlay: CoyoLoadingDialog by lazy { CoyoLoadingDialog(this, WeakReference(this)) }
}
