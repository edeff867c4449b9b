package app.chat

import androidx.lifecycle.LifecycleOwner
import app.messaging.ChatRepository
import app.sync.PreviewManager
import app.sync.UploadManager

/** The chat view-model factory bound to the chat repository, previews and uploads of the app. */
class ChatViewModelFactoryImpl(
    val chatRepository: ChatRepository,
    val factory: ChatViewModelFactory,
    val previewManager: PreviewManager,
    val uploadManager: UploadManager,
    val owner: LifecycleOwner,
)
