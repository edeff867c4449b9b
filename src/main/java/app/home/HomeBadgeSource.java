/*
 * Supplies home screen badge and visibility values as a no-argument Kotlin function. Its classId,
 * fixed at construction, picks what invoke returns. Ids 2, 4, 5, 7 and 9 go to getFlag, which
 * reads a Boolean once from the session store or feature manager. The other ids go to
 * createLiveData, which builds one of two kinds of LiveData. One kind comes from Room and re-runs
 * a query when its table changes. The other follows an Rx stream of session flags that is
 * debounced and de-duplicated, reports failures to the error view model, and is observed on the
 * view model's main scheduler.
 */
package app.home;

import androidx.lifecycle.LiveData;

import app.db.RemoteKeyWriteBlock;
import app.deeplink.FeatureManager;
import app.dialog.RxFunctionAdapter;
import app.json.SessionStore;
import app.rx.RxMapperAdapter;
import app.ui.util.NewColleagueDao;
import app.ui.util.NotificationDao;
import app.ui.util.RxActions;
import app.ui.util.UnreadMessageCountCallable;
import app.ui.util.UnreadMessageCountDao;
import app.util.RxLiveData;

import com.quaranix.messenger.android.feature.home.HomeViewModel;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.BackpressureStrategy;

import io.reactivex.Flowable;

import io.reactivex.Observable;

