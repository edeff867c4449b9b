/*
 * Shows one list of communities, picked by the "communityLocalType" argument, and turns taps into
 * membership calls on a CommunitiesListViewModel. onViewCreated builds a CommunitiesAdapter,
 * observes the view model's communities and message LiveData and, when set, the invalidation
 * tracker, and then asks the view model to refresh. Each row button calls one of the fragment's
 * CommunityActionListener methods, which map to the view model's join or leave; the member button
 * first opens CommunityDialogFragment, which calls onLeaveConfirmed back. The public imageLoader
 * and translationsRepository fields are read when the view is created, so they must be set before
 * onViewCreated.
 */
package app.community2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.handlers.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.community.InvalidationTracker;
import app.community.TranslationsRepository;
import app.databinding.ItemCommunityBinding;
import images.ImageLoader;

import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.miko.engage.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the communities screen: the joined, all or invited communities, as chosen by the
 * "communityLocalType" argument. Membership buttons go to the view model; leaving asks first.
 */
public final class CommunityListFragment extends BaseFragment implements CommunityActionListener {
    public ImageLoader imageLoader;
    public TranslationsRepository translationsRepository;
    /**
     * May stay null; then the list does not observe communitiesChanged.
     */
    public InvalidationTracker invalidationTracker;

    private CommunitiesListViewModel viewModel;
    private CommunitiesAdapter adapter;

    /**
     * Creates the view model once and caches it; it lives in this fragment's own store, so each
     * fragment instance gets its own view model, kept across configuration changes.
     */
    public final CommunitiesListViewModel getViewModel() {
        if (viewModel == null) {
            // The activity's factory builds the view model; the fragment's arguments become its
            // saved state, so it reads the list type from there.
            viewModel = new ViewModelProvider(getViewModelStore(), requireActivity().getDefaultViewModelProviderFactory(),
                    getDefaultViewModelCreationExtras()).get(CommunitiesListViewModel.class);
        }
        return viewModel;
    }

    /**
     * Falls back to ALL when there are no arguments, no "communityLocalType" entry, or a value
     * naming no constant, since valueOf throws IllegalArgumentException for an unknown name; the
     * value must match a constant name exactly, case included.
     */
    public final CommunityLocalType getLocalType() {
        Bundle arguments = getArguments();
        String type = arguments == null ? null : arguments.getString("communityLocalType");
        try {
            return type == null ? CommunityLocalType.ALL : CommunityLocalType.valueOf(type);
        } catch (IllegalArgumentException e) {
            return CommunityLocalType.ALL;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.communityList);
        TextView emptyView = view.findViewById(R.id.communityEmptyView);
        // The list type is fixed here, so the adapter and its rows keep the type read when the
        // view was created.
        adapter = new CommunitiesAdapter(this, imageLoader, getLocalType(), translationsRepository);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);

        CommunitiesListViewModel model = getViewModel();
        // Observing with the view's lifecycle drops this observer when the view is destroyed, so a
        // recreated view does not collect a second one; a null list shows as empty.
        model.communities.observe(getViewLifecycleOwner(), communities -> {
            List<CommunityItem> items = new ArrayList<>();
            if (communities != null) {
                // Every element is cast to Community, so any other element type throws
                // ClassCastException.
                for (Object community : communities) {
                    items.add(new CommunityItem((Community) community));
                }
            }
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            // submitList compares the new list with the shown one through the adapter's item
            // callbacks, and only changed rows are rebound.
            adapter.submitList(items);
        });
        CommunityLambda onMessage = new CommunityLambda(this, 0);
        model.message.observe(getViewLifecycleOwner(), message -> onMessage.invoke(message));
        if (invalidationTracker != null) {
            CommunityLambda onChanged = new CommunityLambda(this, 2);
            invalidationTracker.communitiesChanged.observe(getViewLifecycleOwner(), changed -> onChanged.invoke(changed));
        }
        // Runs on every creation of the view, so a page coming back from the back stack reloads
        // its list.
        model.refresh();
    }

    @Override
    public void onLeaveConfirmed(Community community) {
        getViewModel().leave(community);
    }

    @Override
    public void onJoin(Community community) {
        getViewModel().join(community);
    }

    /**
     * Requesting to join and accepting an invitation use the same join call as onJoin; the view
     * model is not told which button was used.
     */
    @Override
    public void onRequestToJoin(Community community) {
        getViewModel().join(community);
    }

    @Override
    public void onAccept(Community community) {
        getViewModel().join(community);
    }

    /**
     * Rejecting an invitation and cancelling a request call leave at once, without the
     * confirmation sheet the member button opens.
     */
    @Override
    public void onReject(Community community) {
        getViewModel().leave(community);
    }

    @Override
    public void onCancelRequest(Community community) {
        getViewModel().leave(community);
    }

    /** Asks before leaving; the sheet reports back through onLeaveConfirmed. */
    public final void confirmLeave(Community community) {
        // The sheet gets this fragment and the community through fields only; when it is restored
        // from saved state without a community, it closes itself.
        CommunityDialogFragment.newInstance(community, this).show(getChildFragmentManager(), CommunityDialogFragment.TAG);
    }

    /** Rows of communities; each button hands the row's community to the fragment. */
    static final class CommunitiesAdapter extends ListAdapter<CommunityItem, CommunityViewHolder> {
        private final CommunityListFragment fragment;
        private final ImageLoader imageLoader;
        private final CommunityLocalType localType;
        private final TranslationsRepository translationsRepository;

        CommunitiesAdapter(CommunityListFragment fragment, ImageLoader imageLoader, CommunityLocalType localType,
                           TranslationsRepository translationsRepository) {
            // Rows count as the same community when their ids are equal, which calls equals on the
            // old id, so an id must not be null; they count as unchanged when the items are equal.
            super(new DiffUtil.ItemCallback<CommunityItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull CommunityItem oldItem, @NonNull CommunityItem newItem) {
                    return oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull CommunityItem oldItem, @NonNull CommunityItem newItem) {
                    return oldItem.equals(newItem);
                }
            });
            this.fragment = fragment;
            this.imageLoader = imageLoader;
            this.localType = localType;
            this.translationsRepository = translationsRepository;
        }

        @NonNull
        @Override
        public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCommunityBinding binding = ItemCommunityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
            CommunityViewHolder holder = new CommunityViewHolder(binding, imageLoader, localType, translationsRepository);
            // Listeners are set once per holder and read holder.item at tap time, so a recycled
            // holder acts on the row it shows then; a tap while item is null does nothing.
            binding.joinButton.setOnClickListener(v -> {
                if (holder.item != null) fragment.onJoin(holder.item.community);
            });
            binding.requestToJoinButton.setOnClickListener(v -> {
                if (holder.item != null) fragment.onRequestToJoin(holder.item.community);
            });
            binding.acceptButton.setOnClickListener(v -> {
                if (holder.item != null) fragment.onAccept(holder.item.community);
            });
            binding.rejectButton.setOnClickListener(v -> {
                if (holder.item != null) fragment.onReject(holder.item.community);
            });
            binding.cancelRequestButton.setOnClickListener(v -> {
                if (holder.item != null) fragment.onCancelRequest(holder.item.community);
            });
            binding.memberButton.setOnClickListener(v -> {
                if (holder.item != null) fragment.confirmLeave(holder.item.community);
            });
            // A tap on the row opens the community.
            binding.getRoot().setOnClickListener(v -> {
                if (holder.item != null) fragment.getNavigator().openCommunity(holder.item.community.id);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }
}
