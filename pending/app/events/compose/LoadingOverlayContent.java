/*
 * Replays one composable screen call with fourteen captured values each time it is invoked. The
 * screen takes a modifier, three paged lists, two Function0 and two Function1 callbacks, a
 * handler, a loading dialog and a view model. Two changed-flag words and a defaults mask come with
 * them. invoke copies every field into a local and passes them on in the constructor's order,
 * together with the current composer.
 */
package app.events.compose;

import app.event.EventItemHandler;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import pagingitems.PagingItems;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda for the screen that holds three paged lists. Each invocation composes that screen
 * again with the captured arguments.
 */
public final class LoadingOverlayContent extends Lambda implements Function2 {

  /**
   * Modifier for the screen, despite the field name; it is passed as the first argument.
   */
  public final Modifier state;
  public final EventItemHandler eventItemHandler;
  public final Function0 onAction;
  public final Function0 onSecondAction;
  public final Function1 onItemAction;
  public final Function1 onEventSelected;
  public final CoyoLoadingDialog coyoLoadingDialog;
  /**
   * The three paged lists keep their order; swapping two would show one list's data in another's
   * place.
   */
  public final PagingItems firstPagingItems;
  public final PagingItems secondPagingItems;
  public final PagingItems thirdPagingItems;
  public final EventListViewModel eventListViewModel;
  public final int changedFlags;
  /**
   * The eleven screen parameters need more changed bits than one int holds, so the flags are split
   * across changedFlags and this word.
   */
  public final int changedFlagsExtra;
  /**
   * Mask of the parameters that the original call left out, one bit per parameter.
   */
  public final int defaultFlags;

  /**
   * The three trailing ints map in order to changedFlags, changedFlagsExtra and defaultFlags.
   */
  public LoadingOverlayContent(
      Modifier state,
      EventItemHandler eventItemHandler,
      Function0 function0,
      Function0 function02,
      Function1 function1,
      Function1 function12,
      CoyoLoadingDialog coyoLoadingDialog,
      PagingItems pagingItems,
      PagingItems pagingItems2,
      PagingItems pagingItems3,
      EventListViewModel eventListViewModel,
      int i10,
      int i11,
      int i12) {
    // Arity 2 matches invoke's composer and changed arguments.
    super(2);
    this.state = state;
    this.eventItemHandler = eventItemHandler;
    this.onAction = function0;
    this.onSecondAction = function02;
    this.onItemAction = function1;
    this.onEventSelected = function12;
    this.coyoLoadingDialog = coyoLoadingDialog;
    this.firstPagingItems = pagingItems;
    this.secondPagingItems = pagingItems2;
    this.thirdPagingItems = pagingItems3;
    this.eventListViewModel = eventListViewModel;
    this.changedFlags = i10;
    this.changedFlagsExtra = i11;
    this.defaultFlags = i12;
  }

  @Override
  public final Object invoke(Object composerValue, Object changedValue) {
    // The composer is the only per-call input; changedValue is unboxed and then ignored.
    Composer composer = (Composer) composerValue;
    ((Number) changedValue).intValue();
    // Only the first flag word gets the force bit, bit 0. The second word is passed through
    // updateChangedFlags without it.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int flagsExtra = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra);
    Modifier state = this.state;
    EventItemHandler eventItemHandler = this.eventItemHandler;
    Function0 function0 = this.onAction;
    Function0 function02 = this.onSecondAction;
    Function1 function1 = this.onItemAction;
    Function1 function12 = this.onEventSelected;
    CoyoLoadingDialog coyoLoadingDialog = this.coyoLoadingDialog;
    PagingItems pagingItems = this.firstPagingItems;
    PagingItems pagingItems2 = this.secondPagingItems;
    PagingItems pagingItems3 = this.thirdPagingItems;
    EventListViewModel eventListViewModel = this.eventListViewModel;
    // defaultFlags is passed unchanged, so the same parameters keep their default values on every
    // restart.
    com.bumptech.glide.c_2.h(
        state,
        eventItemHandler,
        function0,
        function02,
        function1,
        function12,
        coyoLoadingDialog,
        pagingItems,
        pagingItems2,
        pagingItems3,
        eventListViewModel,
        composer,
        flags,
        flagsExtra,
        this.defaultFlags);
    return Unit.INSTANCE;
  }
}