public final class HomeBadgeSource extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke, getFlag and createLiveData; any id above 10 takes the default
     * branch of invoke and so yields the new colleagues count LiveData.
     */
    public final int classId;
    public final HomeViewModel viewModel;

    /**
     * Returns the current value without subscribing to changes. Id 2 reads mayUseMessenger, 4 the
     * ACCESS_COLLEAGUE_LIST permission, and 5 the SEARCH permission through the feature manager's
     * own storage. Id 7 gives the combined feature check, and every other id, including 9, the
     * ACCESS_NOTIFICATIONS permission.
     */
    public final Boolean getFlag() {
        int classId = this.classId;
        HomeViewModel model = viewModel;
        switch (classId) {
            case 2:
                return model.sharedPrefsStorage.mayUseMessenger();
            case 4:
                return model.sharedPrefsStorage.getPermissions().contains("ACCESS_COLLEAGUE_LIST");
            case 5:
                return model.featureManager.sharedPrefsStorage.getPermissions().contains("SEARCH");
            case 7:
                {
                    FeatureManager featureManager;
                    boolean enabled;
                    // True when any of apps, timeline or stories is enabled, and false only when
                    // all three are off. With apps off and timeline on, the second test breaks the
                    // conjunction, so enabled becomes true. The featureManager local is assigned
                    // inside the condition, before the third test reads it.
                    if (!model.featureManager.isAppsEnabled() && !(featureManager = model.featureManager).isTimelineEnabled() && !featureManager.isStoriesEnabled()) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                    return enabled;
                }
            default:
                return model.sharedPrefsStorage.getPermissions().contains("ACCESS_NOTIFICATIONS");
        }
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1, 3, 6, 8 and 10 yield a LiveData, and cases 2, 4, 5, 7 and 9 yield a Boolean,
        // so a caller must know which kind its id produces.
        switch (classId) {
            case 0:
                return createLiveData();
            case 1:
                return createLiveData();
            case 2:
                return getFlag();
            case 3:
                return createLiveData();
            case 4:
                return getFlag();
            case 5:
                return getFlag();
            case 6:
                return createLiveData();
            case 7:
                return getFlag();
            case 8:
                return createLiveData();
            case 9:
                return getFlag();
            case 10:
                return createLiveData();
            default:
                return createLiveData();
        }
    }

    public HomeBadgeSource(HomeViewModel homeViewModel, int i) {
        super(0);
        classId = i;
        viewModel = homeViewModel;
    }

    /**
     * The second argument to RoomSQLiteQuery.acquire equals the number of ? placeholders: 1 for the unread sum and 0
     * for the other queries.
     */
    public final LiveData createLiveData() {
        io.reactivex.functions.Consumer noOp = RxActions.NO_OP;
        int classId = this.classId;
        boolean enabled = true;
        HomeViewModel model = viewModel;
        switch (classId) {
            case 0:
                {
                    UnreadMessageCountDao unreadMessageCountDao = model.unreadMessageCountDao;
                    String contactId = model.sharedPrefsStorage.getContactId();
                    TreeMap queryPool = RoomSQLiteQuery.queryPool;
                    // The query has one placeholder, bound below to the signed-in contact id.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                            "SELECT sum(unread_message_count.count) FROM unread_message_count WHERE unread_message_count.contactId = ?", 1);
                    // A null contact id is bound as SQL NULL. Since NULL equals nothing in SQL, no
                    // row matches, and sum over no rows is NULL rather than 0.
                    if (contactId == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, contactId);
                    }
                    // Room's invalidation tracker re-runs the callable whenever
                    // unread_message_count changes while the LiveData is active; false means the
                    // query is not wrapped in a transaction.
                    return unreadMessageCountDao.db.getInvalidationTracker().createLiveData(new String[]{"unread_message_count"}, false, new UnreadMessageCountCallable(unreadMessageCountDao, query, 1));
                }
            case 1:
                {
                    SessionStore sessionStore = model.sharedPrefsStorage;
                    // startWith emits the current messenger permission first, so observers get a
                    // value at once. LATEST keeps only the newest item under backpressure, and the
                    // 5 ms debounce lets a burst settle: a seed of true followed within 5 ms by
                    // false delivers only false.
                    Flowable flowable = sessionStore.mayUseMessengerObservable.startWith(sessionStore.mayUseMessenger()).toFlowable(BackpressureStrategy.LATEST).debounce(5, TimeUnit.MILLISECONDS);
                    // Drops a value equal to the one before it, so a preference that emits true
                    // twice produces one update.
                    Flowable distinct = flowable.distinctUntilChanged();
                    ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 2);
                    RxFunctionAdapter onError = new RxFunctionAdapter(20, errorReporter);
                    // doOnError only forwards the Throwable to ErrorViewModel.handle; the error
                    // still ends the stream. observeOn moves delivery onto the view model's main
                    // scheduler before the values reach the LiveData.
                    Flowable result = distinct.doOnError(onError).observeOn(model.mainScheduler);
                    return RxLiveData.toLiveData(result);
                }
            case 3:
                {
                    SessionStore sessionStore = model.sharedPrefsStorage;
                    // Same pipeline as case 1, seeded with whether the ACCESS_COLLEAGUE_LIST
                    // permission is held right now.
                    Flowable flowable = sessionStore.mayAccessColleagueListObservable.startWith(sessionStore.getPermissions().contains("ACCESS_COLLEAGUE_LIST")).toFlowable(BackpressureStrategy.LATEST).debounce(5, TimeUnit.MILLISECONDS);
                    Flowable distinct = flowable.distinctUntilChanged();
                    ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 3);
                    RxFunctionAdapter onError = new RxFunctionAdapter(21, errorReporter);
                    Flowable result = distinct.doOnError(onError).observeOn(model.mainScheduler);
                    return RxLiveData.toLiveData(result);
                }
            case 6:
                {
                    Observable moreMenuFlag = model.sharedPrefsStorage.moreMenuFlagObservable;
                    FeatureManager featureManager = model.featureManager;
                    // The seed is true when apps, timeline or stories is enabled, since enabled is
                    // still true at this point.
                    Observable withDefault = moreMenuFlag.startWith(!featureManager.isAppsEnabled() && !featureManager.isTimelineEnabled() && !featureManager.isStoriesEnabled() ? false : enabled);
                    Observable userIds = model.sharedPrefsStorage.userIdObservable;
                    HomeViewModelObserver featureCheck = new HomeViewModelObserver(model, 6);
                    RxMapperAdapter mapper = new RxMapperAdapter(18, featureCheck);
                    // Each user id change is mapped through the observer's id 6 check, which also
                    // counts pages. It is merged with the more menu flag stream, so after the
                    // debounce the latest value from either source is delivered.
                    Flowable flowable = withDefault.mergeWith(userIds.map(mapper)).toFlowable(BackpressureStrategy.LATEST).debounce(5, TimeUnit.MILLISECONDS);
                    Flowable distinct = flowable.distinctUntilChanged();
                    ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 4);
                    RxFunctionAdapter onError = new RxFunctionAdapter(22, errorReporter);
                    Flowable result = distinct.doOnError(onError).observeOn(model.mainScheduler);
                    return RxLiveData.toLiveData(result);
                }
            case 8:
                {
                    // Seeded with initialEventsFlag's current value, which must be a non-null
                    // Boolean for the unboxing. Each value is then mapped through the observer's
                    // id 7 check, which is true only when the flag is true and events are enabled.
                    Observable eventsFlag = model.sharedPrefsStorage.eventsFlagObservable.startWith(((Boolean) model.initialEventsFlag.getValue()).booleanValue());
                    HomeViewModelObserver featureCheck = new HomeViewModelObserver(model, 7);
                    RxMapperAdapter mapper = new RxMapperAdapter(19, featureCheck);
                    Flowable flowable = eventsFlag.map(mapper).toFlowable(BackpressureStrategy.LATEST).debounce(5, TimeUnit.MILLISECONDS);
                    Flowable distinct = flowable.distinctUntilChanged();
                    ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 5);
                    RxFunctionAdapter onError = new RxFunctionAdapter(23, errorReporter);
                    Flowable result = distinct.doOnError(onError).observeOn(model.mainScheduler);
                    return RxLiveData.toLiveData(result);
                }
            case 10:
                {
                    NotificationDao notificationDao = model.notificationRepository.notificationDao;
                    TreeMap queryPool = RoomSQLiteQuery.queryPool;
                    // EXISTS yields 1 when at least one notification has seen = 0, and 0
                    // otherwise; there is no placeholder to bind.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM notification WHERE seen = 0)", 0);
                    // Re-queried whenever the notification table changes while observed.
                    return notificationDao.db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new RemoteKeyWriteBlock(notificationDao, 13, query));
                }
            default:
                {
                    // Counts new colleagues not yet seen; this branch also serves any id not
                    // listed in the cases above.
                    NewColleagueDao newColleagueDao = model.newColleagueDao;
                    TreeMap queryPool = RoomSQLiteQuery.queryPool;
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM newColleagues WHERE userHasSeen = 0", 0);
                    return newColleagueDao.db.getInvalidationTracker().createLiveData(new String[]{"newColleagues"}, false, new RemoteKeyWriteBlock(newColleagueDao, 11, query));
                }
        }
    }
}
