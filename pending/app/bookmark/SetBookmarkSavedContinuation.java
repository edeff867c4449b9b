/*
 * Applies a save or unsave of one bookmark. It first adds the item to, or removes it from, the
 * view model's pendingItems. It then runs the DAO's shared updateSavedStatement with the saved
 * flag and the bookmark id. invoke creates a fresh copy for the scope and continuation and runs
 * its body directly; no step suspends, so the work happens in one pass.
 */
package app.bookmark;

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import dao.BookmarkDaoImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.content.BookmarkRepository;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

// Updates the pending item set and writes the saved flag of the bookmark to the database.
public final class SetBookmarkSavedContinuation extends SuspendLambda implements Function2 {
    public final SavedBookMarkItem $post;
    public final boolean $save;
    public final SavedBookmarkViewModel this$0;

    public SetBookmarkSavedContinuation(boolean z, SavedBookmarkViewModel bookmarkPagingModel, SavedBookMarkItem feedPostData, Continuation continuation) {
        this.$save = z;
        this.this$0 = bookmarkPagingModel;
        this.$post = feedPostData;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetBookmarkSavedContinuation(this.$save, this.this$0, this.$post, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBookmarkSavedContinuation continuation = (SetBookmarkSavedContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The flag is stored as 1 for save and 0 for unsave; the same number is bound as the first
        // statement argument.
        int saved = this.$save ? 1 : 0;
        SavedBookMarkItem post = this.$post;
        SavedBookmarkViewModel model = this.this$0;
        if (saved != 0) {
            model.pendingItems.add(post);
        } else {
            model.pendingItems.remove(post);
        }
        BookmarkRepository bookmarkRepository = model.bookmarkRepository;
        String idBookmark = post.idBookmark;
        // A null id throws here, before any database work.
        Intrinsics.checkNotNullParameter(idBookmark, "idBookmark");
        BookmarkDaoImpl dao = bookmarkRepository.dao;
        RoomDatabase database = dao.database;
        // Fails if called inside a suspending transaction, where blocking Room work is not
        // allowed.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = dao.updateSavedStatement;
        SupportSQLiteStatement query = statement.acquire();
        query.bindLong(1, saved);
        if (idBookmark == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, idBookmark);
        }
        // The statement runs inside its own transaction. The finally block ends the transaction
        // and returns the statement to the shared pool even when the update throws, so later
        // callers can acquire it.
        database.beginTransaction();
        try {
            query.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(query);
        }
        return Unit.INSTANCE;
    }
}
