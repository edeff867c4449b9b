package com.quaranix.messenger.android.feature.contactdetails

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.databinding.ActivityContactDetailsBinding
import app.feeds.ActivityHost
import app.json.SessionStore
import app.observers.ObserverAdapter
import app.ui.handlers.BaseActivity
import app.ui.handlers.FeedTabType
import app.feeds.FeedsContainerFragment
import javax.inject.Inject
import android.net.Uri
import app.content.ImageType
import app.content.ImageUploader
import app.model.SyncItem
import com.quaranix.miko.engage.android.R
import images.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URI
import media.resolveRealPath

/**
 * A colleague's profile ("contactId"): name, job and contact details in a collapsing header and the
 * colleague's timeline and profile tabs below. With "editProfileEnabled" the own profile opens on
 * its profile tab.
 */
class ContactDetailsActivity : BaseActivity(), ActivityHost {

    val viewModel: ContactDetailsViewModel by viewModels()

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    @Inject
    lateinit var imageUploader: ImageUploader

    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var binding: ActivityContactDetailsBinding

    /** The profile's feeds; added once the contact has loaded. */
    var feedsFragment: FeedsContainerFragment? = null

    /** The signed-in session, which tells what the user may do on the profile. */
    val sessionManager: SessionManager
        get() = SessionManager(sharedPrefsStorage)

    /** The stored session of the signed-in user. */
    class SessionManager(val store: SessionStore)

    /** The tab of the profile's feeds that is shown. */
    var selectedTab: FeedTabType = FeedTabType.TIMELINE
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactDetailsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.closeImage.setOnClickListener { finish() }
        viewModel.user.observe(this, ObserverAdapter(this, 12))
        // The header: the colleague's name, job and how to reach them.
        viewModel.contact.observe(this) { contact ->
            binding.nameText.text = contact?.displayName.orEmpty()
            binding.collapsingToolbar.title = contact?.displayName.orEmpty()
            binding.jobText.text = contact?.jobTitle.orEmpty()
            binding.emailText.text = contact?.email.orEmpty()
            binding.phoneText.text = (contact?.phone ?: contact?.mobile).orEmpty()
            if (contact != null) {
                imageLoader.loadAvatar(contact, binding.headerInclude.avatarImage, binding.headerInclude.avatarInitials)
                contact.cover?.let { imageLoader.load(it).into(binding.avatarImage) }
            }
        }
        // Another colleague's profile can be reported.
        if (!viewModel.isOwnProfile) {
            binding.toolbar.inflateMenu(R.menu.contact_details)
            binding.toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.reportUser) getNavigator().openReportUser(viewModel.contactId)
                true
            }
        }
        // An image shared as the profile picture becomes the own avatar.
        if (savedInstanceState == null) {
            (intent.getSerializableExtra("sharedAvatar") as? URI)?.let { uploadImage(ImageType.AVATAR, Uri.parse(it.toString())) }
        }
    }

    /** Uploads the image at [uri] as the own avatar or cover; the profile shows it once stored. */
    fun uploadImage(type: ImageType, uri: Uri) {
        val path = resolveRealPath(uri).path ?: return
        imageUploader.uploadImage(type, SyncItem(localUri = path, originalName = File(path).name), viewModel.contactId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.reload() }, { viewModel.errorViewModel.handleError(it as Throwable) })
    }

    override fun selectTab(tab: FeedTabType) {
        selectedTab = tab
        binding.appBar.setExpanded(tab == FeedTabType.TIMELINE, true)
    }
}

/** The frame the profile's feeds are shown in, below the header. */
val ActivityContactDetailsBinding.feedsContainer: FrameLayout
    get() = footerFrame
