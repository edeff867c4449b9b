/*
 * Wraps one of many small actions in a single zero-argument function object: a case number picks
 * the branch, and two untyped slots, target and value, are cast to whatever that branch needs.
 * invoke handles the cases that produce a result (2, 15, 16 and 17) and hands every other case to
 * invokeAction, then returns Unit. Each caseId must be paired with a target and value of the types
 * its branch casts to, or invocation throws ClassCastException. The slots are final and fixed at
 * construction.
 */
package app.events.compose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.databinding.StoryHeaderBinding;
import app.databinding.TimelineHeaderBinding;

import app.event.EventCardItem;

import app.feeds.ResultCallback;

import channels.ChannelViewHolder;

import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter;
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;
import com.quaranix.messenger.android.feature.evtaria.PageAdapter;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter;
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide;
import com.quaranix.messenger.android.util.BasePagedListAdapter;
import com.quaranix.messenger.android.views.StoryHeaderView;
import com.quaranix.messenger.android.views.TimelineHeaderView;

import home.contacts.ContactsFragment;

import data.ChannelItem;
import data.TimelineItemData;

import timeline.DetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import media.ImageMediaItem;

import links.LinkMessageClickedHandler;

import pages.PageItem;
import pages.PageViewHolder;

import app.community.Resource;
import app.community.SearchError;

import timeline.CompactTimelineItemViewHolder;
import timeline.ItemClickListener;
import timeline.MediaTimelineItemViewHolder;
import timeline.SharedTimelineItemViewHolder;
import timeline.TimelineFragment;
import timeline.TimelineItemViewHolder;

import app.timeline.TimelineEntry;

import app.messenger.channel.AssistedViewModelFactory;

public final class ActionLambda extends Lambda implements Function0 {

  /**
   * Selects the branch in both invoke and invokeAction; an id listed in neither switch falls to
   * the Resource check at the end of invokeAction.
   */
  public final int caseId;
  public final Object value;
  public final Object target;

  /**
   * Fixes case 3, so at invocation the slide's URL is passed to onUrlClick.
   */
  public ActionLambda(TeaserSlide slide, Function1 onUrlClick) {
    super(0);
    this.caseId = 3;
    this.value = slide;
    this.target = onUrlClick;
  }

  /**
   * The argument order is target, caseId, value; EventItemContent uses it with case 0, the
   * selection callback and an EventCardItem.
   */
  public ActionLambda(Object target, int caseId, Object value) {
    super(0);
    this.caseId = caseId;
    this.target = target;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (this.caseId) {
      case 2:
        {
          // The Bundle from getArguments may be null, and it is passed to the factory as it is.
          Fragment fragment = (Fragment) this.target;
          Bundle bundle = fragment.getArguments();
          return new AssistedViewModelFactory(fragment, bundle, (ContactsFragment) this.value);
        }
      case 15:
        ((Function0) this.target).invoke();
        return ((BasePagedListAdapter) this.value).lastResult;
      case 16:
        // The third argument, true, attaches the inflated layout to the header view passed in
        // value.
        return StoryHeaderBinding.inflate(
            LayoutInflater.from((Context) this.target), (StoryHeaderView) this.value, true);
      case 17:
        return TimelineHeaderBinding.inflate(
            LayoutInflater.from((Context) this.target), (TimelineHeaderView) this.value, true);
      default:
        // Every case without a result of its own ends here and yields Unit.
        invokeAction();
        return unit;
    }
  }

  public final void invokeAction() {
    switch (this.caseId) {
      case 0:
        ((Function1) this.target).invoke(((EventCardItem) this.value).event);
        return;
      case 1:
        {
          ChannelItem channel = ((ChannelViewHolder) this.target).channel;
          // A holder with no bound channel ignores the click; the same rule holds in case 14 for
          // the share-receiver adapter.
          if (channel != null) {
            ((ChannelsAdapter) this.value).channelClickListener.onChannelClicked(channel);
          }
          return;
        }
      case 3:
        {
          // A slide without a URL does nothing, and the callback is not called.
          String url = ((TeaserSlide) this.value).getUrl();
          if (url != null) {
            ((Function1) this.target).invoke(url);
          }
          return;
        }
      case 4:
        ((LinkMessageClickedHandler) ((Function0) this.target).invoke())
            .onLinkClicked((String) this.value);
        return;
      case 5:
        ((ResultCallback) ((Function0) this.target).invoke())
            .openMedia(((ImageMediaItem) this.value).source, "image");
        return;
      case 6:
        {
          ItemClickListener clickListener = ((TimelineItemViewHolder) this.target).clickListener;
          TimelineEntry entry = (TimelineEntry) this.value;
          ((TimelineFragment) clickListener).openItem(entry);
          return;
        }
      case 7:
        ((TimelineItemViewHolder) this.target).actionListener.onAction(((TimelineItemData) this.value).id);
        return;
      case 8:
        {
          // Cases 8 to 11 share one pattern for four holder types: an unbound holder item is
          // skipped, otherwise the adapter's listener, cast to TimelineFragment, opens it.
          TimelineEntry entry = ((CompactTimelineItemViewHolder) this.target).item;
          if (entry != null) {
            ((TimelineFragment) ((TimelineAdapter) this.value).itemClickListener).openItem(entry);
          }
          return;
        }
      case 9:
        {
          TimelineEntry entry = ((SharedTimelineItemViewHolder) this.target).item;
          if (entry != null) {
            ((TimelineFragment) ((TimelineAdapter) this.value).itemClickListener).openItem(entry);
          }
          return;
        }
      case 10:
        {
          TimelineEntry entry = ((MediaTimelineItemViewHolder) this.target).item;
          if (entry != null) {
            ((TimelineFragment) ((TimelineAdapter) this.value).itemClickListener).openItem(entry);
          }
          return;
        }
      case 11:
        {
          TimelineEntry entry = ((TimelineItemViewHolder) this.target).item;
          if (entry != null) {
            ((TimelineFragment) ((TimelineAdapter) this.value).itemClickListener).openItem(entry);
          }
          return;
        }
      case 12:
        ((DetailFragment) this.target).getViewModel().onItemSelected(((TimelineItemData) this.value).id);
        return;
      case 13:
        {
          PageItem page = ((PageViewHolder) this.target).page;
          if (page != null) {
            ((PageAdapter) this.value).pageClickHandler.onPageClicked(page.id);
          }
          return;
        }
      case 14:
        {
          ChannelItem channel = ((ChannelViewHolder) this.target).channel;
          if (channel != null) {
            ((ShareReceiverChannelsAdapter) this.value).channelClickListener.onChannelClicked(channel);
          }
          return;
        }
      case 18:
        // areEqual treats a null target as not equal to TRUE, so the callback runs only for an
        // explicit true.
        if (Intrinsics.areEqual((Boolean) this.target, Boolean.TRUE)) {
          ((Function0) this.value).invoke();
        }
        return;
      default:
        // Casting null to Resource succeeds, and instanceof is false for null, so a null target
        // runs nothing; only a SearchError triggers the callback.
        if ((Resource) this.target instanceof SearchError) {
          ((Function0) this.value).invoke();
        }
        return;
    }
  }
}
