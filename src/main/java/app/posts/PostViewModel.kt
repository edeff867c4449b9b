package app.posts

import androidx.lifecycle.MutableLiveData

/**
 * View model of a screen that sends a post and shows the backend's answer.
 */
interface PostViewModel {
    val responses: MutableLiveData<retrofit2.Response<*>>
}
