/*
 * Lets a bookmark card read one of three BookmarkScreenState values on demand; invoke reads the
 * chosen field at call time, so later changes to the state are seen.
 */
package app.bookmark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies one of the screen state's values, selected by $r8$classId.
public final class BookmarkFieldLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final BookmarkScreenState this$0;

    public BookmarkFieldLambda(BookmarkScreenState bookmarkScreenState, int i) {
        this.$r8$classId = i;
        this.this$0 = bookmarkScreenState;
        super(0);
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        BookmarkScreenState state = this.this$0;
        // Ids 0 and 1 pick the first two values; any other id returns thirdState.
        switch (classId) {
            case 0:
                return state.firstState;
            case 1:
                return state.secondState;
            default:
                return state.thirdState;
        }
    }
}
