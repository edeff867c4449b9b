/*
 * Builds a GlobalSearchViewModel for a context and lifecycle owner supplied by the caller, with an
 * executor, coroutine context, image cache, file repository, session store and image loader taken
 * from the application component.
 */
package app.di2;

import android.content.Context;

import app.json.SessionStore;
import app.ui.util.ImageCache;
import app.globalsearch.GlobalSearchViewModel;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import images.ImageLoader;

public final class GlobalSearchFactory {

    public final ViewModelFactory2 component;

    public GlobalSearchFactory(ViewModelFactory2 component) {
        this.component = component;
    }

    public final GlobalSearchViewModel createGlobalSearch(Context context, androidx.lifecycle.LifecycleOwner writerOwner) {
        ViewModelFactory2 component = this.component;
        Executor executor = (Executor) component.component.executorProvider.get();
        CoroutineContext coroutineContext = (CoroutineContext) component.component.coroutineContextProvider.get();
        ImageCache imageCache = (ImageCache) component.component.imageCacheProvider.get();
        // Creates a new view model on each call; createFileRepository is a static helper that is
        // called again with the component every time.
        return new GlobalSearchViewModel(context, writerOwner, executor, coroutineContext, imageCache,
                ApplicationComponent.createFileRepository(component.component),
                (SessionStore) component.component.sessionStoreProvider.get(),
                (ImageLoader) component.component.imageLoaderProvider.get());
    }

}
