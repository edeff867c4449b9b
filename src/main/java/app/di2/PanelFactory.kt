package app.di2

import app.anim.PanelAnimator
import app.data.PanelDataSource
import app.deeplink.ActivityNavigator
import app.deeplink.DeepLinkRouter
import app.panel.Panel
import app.panel.PanelConfig
import app.theme.PanelTheme
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import links.LinkMessageClickedHandler

/**
 * Builds the panels of the content screens; the last argument is the panel's parent, null for a
 * panel of its own.
 */
fun interface PanelFactory {
    fun create(
        config: PanelConfig,
        theme: PanelTheme,
        linkClickedHandler: LinkMessageClickedHandler,
        dataSource: PanelDataSource?,
        fragment: InjectableFragment,
        panelAnimator: PanelAnimator?,
        activityNavigator: ActivityNavigator?,
        deepLinkRouter: DeepLinkRouter?,
        parent: Panel?,
    ): Panel
}
