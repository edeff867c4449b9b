/*
 * Shows one login button per authentication provider in a RecyclerView, labels each with a
 * translated "login via" string, and styles it by the provider's slug. The owner replaces the
 * public provider list and then notifies the adapter. Each view holder is created with the click
 * handler and the translations repository, so a bound button hands its provider back to the login
 * screen.
 */
package onboarding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.community.TranslationsRepository
import app.ui.views.setIconWithSize
import app.databinding.AuthProviderItemBinding
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.miko.engage.android.R
import com.google.android.material.button.MaterialButton

class AuthProviderAdapter constructor(
    onAuthProviderClick: LoginFragment,
    private val translationsRepository: TranslationsRepository
) : RecyclerView.Adapter<AuthProviderViewHolder>() {

    /**
     * The fragment is kept only as an AuthProviderClickHandler, so holders call back through that
     * interface and not through LoginFragment itself.
     */
    private val authProviderClickListener: AuthProviderClickHandler = onAuthProviderClick

    /**
     * Assigning a new list does not refresh any rows; the caller must notify the adapter
     * afterwards.
     */
    var authProviders: List<AuthProvider> = listOf()

    override fun getItemCount(): Int = authProviders.size

    override fun onBindViewHolder(holder: AuthProviderViewHolder, position: Int) {
        val authProvider = authProviders[position]
        holder.binding.text =
            holder.translationsRepository.getTranslatedString(R.string.auth_login_via, authProvider.name)
        // Applies the text now rather than on the next frame, so a recycled row never shows the
        // previous provider's label.
        holder.binding.executePendingBindings()
        // The listener is set again on every bind, so a recycled holder reports the provider at
        // its current position.
        holder.button.setOnClickListener {
            holder.authProviderClickListener.onSsoProviderClick(authProvider)
        }

        // Provider specific colors and logo, picked from the slug
        val slug = authProvider.slug
        val button: MaterialButton = holder.button
        // Substring matches, checked in order: "office365-tenant" counts as Microsoft, and a slug
        // that matches both branches gets Microsoft styling.
        if (slug.contains("microsoft") || slug.contains("office") || slug.contains("365")) {
            // The pressed state comes first because a ColorStateList uses the first state set that
            // matches; listed after enabled, it would never apply.
            button.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(button.context, R.color.microsoft365pressed),
                    ContextCompat.getColor(button.context, R.color.microsoft365)
                )
            )
            button.setTextColor(button.context.getColor(R.color.main_text_color))
            button.setIconWithSize(R.drawable.ic_microsoft_logo, R.dimen.onboard_auth_button_size)
        } else if (slug.contains("gsuite") || slug.contains("g-suite") || slug.contentEquals("google")) {
            button.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(button.context, R.color.google_auth_pressed),
                    ContextCompat.getColor(button.context, R.color.google_auth_normal)
                )
            )
            button.setTextColor(button.context.getColor(R.color.white))
            button.setIconWithSize(2131231018, R.dimen.onboard_auth_button_size)
        } else {
            // This branch sets only the text colour; it does not touch the tint or the icon.
            button.setTextColor(button.context.getColor(R.color.white))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AuthProviderViewHolder {

        val binding = AuthProviderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // Gives the item binding a lifecycle owner so LiveData expressions in the row layout
            // keep updating.
            lifecycleOwner = parent.getLifecycleOwner()
        }
        return AuthProviderViewHolder(binding, authProviderClickListener, translationsRepository)
    }
}
