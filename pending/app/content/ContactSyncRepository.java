package app.content;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContactResponse;

import app.deeplink.FeatureManager;
import app.json.SessionStore;
import app.ui.util.SyncMarkerDao;
import ec.ContactRepository;
import app.dialog.RxFunctionAdapter;
import sn.Intrinsics;
import app.timeline.details.SwitchCallback;
import ut.Response;
import app.sync.AttachmentRepository;
import app.sync.FunctionConsumer;

/**
 * Fetches the current user's contact from the API.
 */
public final class ContactSyncRepository {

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
        // Each check runs before any assignment, so a null argument stops construction before any
        // field is set.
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

    /**
     * Fetches the own contact, unwraps the response through DbQueryUtil.flatMap, runs the callback
     * on the result, then maps it to a Contact.
     */
    public final zl.i_2 observeMyContact() {
        jl.p_2<Response<ContactResponse>> response = this.coyoApi.myContact();
        RxFunctionAdapter flatMapper = new RxFunctionAdapter(17, ResponseFlatMapFunction.INSTANCE);
        zl.i_2 flatMapped = new zl.i_2(response, flatMapper, 0);
        SwitchCallback callback = new SwitchCallback(this, 24);
        FunctionConsumer onContact = new FunctionConsumer(13, callback);
        // The callback sits before the mapping step, so it sees the ContactResponse, not the
        // Contact.
        zl.f_2 withCallback = new zl.f_2(flatMapped, onContact, 1);
        RxFunctionAdapter contactMapper = new RxFunctionAdapter(18, ContactResponseMapper.INSTANCE);
        zl.i_2 contact = new zl.i_2(withCallback, contactMapper, 1);
        // The message only labels the failure if the built value is null.
        Intrinsics.checkNotNullExpressionValue(contact, "@CheckReturnValue get() \u2026ntactResponse::toContact)");
        return contact;
    }
}
