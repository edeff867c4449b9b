/*
 * Fills one of two Compose builder scopes from ten captured fields whose meaning depends on
 * caseId. The event-list constructor sets case 0. invoke then adds one lazy item per paged entry,
 * each drawn by an EventItemContent built from the same captured callbacks. The story constructor
 * sets case 1. invoke then registers four route destinations on the navigation graph, each backed
 * by a builder that gets the shared modifier, view model, controller and callbacks. The fields are
 * typed loosely and cast back in invoke, so a case works only with the constructor that set it.
 */
package app.events.compose;

import androidx.lifecycle.ViewModel;

import app.event.EventItemHandler;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryAudienceBuilder;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.StoryContentBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;

import navigation.NavController;
import navigation.NavGraphBuilder;

import androidx.paging.ItemSnapshotList;

import pagingitems.PagingItemLambda;
import pagingitems.PagingItems;

import review.ReviewStoryContent;

import androidx.compose.foundation.layout.PaddingValues;

import state.ChannelStateConstants;

import androidx.compose.ui.Modifier;

/**
 * caseId 0 fills a LazyColumn with event rows. caseId 1 registers the story-creation destinations
 * on a NavHost.
 */
public final class ScreenBuilderLambda extends Lambda implements Function1 {

  /**
   * Set only by the constructors: 0 for the event list, 1 for story creation.
   */
  public final int caseId;
  /**
   * Paging items in case 0, a Modifier in case 1.
   */
  public final Object state;
  public final ViewModel viewModel;
  public final Function0 onAction;
  public final Function firstHandler;
  public final Function secondHandler;
  /**
   * Case 0 casts this to EventItemHandler, case 1 to Function0.
   */
  public final Object extra;
  public final int changedFlags;
  /**
   * Bottom sheet holder in case 0, NavController in case 1.
   */
  public final Object navigation;
  /**
   * PaddingValues in case 0.
   */
  public final Object finalArgument;

  /**
   * In this form extra holds the fourth Function0, and finalArgument is read only by the review
   * route.
   */
  public ScreenBuilderLambda(
      Modifier storyState,
      CreateStoryViewModel createStoryViewModel,
      Function0 function0,
      Function0 function02,
      Function0 function03,
      Function0 function04,
      int i10,
      NavController navController,
      Function0 function05) {
    // Arity 1: the single argument is the NavGraphBuilder in this case.
    super(1);
    this.caseId = 1;
    this.state = storyState;
    this.viewModel = createStoryViewModel;
    this.onAction = function0;
    this.firstHandler = function02;
    this.secondHandler = function03;
    this.extra = function04;
    this.changedFlags = i10;
    this.navigation = navController;
    this.finalArgument = function05;
  }

  /**
   * Here the field mapping differs: extra holds the EventItemHandler, secondHandler holds
   * onEventSelected, and navigation holds the bottom sheet.
   */
  public ScreenBuilderLambda(
      PagingItems pagingItems,
      EventListViewModel eventListViewModel,
      Function0 function0,
      Function1 function1,
      EventItemHandler eventItemHandler,
      Function1 function12,
      int i10,
      ModalBottomSheetFunctions modalBottomSheetFunctions,
      PaddingValues paddingValues) {
    // Arity 1: here the single argument is the LazyListScope.
    super(1);
    this.caseId = 0;
    this.state = pagingItems;
    this.viewModel = eventListViewModel;
    this.onAction = function0;
    this.firstHandler = function1;
    this.extra = eventItemHandler;
    this.secondHandler = function12;
    // Forwarded unchanged to every row's content.
    this.changedFlags = i10;
    this.navigation = modalBottomSheetFunctions;
    this.finalArgument = paddingValues;
  }

