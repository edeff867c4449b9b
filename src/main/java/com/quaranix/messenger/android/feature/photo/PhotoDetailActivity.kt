/*
 * Shows the attachments passed in the intent as swipeable photos under a half-transparent toolbar
 * whose title counts position over total. The pager adapter calls back into updateTitle through
 * ViewerCallbacks, and page changes call it too. To share, the activity launches the save in the
 * view model's scope, and the model's photoEvents then carries a ShareImage event, which the
 * activity observes. loadingState switches the loading view on and off.
 */
package com.quaranix.messenger.android.feature.photo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityPhotoDetailBinding
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import files.FileStore
import app.ui.handlers.BaseActivity
import app.observers.ObserverAdapter
import app.photo.ShareImage
import javax.inject.Inject
import kotlinx.coroutines.launch
import toolbar.ToolbarHelper
import viewer.ViewerCallbacks
import viewer.ViewerFragment

@AndroidEntryPoint
class PhotoDetailActivity : BaseActivity(R.layout.activity_photo_detail, 28),
    ViewerCallbacks {

    private val viewModel: PhotoDetailsViewModel by viewModels()
    val binding by viewBinding(ActivityPhotoDetailBinding::bind)

    /**
     * Precondition: the intent carries this extra; it is read on first use, and a missing extra
     * makes the cast throw.
     */
    private val imageList: ArrayList<Attachment> by lazy {
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra(KEY_IMAGE_LIST) as ArrayList<Attachment>
    }

    /**
     * Created on first use with this activity as its callbacks, which is how the adapter reaches
     * updateTitle.
     */
    private val pagerAdapter: ViewerFragment by lazy {
        ViewerFragment(supportFragmentManager).apply {
            callbacks = this@PhotoDetailActivity
        }
    }

    @Inject
    lateinit var fileStore: FileStore

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    override fun updateTitle(current: Int) {
        // With zero or one image the title is left as it is; with three images and current 2 it
        // becomes 2/3.
        if (imageList.size <= 1) {
            return
        }

        binding.toolbar.title = "$current/${imageList.size}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The error text is shown, as a toast, only when the intent's list is empty.
        if (imageList.isEmpty()) {
            viewModel.errorMessage.observe(this) { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.photoEvents.observe(this, ObserverAdapter(this, 21))
        viewModel.loadingState.observe(this) {
            // A null state is ignored; true shows the loading view with the still-loading text,
            // and false hides it.
            it?.let {
                if (it) viewLoadingState(this, viewModel.loadingMessage)
                else hideLoadingState()
            }
        }

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { finish() }
            // Alpha runs from 0 to 255, so 127 leaves the black about half opaque.
            background = ColorDrawable(Color.BLACK).apply { alpha = 127 }
            popupTheme = R.style.AppTheme_PopupOverlay
            setSupportActionBar(this)
            supportActionBar?.show()
        }


        with(binding.viewPager) {
            adapter = pagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // ViewPager2 positions start at 0, so position 0 is titled 1.
                    updateTitle(current = position.inc())
                }
            })
        }
        // Items are added after the adapter is attached, so notifyDataSetChanged is needed for the
        // pager to show them.
        pagerAdapter.items.addAll(imageList)
        pagerAdapter.notifyDataSetChanged()
        updateTitle(current = 1)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.photo_details_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.photoDetailsMenuShare) {
            val currentPos = binding.viewPager.currentItem
            // The tap counts as handled even when the position lies outside the list.
            if (currentPos < 0 || currentPos >= imageList.size) return true

            val attachment = imageList[currentPos]
            // Only a fully downloaded attachment is saved and shared; otherwise the still-loading
            // text is shown as a toast.
            if (attachment.isFullyDownloaded) {
                val model = viewModel
                model.launch {
                    model.imageLoader.saveAttachment(attachment)
                    // postValue, because this coroutine may run off the main thread; no event is
                    // posted when localPath is null.
                    attachment.localPath?.let { model.photoEvents.postValue(ShareImage(java.io.File(it), attachment.mimeType)) }
                }
            } else {
                viewModel.loadingMessage.observe(this) { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Shares the shown photo through the apps the user picks. */
    val sharingManager: app.ui.handlers.FileSharingManager
        get() = app.ui.handlers.FileSharingManager(this)
}
