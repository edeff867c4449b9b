/*
 * Click handler for a page row that launches the subscription toggle for the row's page in the
 * fragment's view model scope.
 */
package app.evtaria

import android.view.View
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.launch

/**
 * Both `which` branches do the same thing: toggle the page subscription. `who.listener` must be a
 * EvtaRiaFragment.
 */
class PageClickListener(
    val who: PageViewHolder,
    val page: Page,
    val which: Int
) : View.OnClickListener {

    /**
     * The cast throws ClassCastException if the holder's listener is another type.
     */
    override fun onClick(v: View?) {
        when (which) {
            0 -> (who.listener as EvtaRiaFragment).let { fragment ->
                val viewModel = fragment.viewModel
                // The coroutine lives in viewModelScope, not in the row, so a recycled row does
                // not cancel the request; for an auto-subscribed page it returns at once.
                viewModel.viewModelScope.launch {
                    pageSubscribeCoroutine(viewModel, page)
                }
            }
            else -> (who.listener as EvtaRiaFragment).let { fragment ->
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    pageSubscribeCoroutine(viewModel, page)
                }
            }
        }
    }
}
