/*
 * Handles taps for CybeTorActivity: type 1 toggles the current page's subscription in the view
 * model's coroutine scope, and type 0 or any other type goes back.
 */
package cybetor

import android.view.View
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.launch
import android.view.View.OnClickListener

internal class EvtaRiaClickListener(
    private val activity: CybeTorActivity,
    private val type: Int,
) : OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            0 ->
                activity.onBackPressed()
            1 -> {
                val viewModel = activity.viewModel
                // Runs in the view model's scope, so the work is not tied to the view that was
                // tapped.
                viewModel.launch {
                    try {
                        val pageResource = viewModel.pageFlow.value
                        // With no loaded page, Page.emptyPage is used.
                        val page = pageResource?.data ?: Page.emptyPage
                        // Toggle the subscription unless the page is auto-subscribed
                        if (!page.autoSubscribe) {
                            if (page.subscribed) {
                                viewModel.pageRepository.unsubscribeFromPage(page)
                            } else {
                                viewModel.pageRepository.subscribeToPage(page)
                            }
                        }
                        // Runs even for an auto-subscribed page, as long as nothing before it
                        // threw.
                        viewModel.newsRepository.newsDao.deleteCache()
                    } catch (exception: Exception) {
                        // Any exception in the block goes to the view model's error handler.
                        viewModel.errorHandler.handle(exception)
                    }
                }
            }
            else ->
                activity.onBackPressed()
        }
    }
}
