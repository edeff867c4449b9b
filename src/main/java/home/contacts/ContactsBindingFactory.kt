package home.contacts

import android.view.View
import app.databinding.FragmentHomeContactsBinding

/**
 * Binds the colleagues tab from its root view.
 */
object ContactsBindingFactory : (View) -> FragmentHomeContactsBinding {
    override fun invoke(view: View): FragmentHomeContactsBinding = FragmentHomeContactsBinding.bind(view)
}
