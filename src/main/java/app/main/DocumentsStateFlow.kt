package app.main

import androidx.lifecycle.MutableLiveData
import app.messenger.channel.LoadingStatus

/** Whether a documents folder is loading more files; done until a load starts. */
class DocumentsStateFlow : MutableLiveData<LoadingStatus>(LoadingStatus.DONE)
