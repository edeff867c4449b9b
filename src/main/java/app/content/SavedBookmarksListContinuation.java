/*
 * Carries the suspended state of BookmarkRepository.loadSavedBookmarks, including a
 * SavedBookmarksResponse, two lists and two Ref.ObjectRef boxes named first and second.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.SavedBookmarksResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedBookmarksListContinuation extends ContinuationImpl {
    public ArrayList list;
    public List items;
    public final BookmarkRepository owner;
    public kotlin.jvm.internal.Ref.ObjectRef first;
    public BookmarkRepository repository;
    public SavedBookmarksResponse response;
    public Object result;
    public Object result2;
    public int state;
    public kotlin.jvm.internal.Ref.ObjectRef second;

    public SavedBookmarksListContinuation(BookmarkRepository bookmarkRepository, Continuation continuation) {
        super(continuation);
        this.owner = bookmarkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in result2, not result. loadSavedBookmarks is then
        // re-entered with this object as its continuation.
        this.result2 = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSavedBookmarks(null, this);
    }
}
