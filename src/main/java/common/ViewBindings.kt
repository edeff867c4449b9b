package common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hoc081098.viewbindingdelegate.FragmentViewBindingDelegate
import com.hoc081098.viewbindingdelegate.viewBinding as bindingOf

/** The binding of [this] fragment's view, made by [bind] once the view exists. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): FragmentViewBindingDelegate<T> =
    bindingOf(bind)

/** False for null. */
fun Boolean?.orFalse(): Boolean = this ?: false
