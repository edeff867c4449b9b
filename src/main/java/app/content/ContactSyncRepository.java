/*
 * Serves the signed-in user's own contact and the objects the current-user contract asks for.
 * observeMyContact chains the API's myContact request through DbQueryUtil.flatMap, then a success
 * callback bound to this repository, then ContactResponse.toContact. Nothing runs until the
 * returned Single is subscribed. The account storage, the contact repository's database and DAO,
 * and the work manager are wrapped in new holder objects on each getter call. The voucher set is
 * one object kept for the life of the repository.
 */
package app.content;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContactResponse;

import app.deeplink.FeatureManager;
import app.json.SessionStore;
import app.ui.util.SyncMarkerDao;
import local.ContactRepository;
import app.dialog.RxFunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.timeline.details.SwitchCallback;
import retrofit2.Response;
import app.sync.AttachmentRepository;
import app.sync.FunctionConsumer;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * Fetches the current user's contact from the API.
 */
public final class ContactSyncRepository implements sources.CurrentUserHandler {

    public final CoyoApiInterface coyoApi;
    public final SessionStore storage;
    public final AttachmentRepository fileTransferManager;
    public final SyncMarkerDao syncMarkerDao;
    public final ContactRepository contactRepository;

    public ContactSyncRepository(
        final CoyoApiInterface coyoApiInterface,
        final SessionStore storage,
        final FeatureManager featureManager,
        final AttachmentRepository fileTransferManager,
        final SyncMarkerDao syncMarkerDao,
        final ContactRepository contactRepository
    ) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(featureManager, "featureManager");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(syncMarkerDao, "syncMarkerDao");
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        this.coyoApi = coyoApiInterface;
        this.storage = storage;
        this.fileTransferManager = fileTransferManager;
        this.syncMarkerDao = syncMarkerDao;
        this.contactRepository = contactRepository;
    }

    public final SingleMap observeMyContact() {
        // Each call builds a new chain, and this class caches no result between calls.
        Single<Response<ContactResponse>> response = this.coyoApi.myContact();
        RxFunctionAdapter flatMapper = new RxFunctionAdapter(17, ResponseFlatMapFunction.INSTANCE);
        SingleFlatMap flatMapped = new SingleFlatMap(response, flatMapper);
        // The callback sees the flat-mapped ContactResponse before the mapping step. If it throws,
        // the Single fails and toContact is not reached.
        SwitchCallback callback = new SwitchCallback(this, 24);
        FunctionConsumer onContact = new FunctionConsumer(13, callback);
        SingleDoOnSuccess withCallback = new SingleDoOnSuccess(flatMapped, onContact);
        RxFunctionAdapter contactMapper = new RxFunctionAdapter(18, ContactResponseMapper.INSTANCE);
        SingleMap contact = new SingleMap(withCallback, contactMapper);
        Intrinsics.checkNotNullExpressionValue(contact, "@CheckReturnValue get() \u2026ntactResponse::toContact)");
        return contact;
    }

    /** The own contact, fetched as {@link #observeMyContact()} does. */
    public final SingleMap getMyContact() {
        // Each call builds a fresh chain, so two calls subscribe to two separate requests.
        return observeMyContact();
    }

    /**
     * An insertion-ordered set that getVouchers returns by reference, so changes made by callers
     * are kept here.
     */
    private final java.util.Set<String> vouchers = new java.util.LinkedHashSet<>();

    @Override
    public sources.CurrentUserHandler.Account getAuthManager() {
        return new sources.CurrentUserHandler.Account(storage);
    }

    @Override
    public sources.CurrentUserHandler.UserStorage getRepository() {
        // Reads the database and DAO from the contact repository at call time and wraps them in a
        // new holder.
        return new sources.CurrentUserHandler.UserStorage(contactRepository.getDatabase(), contactRepository.getContactDao());
    }

    @Override
    public sources.CurrentUserHandler.WorkScheduler getOffersManager() {
        // WorkManager is looked up from the application instance on each call.
        return new sources.CurrentUserHandler.WorkScheduler(androidx.work.WorkManager.getInstance(com.quaranix.messenger.android.CoyoApplication.instance));
    }

    @Override
    public java.util.Set<String> getVouchers() {
        return vouchers;
    }
}
