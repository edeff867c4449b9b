package com.quaranix.messenger.android.feature.home.stories.ui.creation

import app.community.Resource
import app.community.SearchSuccess

/**
 * Takes the results of one recipient search into the view model: the recipients found replace the
 * listed ones, keeping the picked ones marked. The screen's state is the publishing's alone.
 */
class RecipientSearchCollector(private val viewModel: CreateStoryViewModel) : suspend (Any) -> Unit {

    override suspend fun invoke(result: Any) {
        val resource = result as? Resource<*> ?: return
        if (resource is SearchSuccess<*>) {
            val found = (resource.data as? List<*>).orEmpty().filterIsInstance<CreateStoryItem>()
            viewModel.mutableRecipients.clear()
            for (recipient in found) {
                recipient.selected = viewModel.mutableSelectedRecipients.contains(recipient)
                viewModel.mutableRecipients.add(recipient)
            }
        }
    }
}
