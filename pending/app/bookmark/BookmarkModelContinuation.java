/*
 * Carries the suspended state of SavedBookmarkViewModel.loadBookmarks: result holds the value
 * delivered on resumption, label is the progress marker, and L$0 is a saved view model reference.
 * invokeSuspend stores the result, sets label's sign bit and calls loadBookmarks again with this
 * continuation.
 */
package app.bookmark;

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of SavedBookmarkViewModel.loadBookmarks; resumes it with the received result.
public final class BookmarkModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SavedBookmarkViewModel L$0;
    public final SavedBookmarkViewModel this$0;

    public BookmarkModelContinuation(SavedBookmarkViewModel model, Continuation continuation) {
        this.this$0 = model;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SavedBookmarkViewModel.loadBookmarks(this.this$0, this);
    }
}
