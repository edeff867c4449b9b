/*
 * A zero-argument function whose constructor picks one of two behaviors: case 0 writes the stored
 * number into an int state, and case 1 reports whether a lazy list has scrolled to within that
 * number of items of its end. invoke returns Unit for case 0 and a Boolean for case 1.
 */
package app.events.compose;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class ScrollAction extends Lambda implements Function0 {

  public final int caseId;
  public final int offset;
  public final Object target;

  /**
   * Although typed as MutableState, the target must be a SnapshotMutableIntStateImpl, because case
   * 0 casts it to that type.
   */
  public ScrollAction(int i10, MutableState mutableState) {
    super(0);
    this.caseId = 0;
    this.offset = i10;
    this.target = mutableState;
  }

  public ScrollAction(LazyListState lazyListState, int i10) {
    super(0);
    this.caseId = 1;
    this.target = lazyListState;
    this.offset = i10;
  }

  @Override
  public final Object invoke() {
    Object target = this.target;
    int i10 = this.offset;
    switch (this.caseId) {
      case 0:
        ((SnapshotMutableIntStateImpl) target).setIntValue(i10);
        return Unit.INSTANCE;
      default:
        // With 20 items in total and offset 2, the threshold is 17: a last visible index of 17
        // gives true and 16 gives false. An empty visible list gives true.
        LazyListState lazyListState = (LazyListState) target;
        LazyListItemInfo lastVisible =
            (LazyListItemInfo) CollectionsKt.lastOrNull(lazyListState.getLayoutInfo().getVisibleItemsInfo());
        // True when nothing is visible or the last visible item is within the offset of the end.
        return lastVisible == null
            ? Boolean.TRUE
            : Boolean.valueOf(lastVisible.getIndex() >= (lazyListState.getLayoutInfo().getTotalItemsCount() - 1) - i10);
    }
  }
}
