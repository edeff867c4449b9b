package util

import androidx.lifecycle.MutableLiveData
import app.deeplink.UiModel

/**
 * The translated labels of the global search screen. Each label is written into the model as its
 * translation arrives, and the model is published again, so the screen updates label by label.
 */
class SearchPagingFlow : MutableLiveData<UiModel>()
