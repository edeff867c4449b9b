/*
 * Holds the suspended state of BookmarkRepository.unsubscribeBookmark, including the
 * SavedBookMarkItem in use. On resume, invokeSuspend saves the value in result and calls
 * unsubscribeBookmark again with itself as the continuation.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedBookmarksContinuation extends ContinuationImpl {
    public SavedBookMarkItem bookmarkItem;
    public final BookmarkRepository owner;
    public BookmarkRepository repository;
    public Object result;
    public int state;

    public SavedBookmarksContinuation(BookmarkRepository bookmarkRepository, Continuation continuation) {
        super(continuation);
        this.owner = bookmarkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.unsubscribeBookmark(null, this);
    }
}
