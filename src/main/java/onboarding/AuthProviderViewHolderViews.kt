package onboarding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.databinding.AuthProviderItemBinding
import com.google.android.material.button.MaterialButton

/*
 * The parts of one provider row under the names the adapter reads them by.
 */

internal val AuthProviderViewHolder.binding: AuthProviderItemBinding get() = view

internal val AuthProviderViewHolder.button: MaterialButton get() = authProviderButton

internal val AuthProviderViewHolder.authProviderClickListener: AuthProviderClickHandler
    get() = onAuthProviderClick

/** The lifecycle owner of the screen this view is shown in, or null while it is detached. */
internal fun View.getLifecycleOwner(): LifecycleOwner? = findViewTreeLifecycleOwner()
