/*
 * Routes observed values to home-screen UI updates through one class whose integer kind decides
 * both how the argument is cast and what is done with it. invoke casts the value and passes it to
 * applyFlag, applyText or applyContact. Those methods branch on the same kind again, so a kind
 * must mean the same thing in all of them. Kind 6 registers new observers of kinds 4 and 5, so the
 * bell's accessibility label comes from the label source that matches the current notification
 * state.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import app.model.Contact
import app.errors.EventData
import app.ui.util2.getThemeDrawable
import app.feeds.Dialogs
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.launch

internal class HomeCallbacks(
    private val activity: HomeActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            // A null flag leaves the dialog as it is.
            0 -> applyFlag(arg as Boolean?)
            // A null target is ignored, and HOME needs no action.
            1 -> (arg as NavigationTarget?)?.let { target ->
                when (target) {
                    NavigationTarget.HOME -> Unit
                    NavigationTarget.ACCEPT_TERMS -> activity.navigator.let { navigator ->
                        navigator.startActivity(Intent(navigator.context, AcceptTermsActivity::class.java))
                    }
                }
            }
            2 -> activity.eventHandler.value.handle(arg as EventData)
            3 -> applyFlag(arg as Boolean?)
            4, 5 -> applyText(arg as String)
            6 -> applyFlag(arg as Boolean?)
            7 -> applyText(arg as String)
            // Contact.EMPTY is skipped, so the avatar keeps its current state.
            8 -> (arg as Contact?)?.also { user ->
                if (user != Contact.EMPTY) applyContact(user)
            }
            else -> applyText(arg as String)
        }
    }

    private fun applyFlag(flag: Boolean?) {
        when (kind) {
            0 -> flag?.let { loading ->
                if (loading) activity.dialog.show() else activity.dialog.hide()
            }
            // Only true starts a reload; false or null does nothing. The reload runs in the view
            // model's coroutine scope and posts its result to isLoading.
            3 -> {
                if (flag == true) {
                    with(activity.viewModel) {
                        launch { isLoading.postValue(notificationRepository.load()) }
                    }
                }
            }
            else -> {
                // Reached by kind 6; a null flag is treated as no new notifications.
                val newNotifications = flag == true
                // Bell toolbar icon swaps between normal / filled state.
                activity.feedsFragment?.notificationsItem?.setIcon(
                    if (newNotifications) R.drawable.ic_notifications_filled
                    else R.drawable.ic_notifications_normal
                )
                // Both observers are removed first, so after a flag of true and then false, only
                // the kind 5 observer remains to set the description.
                activity.viewModel.newNotificationsA11yLabel.removeObservers(activity)
                activity.viewModel.notificationsA11yLabel.removeObservers(activity)
                if (newNotifications) {
                    activity.viewModel.newNotificationsA11yLabel
                        .observe(activity, HomeCallbacks(activity, kind = 4))
                } else {
                    activity.viewModel.notificationsA11yLabel
                        .observe(activity, HomeCallbacks(activity, kind = 5))
                }
            }
        }
    }

    private fun applyText(text: String) {
        when (kind) {
            4, 5 -> activity.feedsFragment?.notificationsItem?.setContentDescription(text)
            7 -> Dialogs.toast(activity, text)
            else -> activity.binding.content.title.run {
                isFocusable = true
                contentDescription = text
            }
        }
    }

    private fun applyContact(user: Contact) {
        val avatar = activity.binding.content
        // Without MANAGE_USER, the avatar container is hidden and gets no image or click handler.
        if (!activity.session.user.permissions().contains("MANAGE_USER")) {
            avatar.container.visibility = View.GONE
            return
        }
        activity.imageLoader.loadAvatar(user, avatar.image, avatar.placeholder)
        avatar.container.apply {
            setOnClickListener(ClickHandler(activity, user, 1))
            isClickable = true
            isFocusable = true
            ViewCompat.setBackground(this, getThemeDrawable(activity, R.attr.selectableItemBackgroundBorderless))
        }
    }
}
