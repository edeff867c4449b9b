/*
 * Fills one row of a community list: an avatar or initials, the name, a localized member count, a
 * visibility badge and one set of membership buttons. Labels that never change are requested from
 * the translations repository once, as LiveData, in the constructor and reused on every bind,
 * while the member-count and visibility labels are requested again on each bind. The repository
 * and the binding are cast to their implementation classes, so other implementations fail with
 * ClassCastException.
 */
package app.community2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.community.TranslationsRepository;
import app.community.TranslationsRepositoryImpl;
import app.databinding.CommunityItemBindingImpl;
import app.databinding.ItemCommunityBinding;
import images.ImageLoader;
import app.list.ListItem;
import news.NewsViewHolder;
import app.main.ViewUtils;

import com.bumptech.glide.RequestBuilder;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;
import com.quaranix.miko.engage.android.R;

import java.text.NumberFormat;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityViewHolder
extends NewsViewHolder {
    /**
     * The last item passed to bind, stored even when it is null.
     */
    public CommunityItem item;
    public final ItemCommunityBinding binding;
    public final ImageLoader imageLoader;
    public final TranslationsRepository translationsRepository;
    public final NumberFormat decimalFormat;
    public final androidx.lifecycle.LiveData joinLabel;
    public final androidx.lifecycle.LiveData requestToJoinLabel;
    public final androidx.lifecycle.LiveData rejectLabel;
    public final androidx.lifecycle.LiveData acceptLabel;
    public final androidx.lifecycle.LiveData memberLabel;
    public final androidx.lifecycle.LiveData cancelRequestLabel;

    public CommunityViewHolder(ItemCommunityBinding itemCommunityBinding, ImageLoader imageLoader, CommunityLocalType communityLocalType, TranslationsRepository translationsRepository) {
        super(itemCommunityBinding.getRoot());
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        // localType is checked for null but not kept.
        Intrinsics.checkNotNullParameter(communityLocalType, "localType");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        View view = itemCommunityBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = itemCommunityBinding;
        this.imageLoader = imageLoader;
        this.translationsRepository = translationsRepository;
        // Grouping follows the default locale, so in US English 12345 formats as "12,345".
        NumberFormat integerInstance = NumberFormat.getIntegerInstance();
        Intrinsics.checkNotNullExpressionValue(integerInstance, "getIntegerInstance()");
        this.decimalFormat = integerInstance;
        view.getResources();
        Object[] noArgs = new Object[0];
        TranslationsRepositoryImpl translations = (TranslationsRepositoryImpl) translationsRepository;
        this.joinLabel = translations.translate(R.string.community_join_button, noArgs);
        this.requestToJoinLabel = translations.translate(R.string.community_request_to_join_button);
        this.rejectLabel = translations.translate(R.string.shared_reject);
        this.acceptLabel = translations.translate(R.string.shared_accept);
        this.memberLabel = translations.translate(R.string.community_member_button);
        this.cancelRequestLabel = translations.translate(R.string.community_cancel_request_button);
    }

    @Override
    public final void bind(ListItem listItem) {
        CommunityItem communityItem = (CommunityItem) listItem;
        this.item = communityItem;
        // A null item or community returns early, and the views keep what the previous bind set.
        if (communityItem == null) {
            return;
        }
        Community community = communityItem.community;
        if (community == null) {
            return;
        }
        ImageUrls imageUrls = community.imageUrls;
        String avatar = imageUrls != null ? imageUrls.getAvatar() : null;
        String initials = community.initials;
        ItemCommunityBinding binding = this.binding;
        ImageView imageView = binding.communityImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.communityImageView");
        TextView textView = binding.communityImageReplacementInitial;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.communityImageReplacementInitial");
        // Visibility values are 0 VISIBLE, 4 INVISIBLE and 8 GONE; INVISIBLE keeps the hidden
        // view's space, so the avatar slot does not collapse.
        if (avatar == null || StringsKt.isBlank(avatar)) {
            imageView.setVisibility(4);
            textView.setVisibility(0);
            textView.setText(initials);
        } else {
            textView.setVisibility(4);
            imageView.setVisibility(0);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) this.imageLoader.load(avatar)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPx(5)))).placeholder(R.drawable.ic_image_place_holder))
                    .error(R.drawable.ic_error_outline)).into(imageView);
        }
        binding.communityName.setText(community.name);
        int memberCount = community.memberCount;
        Object[] args = new Object[1];
        String formattedCount = this.decimalFormat.format(Integer.valueOf(memberCount));
        Intrinsics.checkNotNullExpressionValue(formattedCount, "decimalFormat.format(it.memberCount)");
        args[0] = formattedCount;
        // The raw count picks the plural form, and the formatted text fills the placeholder: 1
        // selects the singular form, and 1200 selects the plural form with "1,200".
        androidx.lifecycle.LiveData memberCountLabel = ((TranslationsRepositoryImpl) this.translationsRepository).translatePlural(R.plurals.community_members_count, memberCount, args);
        CommunityItemBindingImpl bindingImpl = (CommunityItemBindingImpl) binding;
        // Each LiveData label is set by hand in four steps: register it under a local id, store
        // it, set a dirty bit, then notify and rebind. The bit is 1 shifted by the id: id 5 gives
        // 0x20, 3 gives 8, 6 gives 0x40 and 0 gives 1.
        bindingImpl.updateLiveDataRegistration(5, memberCountLabel);
        bindingImpl.mMemberCountLabel = memberCountLabel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(28);
        bindingImpl.requestRebind();
        bindingImpl.updateLiveDataRegistration(3, this.requestToJoinLabel);
        bindingImpl.mRequestToJoinLabel = this.requestToJoinLabel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(31);
        bindingImpl.requestRebind();
        bindingImpl.updateLiveDataRegistration(6, this.rejectLabel);
        bindingImpl.mRejectLabel = this.rejectLabel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x40L;
        }
        bindingImpl.notifyPropertyChanged(30);
        bindingImpl.requestRebind();
        bindingImpl.updateLiveDataRegistration(0, this.acceptLabel);
        bindingImpl.mAcceptLabel = this.acceptLabel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(21);
        bindingImpl.requestRebind();
        // The remaining three labels go through the binding's own setters.
        binding.setMemberLabel(this.memberLabel);
        binding.setCancelRequestLabel(this.cancelRequestLabel);
        binding.setJoinLabel(this.joinLabel);
        int visibility;
        // Public communities hide both the visibility icon and its text; every other community
        // shows them.
        if (community.isPublic) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        binding.visibilityIcon.setVisibility(visibility);
        binding.visibilityTextView.setVisibility(visibility);
        androidx.lifecycle.LiveData visibilityLabel;
        // Only the exact value "PRIVATE" shows the private label; any other value, null included,
        // shows the protected label.
        if (Intrinsics.areEqual(community.visibility, "PRIVATE")) {
            Object[] noArgs = new Object[0];
            visibilityLabel = ((TranslationsRepositoryImpl) this.translationsRepository).translate(R.string.shared_private, noArgs);
        } else {
            Object[] noArgs = new Object[0];
            visibilityLabel = ((TranslationsRepositoryImpl) this.translationsRepository).translate(R.string.shared_protected, noArgs);
        }
        binding.setVisibilityLabel(visibilityLabel);
        MembershipStatus membershipStatus = community.membershipStatus;
        // The case depends on the enum's declaration order, so reordering MembershipStatus changes
        // which buttons appear. A null status throws here.
        switch (membershipStatus.ordinal()) {
            case 0: {
                // At ordinal 0 a public community offers Join, and any other community offers
                // Request to join.
                if (community.isPublic) {
                    binding.memberButton.setVisibility(8);
                    binding.rejectButton.setVisibility(8);
                    binding.acceptButton.setVisibility(8);
                    binding.joinButton.setVisibility(0);
                    binding.cancelRequestButton.setVisibility(8);
                    binding.requestToJoinButton.setVisibility(8);
                    break;
                }
                binding.memberButton.setVisibility(8);
                binding.rejectButton.setVisibility(8);
                binding.acceptButton.setVisibility(8);
                binding.joinButton.setVisibility(8);
                binding.cancelRequestButton.setVisibility(8);
                binding.requestToJoinButton.setVisibility(0);
                break;
            }
            case 1: {
                binding.memberButton.setVisibility(8);
                binding.rejectButton.setVisibility(8);
                binding.acceptButton.setVisibility(8);
                binding.joinButton.setVisibility(8);
                binding.cancelRequestButton.setVisibility(0);
                binding.requestToJoinButton.setVisibility(0);
                binding.requestToJoinButton.setVisibility(8);
                break;
            }
            // Ordinal 2 shows only Accept and Reject.
            case 2: {
                binding.memberButton.setVisibility(8);
                binding.rejectButton.setVisibility(0);
                binding.acceptButton.setVisibility(0);
                binding.joinButton.setVisibility(8);
                binding.cancelRequestButton.setVisibility(8);
                binding.requestToJoinButton.setVisibility(8);
                break;
            }
            // Ordinals 3 and 4 both show only the member button.
            case 3: {
                binding.memberButton.setVisibility(0);
                binding.rejectButton.setVisibility(8);
                binding.acceptButton.setVisibility(8);
                binding.joinButton.setVisibility(8);
                binding.cancelRequestButton.setVisibility(8);
                binding.requestToJoinButton.setVisibility(8);
                break;
            }
            case 4: {
                binding.memberButton.setVisibility(0);
                binding.rejectButton.setVisibility(8);
                binding.acceptButton.setVisibility(8);
                binding.joinButton.setVisibility(8);
                binding.cancelRequestButton.setVisibility(8);
                binding.requestToJoinButton.setVisibility(8);
                break;
            }
            // Other ordinals leave the button visibility set by whichever item this recycled
            // holder showed before.
            default: {
                break;
            }
        }
        // Applies the pending label and visibility changes now instead of on the next frame, so a
        // recycled row does not briefly show the previous item's values.
        binding.executePendingBindings();
    }
}
