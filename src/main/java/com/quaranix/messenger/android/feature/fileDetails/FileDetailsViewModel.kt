/*
 * Turns the FileKey set by the screen into file details and values derived from them, each
 * recomputed when its upstream changes.
 */
package com.quaranix.messenger.android.feature.fileDetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.community.FileDetailsRepository
import app.community.LikeRepository
import app.deeplink.FeatureManager
import app.filedetails.FileKey
import app.main.AnalyticsTracker

class FileDetailsViewModel(
    val fileDetailsRepository: FileDetailsRepository,
    val likesRepository: LikeRepository,
    val mixpanelManager: AnalyticsTracker,
    val featureManager: FeatureManager
) : ViewModel() {

    val fileLiveData = MutableLiveData<FileKey>()

    /**
     * switchMap drops the previous file's stream whenever a new key is set, and a null id is
     * passed on as an empty string.
     */
    val detailsLiveData = fileLiveData.switchMap { file ->

        fileDetailsRepository.getFile(file.id ?: "", file.senderId)
    }

    val commentsVisibility = MediatorLiveData<Boolean>()

    /**
     * Identical details do not re-emit, and details without data count as 0 likes.
     */
    val likesCount = detailsLiveData.distinctUntilChanged().map {
        it.data?.likesCount ?: 0
    }

    val titleLiveData = detailsLiveData.distinctUntilChanged().switchMap {
        fileDetailsRepository.getFile(it.data?.fileId ?: "")
    }


}
