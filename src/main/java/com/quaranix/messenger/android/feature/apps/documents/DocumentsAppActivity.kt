/*
 * Hosts a stack of document folders, each shown by an AppFragment added on top of the previous
 * one. On a fresh start, onCreate can first open a comment and then opens the root folder from the
 * launching intent. showFolder pushes further folders, optionally onto the back stack.
 * onBackPressed then restores the toolbar title from whichever fragment is last.
 */
package com.quaranix.messenger.android.feature.apps.documents

import android.os.Bundle
import androidx.core.os.bundleOf
import app.deeplink.ActivityNavigator
import app.documents.paging.ActivityDocumentAppBindingFactory
import app.documents.paging.AppFragment
import app.documents.paging.ArgumentLambda
import app.documents.paging.DocumentsAppHost
import app.ui.handlers.BaseActivity
import app.ui.handlers.ViewClickListener
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding

class DocumentsAppActivity :
    BaseActivity(R.layout.activity_document_app, 1),
    DocumentsAppHost {

    private val rootFolderId by lazy(ArgumentLambda(this, 0))
    private val folderName by lazy(ArgumentLambda(this, 1))
    private val senderId by lazy(ArgumentLambda(this, 2))

    private val binding by viewBinding(ActivityDocumentAppBindingFactory)

    /**
     * This runs after the default handling so that the title matches the fragment left after the
     * pop. It reads the same key that showFolder writes, and a fragment without arguments clears
     * the title.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val currentFragment = supportFragmentManager.fragments.lastOrNull()
        if (currentFragment != null) {
            binding.toolbar.title = currentFragment.arguments?.getString("documentAppFolderName")
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val openSubComment = intent.getBooleanExtra("openSubComment", false)

        // Checking for a null bundle keeps a recreated activity from opening the comment again.
        if (openSubComment && bundle == null) {
            val comment = intent.getStringExtra("mainCommentId")
            ActivityNavigator.openComment(
                navigator,
                comment,
                false,
                true
            )
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = folderName

        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 1))

        // After recreation the fragment manager restores the existing folders, so the root is
        // added only on a fresh start. It stays off the back stack, so pressing back from it
        // leaves the activity.
        if (bundle == null) {
            showFolder(
                senderId = senderId,
                rootFolderId = rootFolderId,
                folderName = folderName,
                addToBackStack = false,
                animated = false
            )
        }
    }

    fun showFolder(
        senderId: String?,
        rootFolderId: String?,
        folderName: String?,
        addToBackStack: Boolean,
        animated: Boolean
    ) {
        supportActionBar?.title = folderName
        supportFragmentManager.beginTransaction().apply {
            if (animated) {
                setCustomAnimations(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }
            // Using add rather than replace keeps earlier folders beneath the new one, so they
            // reappear when the back stack pops.
            add(
                R.id.fragmentContainer,
                AppFragment().apply {
                    arguments =
                        bundleOf(
                            "rootFolderId" to rootFolderId,
                            "senderId" to senderId,
                            "documentAppFolderName" to folderName
                        )
                }
            )
            if (addToBackStack) {
                addToBackStack(rootFolderId)
            }
            commit()
        }
    }
}
