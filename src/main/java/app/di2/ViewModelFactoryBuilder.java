/*
 * Builds ChatViewModelFactoryImpl objects on demand from a ViewModelFactory2 slot. It takes the
 * chat repository, preview manager and upload manager from that slot's component and passes
 * through the caller's factory and lifecycle owner.
 */
package app.di2;

import app.chat.ChatViewModelFactory;
import app.chat.ChatViewModelFactoryImpl;
import app.messaging.ChatRepository;
import app.sync.PreviewManager;
import app.sync.UploadManager;

public final class ViewModelFactoryBuilder {

    /**
     * Slot whose component field supplies the three providers read on each call.
     */
    public final ViewModelFactory2 switchingProvider;

    public ViewModelFactoryBuilder(ViewModelFactory2 switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    public final ChatViewModelFactoryImpl createViewModelFactory(
            ChatViewModelFactory factory, androidx.lifecycle.LifecycleOwner ownerParam) {
        // Creates a new factory per call. The three providers are read at call time, and the
        // caller's factory and owner go in unchanged as the second and last constructor arguments.
        return new ChatViewModelFactoryImpl((ChatRepository) switchingProvider.component.chatRepositoryProvider.get(), factory, (PreviewManager) switchingProvider.component.previewManagerProvider.get(), (UploadManager) switchingProvider.component.uploadManagerProvider.get(), ownerParam);
    }
}
