package app.events.compose;

import app.event.EventItemHandler;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import composition.ComposerMarker;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import jvm.Intrinsics;
import jvm.Lambda;

import lang.Unit;

import lists.LazyColumns;

import pagingitems.PagingItems;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.PaddingValues;

import ui.StoryState;

/**
 * Sheet body: a LazyColumn of paged events. The sheet passed in as receiver is handed to each row,
 * so event cards can drive that sheet.
 */
public final class BottomSheetContent extends Lambda implements Function3 {

  public final StoryState state;
  public final PagingItems pagingItems;
  public final EventListViewModel eventListViewModel;
  public final Function0 onAction;
  public final Function1 onItemAction;
  public final EventItemHandler eventItemHandler;
  public final Function1 onEventSelected;
  public final int changedFlags;
  public final PaddingValues paddingValues;

  public BottomSheetContent(
      StoryState state,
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
    ModalBottomSheetFunctions bottomSheet = (ModalBottomSheetFunctions) receiver;
    Composer composer = (Composer) composerValue;
    ((Number) changedValue).intValue();
    // The receiver must be non-null; a null sheet throws here before anything is composed.
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    ComposerMarker marker = ComposerKt.Empty;
    // No changed flags are passed, so the column cannot skip on unchanged inputs.
    LazyColumns.lazyColumn(
        androidx.compose.foundation.layout.c_2.b(this.state),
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
    return Unit.INSTANCE;
  }
}
