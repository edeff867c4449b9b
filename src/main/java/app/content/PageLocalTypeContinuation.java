/*
 * Holds the suspended state of PageRepository.fetchPages, including the page local type and the
 * network response. When awaited work resumes, invokeSuspend stores the result and re-enters
 * fetchPages with this object.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import retrofit2.Response;

public final class PageLocalTypeContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public PageRepository repository;
    public Page.Companion.PageLocalType localType;
    public Response response;

    public PageLocalTypeContinuation(PageRepository $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    public final PageRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        label |= Integer.MIN_VALUE;
        // Passing this object lets fetchPages continue from the saved label and its saved fields
        // rather than from the arguments given here.
        return owner.fetchPages(0, null, 0, this);
    }
}