  @Override
  public final Object invoke(Object receiver) {
    Unit unit = Unit.INSTANCE;
    // The default branch serves case 1 and would also take any other value, though only 0 and 1
    // are ever set.
    switch (this.caseId) {
      case 0:
        {
          LazyListScope lazyColumn = (LazyListScope) receiver;
          Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
          // Cast back from Object; this holds only because the case-0 constructor stored
          // PagingItems here.
          PagingItems pagingItems = (PagingItems) this.state;
          // The count is read once per run, so rows added later appear only when this lambda runs
          // again.
          int size = ((ItemSnapshotList) pagingItems.itemSnapshotList.getValue()).size();
          // The same paging items are checked as non-null once for each of the two lambdas built
          // below.
          Intrinsics.checkNotNullParameter(pagingItems, "<this>");
          // The last argument picks the item key (1) or the content type (0) from the paging
          // items.
          PagingItemLambda itemKey = new PagingItemLambda(null, pagingItems, 1);
          Intrinsics.checkNotNullParameter(pagingItems, "<this>");
          PagingItemLambda itemContentType = new PagingItemLambda(null, pagingItems, 0);
          // A fresh row content is built on every run, capturing the current field values for all
          // rows.
          EventItemContent itemContent =
              new EventItemContent(
                  pagingItems,
                  (EventListViewModel) this.viewModel,
                  this.onAction,
                  (Function1) this.firstHandler,
                  (EventItemHandler) this.extra,
                  (Function1) this.secondHandler,
                  this.changedFlags,
                  (ModalBottomSheetFunctions) this.navigation,
                  (PaddingValues) this.finalArgument);
          // The lambda key must stay the same across recompositions so Compose can match the
          // existing row content.
          ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(908121312, true, itemContent);
          ((LazyListIntervalContent) lazyColumn).items(size, itemKey, itemContentType, content);
          // Unit; the rows are registered on the scope as a side effect.
          return unit;
        }
      default:
        {
          // The receiver is the navigation graph builder being filled.
          NavGraphBuilder NavHost = (NavGraphBuilder) receiver;
          Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
          // Each destination receives this same modifier and view model instance.
          Modifier storyState = (Modifier) this.state;
          CreateStoryViewModel createStoryViewModel = (CreateStoryViewModel) this.viewModel;
          // Shared by all four destinations.
          NavController navController = (NavController) this.navigation;
          // NavController navigates by these route strings. Renaming one breaks every navigate
          // call that uses the old name.
          ChannelStateConstants.composable(
              NavHost,
              "write_story",
              ComposableLambdaKt.composableLambdaInstance(
                  2027412042, true, new StoryContentBuilder(
                      storyState,
                      createStoryViewModel,
                      this.onAction,
                      (Function0) this.firstHandler,
                      (Function0) this.secondHandler,
                      (Function0) this.extra,
                      this.changedFlags,
                      navController)));
          // Both audience routes share one builder class. Its last argument, 0 or 1, selects the
          // variant.
          ChannelStateConstants.composable(
              NavHost,
              "audience_overview",
              ComposableLambdaKt.composableLambdaInstance(
                  980704627, true, new StoryAudienceBuilder(
                      storyState,
                      createStoryViewModel,
                      this.onAction,
                      this.changedFlags,
                      navController,
                      0)));
          // Same builder as the overview route with 1 instead of 0, so the two routes differ only
          // by that argument.
          ChannelStateConstants.composable(
              NavHost,
              "audience_selection",
              ComposableLambdaKt.composableLambdaInstance(
                  1639087506, true, new StoryAudienceBuilder(
                      storyState,
                      createStoryViewModel,
                      this.onAction,
                      this.changedFlags,
                      navController,
                      1)));
          // Review receives only the view model, onAction, finalArgument as its Function0, the
          // flags and the controller, with 1 as its last argument.
          ChannelStateConstants.composable(
              NavHost,
              "review_story",
              ComposableLambdaKt.composableLambdaInstance(
                  -1997496911, true, new ReviewStoryContent(
                      createStoryViewModel,
                      this.onAction,
                      (Function0) this.finalArgument,
                      this.changedFlags,
                      navController,
                      1)));
          // Unit; the destinations are added to the graph builder as a side effect.
          return unit;
        }
    }
  }
}
