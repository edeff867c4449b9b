/*
 * Recomposes the loading-dialog screen when its scope is restarted. The ten captured values are
 * the arguments of the first composition. invoke replays them in the same order with the current
 * composer and a refreshed flag word. Nothing is stored between calls, so each restart composes
 * from exactly what was captured at construction.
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
 * Restart lambda: when invoked, it composes the loading-dialog screen again with the same captured
 * arguments.
 */
public final class LoadingDialogContent extends Lambda implements Function2 {

  public final PagingItems pagingItems;
  public final Function0 onAction;
  public final Function1 onItemAction;
  public final EventItemHandler eventItemHandler;
  public final Modifier state;
  public final Function1 onEventSelected;
  public final CoyoLoadingDialog coyoLoadingDialog;
  public final EventListViewModel eventListViewModel;
  public final String text;
  /**
   * Changed flags from the original call, kept so that each restart can derive fresh flags from
   * them.
   */
  public final int changedFlags;

  public LoadingDialogContent(
      PagingItems pagingItems,
      Function0 function0,
      Function1 function1,
      EventItemHandler eventItemHandler,
      Modifier state,
      Function1 function12,
      CoyoLoadingDialog coyoLoadingDialog,
      EventListViewModel eventListViewModel,
      String str,
      int i10) {
    // Arity 2 matches invoke's composer and changed arguments.
    super(2);
    this.pagingItems = pagingItems;
    this.onAction = function0;
    this.onItemAction = function1;
    this.eventItemHandler = eventItemHandler;
    this.state = state;
    this.onEventSelected = function12;
    this.coyoLoadingDialog = coyoLoadingDialog;
    this.eventListViewModel = eventListViewModel;
    this.text = str;
    this.changedFlags = i10;
  }

  @Override
  public final Object invoke(Object composerValue, Object changedValue) {
    // The changedValue from the caller is unboxed but not used; the stored flags decide instead.
    Composer composer = (Composer) composerValue;
    ((Number) changedValue).intValue();
    // Setting bit 0 forces the screen to recompose instead of skipping when it is restarted with
    // unchanged arguments.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    // The arguments follow the order in which the constructor took them, so reordering one side
    // without the other sends values to the wrong parameters.
    com.bumptech.glide.c_2.g(
        this.pagingItems,
        this.onAction,
        this.onItemAction,
        this.eventItemHandler,
        this.state,
        this.onEventSelected,
        this.coyoLoadingDialog,
        this.eventListViewModel,
        this.text,
        composer,
        flags);
    return Unit.INSTANCE;
  }
}
