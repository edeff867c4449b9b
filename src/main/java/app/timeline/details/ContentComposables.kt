package app.timeline.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.json.TimelineItemData
import app.theme.ComposableLambdaHolder
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

/**
 * The body of a story post on its details screen, in the app theme: the post's HTML parsed with jsoup into text
 * and image blocks, the mentioned people of [postId], and the translate button where the item can be translated.
 */
@Composable
fun ContentComposable(
    postData: TimelineItemData,
    postId: TimelineItemWithMentions,
    listener: StoryPostDetailsFragment,
) {
    ComposableLambdaHolder.Theme(false) {
        val htmlContent = postData.data?.htmlContent ?: ""
        val blocks = remember(htmlContent) {
            ArrayList<Any>().also { TranslateCallbacks(13, it).invoke(Jsoup.parse(htmlContent, "")) }
        }
        val showTranslate = postData.isTranslatable && listener.viewModel.featureManager.isTranslationEnabled()
        val translateLabel = if (postData.data?.isTranslated == true) {
            stringResource(R.string.show_original)
        } else {
            stringResource(R.string.translate)
        }
        StoryPostContent(
            blocks = blocks,
            imageLoader = { listener.coilImageLoader },
            onImageClick = { url -> listener.onResult(url, null) },
            translateLabel = translateLabel,
            onTranslate = {
                val model = listener.viewModel
                model.launch { applyItemFlagCoroutine(model, postData, postData.data?.isTranslated != true) }
            },
            showTranslate = showTranslate,
            mentions = postId.mentions,
        )
    }
}
