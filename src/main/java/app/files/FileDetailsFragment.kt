package app.files

import androidx.annotation.LayoutRes
import app.ui.handlers.BaseFragment

/**
 * A fragment of the file details screen; its file opens through the [navigator].
 */
abstract class FileDetailsFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId)
