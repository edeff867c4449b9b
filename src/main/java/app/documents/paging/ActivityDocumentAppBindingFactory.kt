package app.documents.paging

import android.view.View
import app.databinding.ActivityDocumentAppBinding

/**
 * Binds the documents app screen from its root view.
 */
object ActivityDocumentAppBindingFactory : (View) -> ActivityDocumentAppBinding {
    override fun invoke(view: View): ActivityDocumentAppBinding = ActivityDocumentAppBinding.bind(view)
}
