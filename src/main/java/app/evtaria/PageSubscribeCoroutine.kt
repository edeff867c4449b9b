/*
 * Toggles a page's subscription through the repository.
 */
package app.evtaria

import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel
import com.quaranix.messenger.android.io.persistence.data.Page

suspend fun pageSubscribeCoroutine(viewModel: EvtaRiaViewModel, page: Page) {
    with(viewModel.pageRepository) {
        when {
            // Checked first, so an auto-subscribed page is never unsubscribed, even if it is
            // marked subscribed.
            page.isAutoSubscribe -> return
            page.isSubscribed -> unsubscribeFromPage(page)
            else -> subscribeToPage(page)
        }
    }
}
