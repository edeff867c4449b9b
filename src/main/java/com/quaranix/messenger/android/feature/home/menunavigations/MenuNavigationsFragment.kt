/*
 * Builds the menu tab's rows at run time: each entry inflates one row whose label follows a
 * LiveData title from the view model and whose click runs its own action. The pages entry puts its
 * fragment into this fragment's child manager with a back stack entry; a back stack listener hides
 * the rows while that stack holds anything, and onBackPressed pops it before the host handles
 * Back.
 */
package com.quaranix.messenger.android.feature.home.menunavigations

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.databinding.BurgerMenuItemBinding
import app.evtaria.EvtaRiaFragment
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import com.quaranix.miko.engage.android.R

/**
 * The menu tab of the home screen: one row for each of pages, communities, saved items, events,
 * colleagues and settings, each leading to its screen, and sign out, which asks first. The pages
 * list shows inside this tab; Back returns to the rows.
 */
class MenuNavigationsFragment : BaseFragment(R.layout.fragment_menu_navigations) {

    /**
     * Supplies the rows' titles, the sign-out dialog's title and the logout call.
     */
    val viewModel: MenuNavigationsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are appended in call order, so the order of the addEntry calls below is the order
        // on screen.
        val list = view.findViewById<LinearLayout>(R.id.menuNavigationsList)
        addEntry(list, viewModel.pagesTitle) {
            // add, not replace, puts the pages fragment over the container; addToBackStack lets a
            // pop remove it and triggers the listener below.
            childFragmentManager.beginTransaction()
                .add(R.id.menuNavigationsContainer, EvtaRiaFragment())
                .addToBackStack(null)
                .commit()
        }
        addEntry(list, viewModel.communitiesTitle) { navigator.openCommunities() }
        addEntry(list, viewModel.savedItemsTitle) { navigator.launch(Intent(requireContext(), SavedBookmarkActivity::class.java)) }
        addEntry(list, viewModel.eventTitle) { navigator.launch(Intent(requireContext(), EventListActivity::class.java)) }
        // Switches the home screen's bottom navigation instead of opening a screen; outside
        // HomeActivity nothing happens.
        addEntry(list, viewModel.colleagueTitle) {
            (activity as? HomeActivity)?.binding?.bottomNavigation?.selectedItemId = 3
        }
        addEntry(list, viewModel.settingsTitle) { navigator.launch(Intent(requireContext(), SettingsActivity::class.java)) }
        addEntry(list, viewModel.signOutTitle) { confirmSignOut() }
        val backStackListener = FragmentManager.OnBackStackChangedListener {
            // Reads the count at each change: zero, as after the last pop, shows the rows, one or
            // more hides them.
            list.isVisible = childFragmentManager.backStackEntryCount == 0
        }
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        // The child manager outlives the view, so the listener goes with the view's lifecycle;
        // otherwise each new view would add one more listener still holding an old list.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                childFragmentManager.removeOnBackStackChangedListener(backStackListener)
            }
        })
    }

    private fun addEntry(list: LinearLayout, title: LiveData<String>, onClick: () -> Unit) {
        // attachToParent is true, so the row joins the list at once and keeps the order of the
        // calls.
        val row = BurgerMenuItemBinding.inflate(layoutInflater, list, true)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        title.observe(viewLifecycleOwner) { row.labelView.text = it }
        row.root.setOnClickListener { onClick() }
    }

    private fun confirmSignOut() {
        // The title is read once from the current value, so it may be null and does not follow
        // later changes; the logout intent is launched only from the callback given to
        // viewModel.logout.
        AlertDialog.Builder(requireContext())
            .setTitle(viewModel.signOutTitle.value)
            .setMessage(R.string.menu_sign_out_question)
            .setPositiveButton(R.string.menu_sign_out_button) { _, _ ->
                viewModel.logout { navigator.launch(navigator.createLogoutIntent(false)) }
            }
            .setNegativeButton(R.string.shared_cancel, null)
            .show()
    }

    /** The pages list, when open, takes the back press. */
    override fun onBackPressed(): Boolean {
        // isAdded is checked first because childFragmentManager throws when the fragment is not
        // attached.
        if (isAdded && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            // Returning true reports that Back was used here; false leaves it to the host.
            return true
        }
        return false
    }
}
