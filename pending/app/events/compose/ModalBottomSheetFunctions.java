/*
 * Pairs a bottom-sheet state with a coroutine scope and gives them value equality. equals,
 * hashCode and toString cover only those two fields, so two holders with different events compare
 * equal.
 */
package app.events.compose;

import data.EventItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;

public final class ModalBottomSheetFunctions {

  /**
   * Not set by the constructor, so it starts as null, and it can be reassigned later.
   */
  public EventItem event;
  public final ModalBottomSheetState sheetState;
  public final CoroutineScope coroutine;

  public ModalBottomSheetFunctions(ModalBottomSheetState sheetState, CoroutineScope coroutine) {
    // Both arguments must be non-null or these checks throw.
    Intrinsics.checkNotNullParameter(sheetState, "sheetState");
    Intrinsics.checkNotNullParameter(coroutine, "coroutine");
    this.sheetState = sheetState;
    this.coroutine = coroutine;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ModalBottomSheetFunctions)) {
      return false;
    }
    ModalBottomSheetFunctions modalBottomSheetFunctions = (ModalBottomSheetFunctions) obj;
    if (!Intrinsics.areEqual(this.sheetState, modalBottomSheetFunctions.sheetState)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.coroutine, modalBottomSheetFunctions.coroutine)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // If sheetState hashes to 1 and coroutine to 2, the result is 2 + 1 * 31 = 33.
    return this.coroutine.hashCode() + (this.sheetState.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "ModalBottomSheetFunctions(sheetState="
        + this.sheetState
        + ", coroutine="
        + this.coroutine
        + ")";
  }
}
