/*
 * Composes the body of a modal bottom sheet from a set of captured arguments. invoke takes the
 * sheet holder as its receiver and builds a LazyColumn that fills the available height. A
 * ScreenBuilderLambda in its event-list form describes that column's rows. Every captured value
 * passes through unchanged, and the sheet holder is added as the extra argument that the builder
 * forwards to each row.
 */
package app.events.compose;

import app.event.EventItemHandler;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyDslKt;

import pagingitems.PagingItems;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

/**
 * Sheet body: a LazyColumn of paged events. The sheet passed in as receiver is handed to each row,
 * so event cards can drive that sheet.
 */
public final class BottomSheetContent extends Lambda implements Function3 {

  /**
   * Base modifier for the column. fillMaxHeight with fraction 1.0 is applied on top of it, so the
   * column takes all the height the sheet gives it.
   */
  public final Modifier state;
  public final PagingItems pagingItems;
  public final EventListViewModel eventListViewModel;
  public final Function0 onAction;
  public final Function1 onItemAction;
  public final EventItemHandler eventItemHandler;
  public final Function1 onEventSelected;
  /**
   * Changed flags of the enclosing composable. They are forwarded to the row builder and are not
   * used for skipping here.
   */
  public final int changedFlags;
  public final PaddingValues paddingValues;

  public BottomSheetContent(
      Modifier state,
      PagingItems pagingItems,
      EventListViewModel eventListViewModel,
      Function0 function0,
      Function1 function1,
      EventItemHandler eventItemHandler,
      Function1 function12,
      int i10,
      PaddingValues paddingValues) {
    super(3);
    this.state = state;
    this.pagingItems = pagingItems;
    this.eventListViewModel = eventListViewModel;
    this.onAction = function0;
    this.onItemAction = function1;
    this.eventItemHandler = eventItemHandler;
    this.onEventSelected = function12;
    this.changedFlags = i10;
    this.paddingValues = paddingValues;
  }

  @Override
  public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
    // A receiver of any other type throws ClassCastException at this cast.
    ModalBottomSheetFunctions bottomSheet = (ModalBottomSheetFunctions) receiver;
    Composer composer = (Composer) composerValue;
    ((Number) changedValue).intValue();
    // The receiver must be non-null; a null sheet throws here before anything is composed.
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    boolean marker = ComposerKt.isTraceInProgress();
    // No changed flags are passed, so the column cannot skip on unchanged inputs.
    LazyDslKt.LazyColumn(
        androidx.compose.foundation.layout.SizeKt.fillMaxHeight(this.state, 1.0F),
        null,
        null,
        false,
        null,
        null,
        null,
        false,
        new ScreenBuilderLambda(
            this.pagingItems,
            this.eventListViewModel,
            this.onAction,
            this.onItemAction,
            this.eventItemHandler,
            this.onEventSelected,
            this.changedFlags,
            bottomSheet,
            this.paddingValues),
        composer,
        0,
        254);
    // Unit is the only result; the column is emitted into the composer as a side effect.
    return Unit.INSTANCE;
  }
}
