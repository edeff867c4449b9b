/*
 * A Dagger Provider that maps an integer id to one object for a fragment. Most ids return a new
 * factory that keeps this provider as its component, while ids 7 and 8 build a search adapter
 * directly from the fragment and application services. The id is fixed at construction and each
 * get call creates a new object; any caching comes from the wrapper FragmentComponent puts around
 * each instance. An unknown id fails with AssertionError.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import globalsearch.GlobalSearchAdapter;
import app.di2.GlobalSearchCallbacks;
import app.di2.GlobalSearchResultsAdapter;
import globalsearch.SearchFragment;
import fg.FragmentModule;
import app.community.TranslationsRepository;
import images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Provider;

public final class FactoryProvider implements Provider {
    public final ApplicationComponent appComponent;
    public final ActivityCImpl activityComponent;
    public final FragmentComponent fragmentComponent;
    /**
     * Selects the branch in get; the valid values are 0 to 12.
     */
    public final int id;
    /**
     * The fragment component under the name the fragment view-model factories read.
     */
    public final FragmentComponent parentComponent;

    public FactoryProvider(ApplicationComponent applicationComponent, ActivityCImpl activityComponent, FragmentComponent fragmentComponent, int i) {
        this.appComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = i;
        // parentComponent and fragmentComponent always hold the same reference, since both are set
        // from the same argument.
        this.parentComponent = fragmentComponent;
    }

    @Override // ym.Provider
    public final Object get() {
        ApplicationComponent appComponent = this.appComponent;
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Object factory;
        int i = this.id;
        // Id 0 is tested before the switch but behaves like any other case; for example, id 5
        // returns new CommentsAdapterFactory(this), whose methods later read appComponent through
        // that reference.
        if (i == 0) {
            factory = new ChannelPresenterFactory(this);
        } else {
            switch (i) {
                case 1:
                    factory = new ChannelListFactory(this);
                    break;
                case 2:
                    factory = new ChatFactory(this);
                    break;
                case 3:
                    factory = new NewColleaguesFactory(this);
                    break;
                case 4:
                    factory = new SearchListFactory(this);
                    break;
                case 5:
                    factory = new CommentsAdapterFactory(this);
                    break;
                case 6:
                    factory = new FeedCommentsViewModel(this);
                    break;
                case 7: {
                    FragmentModule fragmentModule = fragmentComponent.fragmentModule;
                    TranslationsRepository translationsRepository = (TranslationsRepository) appComponent.translationsRepositoryProvider.get();
                    ImageLoader imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    // Calling getClass on the module only serves to throw NullPointerException if
                    // fragmentModule is null, before any adapter is built.
                    fragmentModule.getClass();
                    Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
                    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                    Fragment fragment = fragmentComponent.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "globalSearchFragment");
                    // The fragment must be non-null and must be both a SearchFragment and a
                    // GlobalSearchCallbacks; otherwise the check above throws or a cast raises
                    // ClassCastException, and the same object fills both roles.
                    SearchFragment searchFragment = (SearchFragment) fragment;
                    // Returns at once instead of reaching the shared return below, because this
                    // branch builds the finished adapter rather than a factory.
                    return new GlobalSearchAdapter(translationsRepository, imageLoader, searchFragment, (GlobalSearchCallbacks) fragment);
                }
                case 8: {
                    FragmentModule fragmentModule2 = fragmentComponent.fragmentModule;
                    TranslationsRepository translationsRepository2 = (TranslationsRepository) appComponent.translationsRepositoryProvider.get();
                    ImageLoader imageLoader2 = (ImageLoader) appComponent.imageLoaderProvider.get();
                    fragmentModule2.getClass();
                    Intrinsics.checkNotNullParameter(translationsRepository2, "translationsRepository");
                    Intrinsics.checkNotNullParameter(imageLoader2, "imageLoader");
                    Fragment fragment2 = fragmentComponent.fragment;
                    Intrinsics.checkNotNullParameter(fragment2, "globalSearchFragment");
                    SearchFragment searchFragment2 = (SearchFragment) fragment2;
                    return new GlobalSearchResultsAdapter(translationsRepository2, imageLoader2, searchFragment2, (GlobalSearchCallbacks) fragment2);
                }
                case 9:
                    factory = new MessageListFactory(this);
                    break;
                case 10:
                    factory = new ContactsListFactory(this);
                    break;
                case 11:
                    factory = new SyncDirection(this);
                    break;
                case 12:
                    factory = new ProfileFactory(this);
                    break;
                default:
                    // The id is carried in the error, so a bad value shows in the stack trace; for
                    // example, id 13 gives AssertionError(13).
                    throw new AssertionError(i);
            }
        }
        return factory;
    }
}
