/*
 * Sets up the communities screen: a toolbar whose navigation button closes it, and a ViewPager2
 * backed by CommunitiesPagerAdapter whose pages TabLayoutMediator ties to tabs.
 */
package com.quaranix.messenger.android.feature.communities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.community2.CommunitiesPagerAdapter
import app.ui.handlers.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quaranix.miko.engage.android.R

/**
 * The communities list: tabs for the user's communities, all communities and invitations.
 */
class CommunitiesListActivity : BaseActivity(R.layout.activity_communities_tabs) {

    val viewModel: CommunitiesListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.communitiesToolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        val pager = findViewById<ViewPager2>(R.id.communitiesPager)
        val adapter = CommunitiesPagerAdapter(this)
        pager.adapter = adapter
        // Each tab's title is looked up in TAB_TITLES by its page position, so the adapter must
        // not have more pages than the three titles. attach() is what links the tabs to the pager.
        TabLayoutMediator(findViewById<TabLayout>(R.id.communitiesTabs), pager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.attach()
    }

    companion object {
        /** The titles of the pager's pages, in the adapter's order: joined, all, invitations. */
        val TAB_TITLES = intArrayOf(R.string.communities_tab_joined, R.string.communities_tab_all, R.string.communities_tab_invitations)
    }
}
