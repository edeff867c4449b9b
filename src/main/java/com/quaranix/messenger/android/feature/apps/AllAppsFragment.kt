/*
 * Lists the apps of a page or community by name and forwards a tapped app to the activity's deep
 * link router. loadState feeds the adapter whenever it changes. Meanwhile a coroutine tied to the
 * view lifecycle runs loadPageApps, refreshApps, then loadPageApps again, in that sequence.
 */
package com.quaranix.messenger.android.feature.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.BaseActivity
import app.ui.handlers.BaseFragment
import app.ui.handlers.loadPageApps
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.launch

/**
 * The "all apps" tab of a page or community ("senderId" in the arguments): every active app of
 * it by name; a tapped app opens on its own screen.
 */
class AllAppsFragment : BaseFragment(R.layout.fragment_all_apps) {

    val viewModel: AllAppsViewModel by viewModels()

    /**
     * The adapter is created with the fragment and outlives each view. The click handler casts the
     * host activity to BaseActivity, so any other host throws ClassCastException on a tap.
     */
    private val adapter = AppsAdapter { app -> (activity as BaseActivity).deepLinkRouter.openApp(app) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.nonNativeAppsRecyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // destroyed list is never updated.
        viewModel.loadState.observe(viewLifecycleOwner) {
            // The cast checks only that the value is a List; its elements are not checked.
            @Suppress("UNCHECKED_CAST")
            adapter.submit(it as List<AppResponse>)
        }
        // The coroutine is cancelled with the view, stopping any step still pending.
        viewLifecycleOwner.lifecycleScope.launch {
            loadPageApps(viewModel)
            viewModel.refreshApps()
            loadPageApps(viewModel)
        }
    }

    /** The rows: each app's name. */
    private class AppsAdapter(private val onClick: (AppResponse) -> Unit) : RecyclerView.Adapter<AppsAdapter.AppViewHolder>() {
        private var apps: List<AppResponse> = emptyList()

        class AppViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

        fun submit(list: List<AppResponse>) {
            apps = list
            // Every row is rebound, since no diff is computed between the old and new list.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = apps.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
            AppViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
            val app = apps[position]
            // The display name is used unless it is null or blank. For example, displayName " "
            // falls back to name.
            holder.name.text = app.displayName?.takeIf { it.isNotBlank() } ?: app.name
            // The listener is set again on every bind, so a recycled holder reports the app it
            // currently shows.
            holder.itemView.setOnClickListener { onClick(app) }
        }
    }
}
