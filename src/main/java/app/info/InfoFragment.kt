package app.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.LayoutInflater
import app.ui.handlers.BaseFragment
import android.app.Activity
import android.content.Intent
import app.content.ImageType
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.miko.engage.android.R
import imagepicker.ImagePicker
import cybetor.CybeTorFragment
import kotlin.reflect.KProperty

/**
 * The info tab of a sender's feeds: the page's info for pages, the edit of the avatar and cover
 * on the own profile, and a close action that leaves the tab.
 */
class InfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null && arguments?.getString("appKey") == PAGE_INFO) {
            childFragmentManager.beginTransaction()
                .add(view.id, CybeTorFragment().apply {
                    // The page's info is that of the feeds' sender.
                    arguments = Bundle(this@InfoFragment.arguments).apply { putString("pageItemId", getString("senderId")) }
                })
                .commit()
        }
        // The own profile's tab edits its avatar and cover.
        if (arguments?.getString("appKey") == USER_PROFILE && (activity as? ContactDetailsActivity)?.viewModel?.isOwnProfile == true) {
            layoutInflater.inflate(R.layout.view_info_edit_profile, view as ViewGroup, true)
            view.findViewById<View>(R.id.editProfileButton).setOnClickListener {
                EditAvatarOrCoverSheet().show(childFragmentManager, "EditAvatarOrCoverSheet")
            }
        }
    }

    /** Picks a new avatar or cover; the image comes back in [onActivityResult]. */
    fun pickImage(type: ImageType) {
        ImagePicker(this).apply { applyDefaults() }.start(if (type == ImageType.AVATAR) REQUEST_AVATAR else REQUEST_COVER)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val type = when (requestCode) {
            REQUEST_AVATAR -> ImageType.AVATAR
            REQUEST_COVER -> ImageType.COVER
            else -> return
        }
        // A cancelled pick uploads nothing.
        val uri = data?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: return
        (activity as? ContactDetailsActivity)?.uploadImage(type, uri)
    }

    /** Leaves the info: back to the previous tab or screen. */
    fun closeInfo() {
        if (!parentFragmentManager.popBackStackImmediate()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        const val PAGE_INFO = "page_info"
        const val USER_PROFILE = "user_profile"
        private const val REQUEST_AVATAR = 31
        private const val REQUEST_COVER = 32

        /** The delegated properties of the fragment; it has none. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
