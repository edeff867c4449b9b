/*
 * Renders one row of a lazy event list and is invoked for each index with the item scope, the
 * index, the composer and the changed flags. Before reading anything it records the access on the
 * paging presenter and sends a load hint, then it reads the row from the item snapshot. A TextItem
 * becomes a text row, an EventCardItem becomes an event card, and any other type gets an empty
 * group. The card's selection callback is a remembered ActionLambda of case 0, so the same
 * instance is reused until the callback or the item changes.
 */
package app.events.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.event.EventCardItem;
import app.event.EventItemHandler;
import app.event.EventListItem;
import app.event.TextItem;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import data.EventItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.paging.PagingLogger;

import paging.CaseLambda;
import androidx.paging.HintReceiver;
import androidx.paging.ItemSnapshotList;
import androidx.paging.PageStore;

import androidx.paging.PagingDataPresenter;
import pagingitems.PagingItems;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.PaddingValues;

import strings.StringBuilders;

public final class EventItemContent extends Lambda implements Function4 {

  public final PagingItems pagingItems;
  public final EventListViewModel eventListViewModel;
  public final Function0 onAction;
  public final Function1 onItemAction;
  public final EventItemHandler eventItemHandler;
  public final Function1 onEventSelected;
  /**
   * Shifted left by 3 and masked before being passed to the card call.
   */
  public final int changedFlags;
  /**
   * Passed together with paddingValues into a CaseLambda of case 24 for each card.
   */
  public final ModalBottomSheetFunctions modalBottomSheetFunctions;
  public final PaddingValues paddingValues;

  public EventItemContent(
      PagingItems pagingItems,
      EventListViewModel eventListViewModel,
      Function0 onAction,
      Function1 onItemAction,
      EventItemHandler eventItemHandler,
      Function1 onEventSelected,
      int changedFlags,
      ModalBottomSheetFunctions modalBottomSheetFunctions,
      PaddingValues paddingValues) {
    // Arity 4 matches the four arguments of invoke.
    super(4);
    this.pagingItems = pagingItems;
    this.eventListViewModel = eventListViewModel;
    this.onAction = onAction;
    this.onItemAction = onItemAction;
    this.eventItemHandler = eventItemHandler;
    this.onEventSelected = onEventSelected;
    this.changedFlags = changedFlags;
    this.modalBottomSheetFunctions = modalBottomSheetFunctions;
    this.paddingValues = paddingValues;
  }

  @Override
  public final Object invoke(Object receiver, Object indexValue, Object composerValue, Object changedValue) {
    LazyItemScope items = (LazyItemScope) receiver;
    int intValue = ((Number) indexValue).intValue();
    Composer composer = (Composer) composerValue;
    int intValue2 = ((Number) changedValue).intValue();
    // Throws if the receiver scope is null.
    Intrinsics.checkNotNullParameter(items, "$this$items");
    int dirty = intValue2;
    // The composer is asked whether the index changed only when the incoming flags leave those
    // bits empty; otherwise the caller's bits are kept.
    if ((intValue2 & 0x70) == 0) {
      dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
    }
    // Skipping here also skips the paging access below, so no load hint is sent for a row that is
    // not recomposed.
    if ((dirty & 0x2d1) == 144 && ((ComposerImpl) composer).getSkipping()) {
      ((ComposerImpl) composer).skipToGroupEnd();
      return Unit.INSTANCE;
    }
    boolean marker = ComposerKt.isTraceInProgress();
    PagingItems pagingItems = this.pagingItems;
    // Item access on the paging differ: record the access, send a load hint, then read the item.
    PagingDataPresenter differ = pagingItems.differ;
    // The access is recorded on the presenter before the hint is sent and before the bounds check.
    differ.lastAccessedIndexUnfulfilled = true;
    differ.lastAccessedIndex = intValue;
    PagingLogger logger = PagingLogger.INSTANCE;
    // Logs only when a logger is installed and level 2 is loggable.
    if (logger != null && logger.isLoggable(2)) {
      String message = "Accessing item index[" + intValue + "]";
      logger.log(2, message, null);
    }
    HintReceiver hintReceiver = differ.hintReceiver;
    // No hint is sent while the presenter has no hint receiver.
    if (hintReceiver != null) {
      hintReceiver.accessHint(differ.pageStore.accessHintForPresenterIndex(intValue));
    }
    PageStore presenter = differ.pageStore;
    // For a size of 10, index 10 throws with "Index: 10, Size: 10".
    if (intValue < 0 || intValue >= presenter.getSize()) {
      throw new IndexOutOfBoundsException(
          StringBuilders.builder("Index: ", intValue, ", Size: ").append(presenter.getSize()).toString());
    }
    // With 3 placeholders before, index 5 maps to loaded position 2 and is read; index 1 maps to
    // -1, falls in the placeholders and is not read. The value read is discarded.
    int localIndex = intValue - presenter.getPlaceholdersBefore();
    if (localIndex >= 0 && localIndex < presenter.getDataCount()) {
      presenter.getItem(localIndex);
    }
    // A null snapshot entry returns before any group is started, so nothing is drawn for that
    // index.
    EventListItem eventListItem =
        (EventListItem) ((ItemSnapshotList) pagingItems.itemSnapshotList.getValue()).get(intValue);
    if (eventListItem == null) {
      return Unit.INSTANCE;
    }
    EventListViewModel eventListViewModel = this.eventListViewModel;
    Function0 function0 = this.onAction;
    Function1 function1 = this.onItemAction;
    EventItemHandler eventItemHandler = this.eventItemHandler;
    Function1 function12 = this.onEventSelected;
    int flags = this.changedFlags;
    ModalBottomSheetFunctions modalBottomSheetFunctions = this.modalBottomSheetFunctions;
    PaddingValues paddingValues = this.paddingValues;
    if (eventListItem instanceof TextItem) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startReplaceableGroup(203830290);
      com.bumptech.glide.c_2.f(0, composerImpl, ((TextItem) eventListItem).text);
      composerImpl.endReplaceableGroup();
      return Unit.INSTANCE;
    }
    if (eventListItem instanceof EventCardItem) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startReplaceableGroup(203830404);
      EventItem event = ((EventCardItem) eventListItem).event;
      composerImpl.startReplaceableGroup(511388516);
      // Both must be unchanged for the remembered lambda to be reused; a changed callback or item
      // builds a new one.
      boolean changed = composerImpl.changed(function12) | composerImpl.changed(eventListItem);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        remembered = new ActionLambda(function12, 0, eventListItem);
        composerImpl.updateRememberedValue(remembered);
      }
      composerImpl.endReplaceableGroup();
      CaseLambda block =
          new CaseLambda(
              modalBottomSheetFunctions,
              24,
              paddingValues);
      // For flags 1 the shift gives 8; all three masks give 0, and ORing in 8 yields 8.
      int shifted = flags << 3;
      com.bumptech.glide.e_2.b(
          eventListViewModel,
          event,
          function0,
          function1,
          eventItemHandler,
          (Function0) remembered,
          block,
          composerImpl,
          shifted & 0xe000 | (shifted & 0x380 | 8 | shifted & 0x1c00));
      composerImpl.endReplaceableGroup();
      return Unit.INSTANCE;
    }
    // Item types other than text and event cards produce an empty group and draw nothing.
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startReplaceableGroup(203830967);
    composerImpl.endReplaceableGroup();
    return Unit.INSTANCE;
  }
}
