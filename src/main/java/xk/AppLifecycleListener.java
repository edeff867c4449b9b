package xk;

/**
 * The fragment-level entry points of the fragment component: Hilt's fragment component type, the
 * view-model factory entry point read by Hilt fragments, the generated injectors that the
 * content fragments cast the component to, and the members injector of the fragments built on
 * the plain fragment bases, and the component owner that the content app screen casts it to.
 */
public interface AppLifecycleListener
        extends dagger.hilt.android.components.FragmentComponent,
                dagger.MembersInjector<Object>,
                dagger.hilt.internal.GeneratedComponent,
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
                feeds.ArticleFragmentInjector,
                handlers.HandlerFragmentInjector,
                ralroto.WikiArticleFragmentInjector,
                appcontent.ComponentOwner {
}
