/*
 * Receives content that other apps share through ACTION_SEND or ACTION_SEND_MULTIPLE and holds it
 * in ShareReceiverViewModel until the user picks a channel. onCreate checks the session first,
 * then builds the toolbar screen and adds ShareReceiverFragment. It reads the incoming intent only
 * on a fresh start, so a recreated activity keeps what the view model already holds. shareInto
 * reads that same view model state and hands the text and streams to the matching channel screen.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import app.settings.ui.InjectedActivityBase
import com.quaranix.miko.engage.android.R
import app.databinding.ShareReceiverActivityBinding
import app.databinding.ViewDetailScreenToolbarBinding
import kotlinx.coroutines.launch
import sharereceiver.ShareReceiverFragment
import app.json.SessionStore
import app.data.ChannelListItem
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import java.net.URI
import javax.inject.Inject

class ShareReceiverActivity : InjectedActivityBase(0, 3) {

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    val viewModel: ShareReceiverViewModel by viewModels()
    private val fragmentManager: FragmentManager = supportFragmentManager

    override fun onBackPressed() {
        super.onBackPressed()

        // The clearing runs in a coroutine on the view model's own scope, after the default back
        // handling has already started.
        viewModel.launch { viewModel.pendingUploads.clear() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a logged-in session the share screen is not shown; navigate on instead.
        if (!sharedPrefsStorage.isLoggedIn) {
            val navigator = activityNavigator
            navigator.navigateTo(navigator.createDeepLink(true))
            // Returning here skips the layout and the intent parsing, so nothing shared is kept
            // for a user who is not logged in.
            return
        }

        val binding = ShareReceiverActivityBinding.inflate(layoutInflater, null, false)
        // The toolbar is bound from the activity layout's root, so its views are looked up inside
        // that inflated layout.
        val toolbar = ViewDetailScreenToolbarBinding.bind(binding.root)
        setContentView(binding.root)

        toolbar.title.text = resources.getString(R.string.shared_share_with)
        toolbar.closeButton.setOnClickListener { onBackPressed() }
        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) fragmentManager.beginTransaction()
            .add(R.id.shareReceiverFragmentContainer, ShareReceiverFragment())
            .commit()

        // Only non-null errors show a toast, so resetting lastError to null displays nothing.
        viewModel.lastError.observe(this) { error ->
            error?.let { Toast.makeText(this, it.localizedMessage, Toast.LENGTH_LONG).show() }
        }

        // The intent is parsed only on first creation, so shared values are not posted again over
        // the view model's state after recreation.
        if (savedInstanceState == null) {
            // check potential actions
            intent?.action?.also { action ->
                when (action) {
                    Intent.ACTION_SEND -> {
                        if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                            // The safe cast turns a stream extra that is not a Uri into null, and
                            // then nothing is posted.
                            val uri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                            uri?.also {
                                // The Android Uri is turned into a java.net.URI through its string
                                // form. URI.create throws IllegalArgumentException if that string
                                // is not a valid URI.
                                viewModel.sharedUris.postValue(listOf(URI.create(it.toString())))
                            }
                        } else if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                            // Text is read only when there is no stream extra, so a share that
                            // carries both keeps only the stream.
                            viewModel.sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                        } else {
                            Toast.makeText(this, R.string.share_unsupported_format, Toast.LENGTH_LONG).show()
                        }
                    }
                    Intent.ACTION_SEND_MULTIPLE -> {
                        // A missing stream list becomes an empty list, so sharedUris is still set,
                        // to no entries.
                        viewModel.sharedUris.postValue(
                            (intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM) as List<*>?)
                                .orEmpty().map { URI.create(it.toString()) }
                        )
                    }
                }
            }
        }

    }

    /**
     * Opens the chosen channel with what was shared: the text goes into its input, the files are
     * attached. The share screen closes behind it.
     */
    fun shareInto(item: ChannelListItem) {
        val channel = item.data.channel
        // Only GROUP channels open the group screen; every other type opens the single-channel
        // screen.
        val target = if (channel.type == ChannelType.GROUP) GroupChannelActivity::class.java else SingleChannelActivity::class.java
        val intent = Intent(this, target).putExtra("channelId", channel.id)
        viewModel.sharedText?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        // The URIs are turned back into Android Uris through their strings; a value that was never
        // set counts as an empty list.
        val uris = viewModel.sharedUris.value.orEmpty().map { Uri.parse(it.toString()) }
        if (uris.isNotEmpty()) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            // Read permission is granted only when streams are attached, so the channel screen can
            // open the shared content URIs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(intent)
        // Finishing means that going back from the channel does not return to the picker.
        finish()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
