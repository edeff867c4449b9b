package domain

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import com.hoc081098.viewbindingdelegate.ActivityViewBindingDelegate
import com.hoc081098.viewbindingdelegate.viewBinding as bindingOf

/** The binding of [this] activity's content view, made by [bind] on first use. */
fun <T : ViewBinding> Activity.viewBinding(bind: (View) -> T): ActivityViewBindingDelegate<T> =
    bindingOf(bind)
