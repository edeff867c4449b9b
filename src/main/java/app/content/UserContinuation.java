/*
 * Holds the suspended state of LinkPreviewFetcher.fetchLinkPreviews. On resume, invokeSuspend
 * stores the value and calls fetchLinkPreviews again, passing this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
    public LinkPreviewFetcher fetcher;
    public final LinkPreviewFetcher owner;
    public Object result;
    public int state;

    public UserContinuation(LinkPreviewFetcher linkPreviewFetcher, Continuation continuation) {
        super(continuation);
        this.owner = linkPreviewFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchLinkPreviews(null, this);
    }
}
