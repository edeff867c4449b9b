/*
 * Builds a ColleaguesViewModel whose list of recently joined colleagues is a paged LiveData backed
 * by a Room query. The method first assembles a ContactSyncRepository, then builds the paged list
 * on the database executor, then passes both to the view model along with further shared services.
 * It reaches services through three ApplicationComponent references: the fragment's, the
 * provider's and the activity's.
 */
package app.di2;

import app.deeplink.FeatureManager;
import app.json.SessionStore;
import app.ui.util.ContentCache;
import app.ui.util.ImageCache;
import app.ui.util.NewColleaguesDao;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import java.util.TreeMap;
import java.util.concurrent.Executor;

import app.community.TranslationsRepository;
import jl.IoDispatcher;
import androidx.paging.LivePagedListBuilder;
import m5.RoomPagingSource;
import androidx.lifecycle.LiveData;
import app.community2.PagingMappers;
import app.errors.ErrorViewModel;
import r9.ColleaguesViewModel;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import app.sync.AttachmentRepository;
import app.content.ContactSyncRepository;

import local.ContactRepository;

public final class NewColleaguesFactory {
    public final FactoryProvider component;

    public NewColleaguesFactory(FactoryProvider component) {
        this.component = component;
    }

    public final ColleaguesViewModel createColleaguesViewModel(boolean blurVisible) {
        FactoryProvider component = this.component;
        IoDispatcher dispatcher = (IoDispatcher) component.appComponent.ioDispatcherProvider.get();
        ApplicationComponent fragmentAppComponent = component.fragmentComponent.appComponent;
        CoyoApiInterface coyoApiInterface = (CoyoApiInterface) fragmentAppComponent.coyoApiProvider.get();
        SessionStore sessionStore = (SessionStore) fragmentAppComponent.sessionStoreProvider.get();
        FeatureManager featureManager = fragmentAppComponent.createSessionProvider();
        AttachmentRepository attachmentRepository = (AttachmentRepository) fragmentAppComponent.attachmentRepositoryProvider.get();
        app.ui.util.SyncMarkerDao contentCache = (app.ui.util.SyncMarkerDao) fragmentAppComponent.contentCacheProvider.get();
        ContactRepository repo = ApplicationComponent.createFileRepository(fragmentAppComponent);
        // A new ContactSyncRepository is built for each view model from the fragment's application
        // component.
        ContactSyncRepository contactSyncRepository = new ContactSyncRepository(coyoApiInterface, sessionStore, featureManager, attachmentRepository, contentCache, repo);
        ApplicationComponent appComponent = component.appComponent;
        ErrorViewModel errorViewModel = (ErrorViewModel) appComponent.errorViewModelProvider.get();
        ImageCache imageCache = (ImageCache) appComponent.imageCacheProvider.get();
        ActivityCImpl activityComponent = component.activityComponent;
        ApplicationComponent singletonComponent = activityComponent.singletonComponent;
        NewColleaguesDao newColleaguesDao = (NewColleaguesDao) singletonComponent.newColleaguesDaoProvider.get();
        Executor dbExecutor = (Executor) singletonComponent.executorProvider.get();
        // Null check of the module that provides the paged list
        activityComponent.newColleaguesModule.getClass();
        // Both checks run before the query is built, so a null DAO or executor fails early.
        Intrinsics.checkNotNullParameter(newColleaguesDao, "newColleaguesDao");
        Intrinsics.checkNotNullParameter(dbExecutor, "dbExecutor");
        // The clock is read once here and bound into the query, so the cut-off is fixed when the
        // view model is built. With now = 1,000,000,000,000, a join at 999,500,000,000 is
        // 500,000,000 ms old and is listed, while one at 999,000,000,000 is 1,000,000,000 ms old
        // and is left out.
        long currentTimeMillis = System.currentTimeMillis();
        newColleaguesDao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The second argument is the number of bind placeholders and must match the single "?" in
        // the SQL. 604800000 is 7 × 86,400,000, which is seven days in milliseconds. Rows with
        // userHasSeen = 0 sort before seen ones, and newest joins come first within each group.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT c.* FROM newColleagues AS n JOIN contact AS c ON (n.id = c.id) WHERE ? - n.joinedTs < 604800000 AND c.active = 1 ORDER BY n.userHasSeen ASC, n.joinedTs DESC", 1);
        // Bind indices start at 1, so index 1 fills the query's only placeholder.
        query.bindLong(1, currentTimeMillis);
        // Each row passes through CONTACT_MAPPER, so the pages hold mapped contacts rather than
        // raw query rows.
        androidx.paging.DataSource.Factory dataSourceFactory = new RoomPagingSource(newColleaguesDao, query, 8).map(PagingMappers.CONTACT_MAPPER);
        // Paging loads 20 items per page.
        LivePagedListBuilder builder = new LivePagedListBuilder(dataSourceFactory, 20);
        // Page loads run on dbExecutor instead of the builder's default fetch executor.
        builder.setFetchExecutor(dbExecutor);
        LiveData pagedList = builder.build();
        NewColleaguesDao newColleaguesDao2 = (NewColleaguesDao) appComponent.newColleaguesDaoProvider.get();
        Executor executor = (Executor) appComponent.executorProvider.get();
        SessionStore sessionStore2 = (SessionStore) appComponent.sessionStoreProvider.get();
        TranslationsRepository translationsRepository = (TranslationsRepository) appComponent.translationsRepositoryProvider.get();
        // blurVisible from the caller is passed through unchanged; the DAO, executor and session
        // store here are fetched again from appComponent, in lookups separate from those used for
        // the paged list.
        return new ColleaguesViewModel(dispatcher, contactSyncRepository, errorViewModel, imageCache, pagedList, newColleaguesDao2, executor, sessionStore2, blurVisible, translationsRepository);
    }
}
