/*
 * Wraps ContactResponse.toContact as a Function1, so the conversion can be passed as a mapper, as
 * ContactSyncRepository does through RxFunctionAdapter.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.ContactResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// FunctionReference: ContactResponse.toContact
public final class ContactResponseMapper extends FunctionReferenceImpl implements Function1 {

    /**
     * A single shared instance, since the wrapper holds no per-call state.
     */
    public static final ContactResponseMapper INSTANCE = new ContactResponseMapper();

    public ContactResponseMapper() {
        super(1, ContactResponse.class, "toContact", "toContact()Lcom/quaranix/messenger/android/io/persistence/data/Contact;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContactResponse contactResponse = (ContactResponse) obj;
        // A null argument throws here, before toContact runs.
        Intrinsics.checkNotNullParameter(contactResponse, "p0");
        return contactResponse.toContact();
    }
}
