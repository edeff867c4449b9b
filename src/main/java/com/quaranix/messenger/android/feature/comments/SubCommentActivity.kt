package com.quaranix.messenger.android.feature.comments

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.ui.handlers.BaseActivity

/**
 * Shows the replies to one comment ("parentComment"); the extras are handed to the replies
 * fragment as its arguments.
 */
class SubCommentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, SubCommentsFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
