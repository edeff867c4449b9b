/*
 * Builds the adapter of the saved bookmarks list from injected translations, Markwon, Coil's image
 * loader and image.ImageLoader, plus the screen that shows the list. The injected objects are kept
 * for the factory's lifetime and passed to every adapter it creates.
 */
package factory

import app.community.TranslationsRepository
import coil.ImageLoader as ImgLoader
import com.quaranix.messenger.android.feature.bookmark.SavedBookMarkAdapter
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import decoration.SpacingItemDecoration
import image.ImageLoader
import io.noties.markwon.Markwon
import javax.inject.Inject

/** Builds the adapter of the saved items list around its screen, which serves the rows' taps. */
class AdapterFactory @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val markwon: Markwon,
    private val imageLoader: ImageLoader,
    private val imgLoader: ImgLoader,
) {
    /**
     * Each call builds a new adapter with a new SpacingItemDecoration, passing the activity in six
     * argument positions. Adapters made for different screens share only the injected
     * dependencies.
     */
    fun create(activity: SavedBookmarkActivity): SavedBookMarkAdapter =
        SavedBookMarkAdapter(
            translationsRepository,
            markwon,
            imageLoader,
            imgLoader,
            activity,
            activity,
            activity,
            activity,
            activity,
            SpacingItemDecoration(),
            activity,
        )
}
