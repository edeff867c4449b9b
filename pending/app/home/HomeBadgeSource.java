package app.home;

import androidx.lifecycle.o0_2;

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

import m5.d2_2;

import s5.m0_2;

import vl.l0_2;

import yl.i0_2;

/**
 * classId picks what invoke supplies. Ids 2, 4, 5, 7 and 9 give a Boolean from getFlag, and every
 * other id gives the result of createLiveData.
 */
public final class HomeBadgeSource extends Lambda implements Function0 {
    public final int classId;
    public final HomeViewModel viewModel;

    /**
     * Reads each value once per call. Id 9 falls to the default, which checks the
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
                // This check reads the permissions through the storage of the feature manager, not
                // the storage of the view model.
                return model.featureManager.sharedPrefsStorage.getPermissions().contains("SEARCH");
            case 7:
                {
                    FeatureManager featureManager;
                    boolean enabled;
                    // True when apps, timeline or stories is enabled. Pages is not checked here.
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
     * The first argument to d2_2.a equals the number of ? placeholders: 1 for the unread sum and 0
     * for the other queries.
     */
    public final o0_2 createLiveData() {
        rl.b_2 noOp = RxActions.NO_OP;
        int classId = this.classId;
        boolean enabled = true;
        HomeViewModel model = viewModel;
        switch (classId) {
            case 0:
                {
                    UnreadMessageCountDao unreadMessageCountDao = model.unreadMessageCountDao;
                    String contactId = model.sharedPrefsStorage.getContactId();
                    TreeMap queryPool = m0_2.n0;
                    m0_2 query = d2_2.a(1,
                            "SELECT sum(unread_message_count.count) FROM unread_message_count WHERE unread_message_count.contactId = ?");
                    // A null contact id binds SQL NULL. The equality then matches no row, so the
                    // sum is NULL rather than 0.
                    if (contactId == null) {
                        query.D(1);
                    } else {
                        query.t(1, contactId);
                    }
                    return unreadMessageCountDao.db.e.b(new String[]{"unread_message_count"}, false, new UnreadMessageCountCallable(unreadMessageCountDao, query, 1));
                }
            case 1:
                {
                    SessionStore sessionStore = model.sharedPrefsStorage;
                    // n gets the same mayUseMessenger value that getFlag returns for id 2. Errors
                    // go to the error view model, and results are delivered on the main scheduler
                    // before the conversion to LiveData.
                    vl.j_2 flowable = sessionStore.mayUseMessengerObservable.n(sessionStore.mayUseMessenger()).r(5).d(TimeUnit.MILLISECONDS);
                    vl.m_2 distinct = new vl.m_2(flowable);
                    ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 2);
                    RxFunctionAdapter onError = new RxFunctionAdapter(20, errorReporter);
                    l0_2 result = new vl.s_2(distinct, noOp, onError).e(model.mainScheduler);
                    return RxLiveData.toLiveData(result);
                }
            case 3:
                {
                    SessionStore sessionStore = model.sharedPrefsStorage;
                    // This is the same chain as id 1, with the ACCESS_COLLEAGUE_LIST permission as
                    // the value given to n, matching getFlag for id 4.
                    vl.j_2 flowable = sessionStore.mayAccessColleagueListObservable.n(sessionStore.getPermissions().contains("ACCESS_COLLEAGUE_LIST")).r(5).d(TimeUnit.MILLISECONDS);
                    vl.m_2 distinct = new vl.m_2(flowable);
                    ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 3);
                    RxFunctionAdapter onError = new RxFunctionAdapter(21, errorReporter);
                    l0_2 result = new vl.s_2(distinct, noOp, onError).e(model.mainScheduler);
                    return RxLiveData.toLiveData(result);
                }
            case 6:
                {
                    jl.h_2 moreMenuFlag = model.sharedPrefsStorage.moreMenuFlagObservable;
                    FeatureManager featureManager = model.featureManager;
                    // The value given to n is true when apps, timeline or stories is enabled,
                    // matching getFlag for id 7.
                    jl.h_2 withDefault = moreMenuFlag.n(!featureManager.isAppsEnabled() && !featureManager.isTimelineEnabled() && !featureManager.isStoriesEnabled() ? false : enabled);
                    jl.h_2 userIds = model.sharedPrefsStorage.userIdObservable;
                    // Branch 6 of HomeViewModelObserver ignores its input and also counts pages.
                    HomeViewModelObserver featureCheck = new HomeViewModelObserver(model, 6);
                    RxMapperAdapter mapper = new RxMapperAdapter(18, featureCheck);
                    vl.j_2 flowable = withDefault.l(new i0_2(userIds, mapper, 0)).r(5).d(TimeUnit.MILLISECONDS);
                    vl.m_2 distinct = new vl.m_2(flowable);
                    ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 4);
                    RxFunctionAdapter onError = new RxFunctionAdapter(22, errorReporter);
                    l0_2 result = new vl.s_2(distinct, noOp, onError).e(model.mainScheduler);
                    return RxLiveData.toLiveData(result);
                }
            case 8:
                {
                    // initialEventsFlag must hold a non-null Boolean because it is unboxed. Branch
                    // 7 of HomeViewModelObserver then also requires the events feature.
                    jl.h_2 eventsFlag = model.sharedPrefsStorage.eventsFlagObservable.n(((Boolean) model.initialEventsFlag.getValue()).booleanValue());
                    HomeViewModelObserver featureCheck = new HomeViewModelObserver(model, 7);
                    RxMapperAdapter mapper = new RxMapperAdapter(19, featureCheck);
                    vl.j_2 flowable = new i0_2(eventsFlag, mapper, 0).r(5).d(TimeUnit.MILLISECONDS);
                    vl.m_2 distinct = new vl.m_2(flowable);
                    ErrorReporter errorReporter = new ErrorReporter(model.errorViewModel, 5);
                    RxFunctionAdapter onError = new RxFunctionAdapter(23, errorReporter);
                    l0_2 result = new vl.s_2(distinct, noOp, onError).e(model.mainScheduler);
                    return RxLiveData.toLiveData(result);
                }
            case 10:
                {
                    NotificationDao notificationDao = model.notificationRepository.notificationDao;
                    TreeMap queryPool = m0_2.n0;
                    // EXISTS yields 1 when any unseen notification row is present and 0 otherwise.
                    m0_2 query = d2_2.a(0, "SELECT EXISTS(SELECT * FROM notification WHERE seen = 0)");
                    return notificationDao.db.e.b(new String[]{"notification"}, false, new RemoteKeyWriteBlock(notificationDao, 13, query));
                }
            default:
                {
                    NewColleagueDao newColleagueDao = model.newColleagueDao;
                    TreeMap queryPool = m0_2.n0;
                    // Reached for id 11 and above, this counts unseen new colleague rows and
                    // yields 0 when there are none.
                    m0_2 query = d2_2.a(0, "SELECT COUNT(*) FROM newColleagues WHERE userHasSeen = 0");
                    return newColleagueDao.db.e.b(new String[]{"newColleagues"}, false, new RemoteKeyWriteBlock(newColleagueDao, 11, query));
                }
        }
    }
}
