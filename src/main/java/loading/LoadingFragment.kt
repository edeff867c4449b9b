package loading

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose content shows a loading indicator while its data loads.
 */
abstract class LoadingFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    lateinit var binding: ViewBinding
}
