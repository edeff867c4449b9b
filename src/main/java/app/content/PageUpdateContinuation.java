/*
 * Holds the suspended state of PageRepository.unsubscribeFromPage, including the page involved.
 * When awaited work resumes, invokeSuspend stores the result and re-enters unsubscribeFromPage
 * with this object.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageUpdateContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public PageRepository repository;
    public Page page;

    public PageUpdateContinuation(PageRepository $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }

    public final PageRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Flags the call as resumed so the state machine picks up its saved label.
        label |= Integer.MIN_VALUE;
        // Passing this object lets unsubscribeFromPage continue from the saved label and page
        // rather than from the argument given here.
        return owner.unsubscribeFromPage(null, this);
    }
}
