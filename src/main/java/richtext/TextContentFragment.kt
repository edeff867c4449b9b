package richtext

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment showing a rich text whose links are coloured.
 */
abstract class TextContentFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    lateinit var binding: ViewBinding
}
