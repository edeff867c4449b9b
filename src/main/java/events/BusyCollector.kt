package events

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity

import android.app.Activity
import android.widget.Toast
import app.community.Resource
import app.community.SearchError
import app.community.SearchSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the publishing state of the story editor; [kind] 10 closes the editor once the story is published and
 * shows the message of a failure.
 */
class BusyCollector(
    private val activity: CreateStoryActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 10 || value !is Resource<*>) return
        when (value) {
            is SearchSuccess<*> -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            is SearchError<*> -> (value.message ?: value.data as? String)?.takeIf { it.isNotBlank() }?.let {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
}
