/*
 * Binds the community card layout: the constructor maps 24 child views plus the root card, and
 * setters store LiveData sources and labels in fields and register them as observed local fields.
 * A change in a registered LiveData reaches onFieldChange, which sets a dirty bit and asks for a
 * rebind; executeBindings then clears all flags and copies the current value of each of the eight
 * label fields into its button or text view. Views change only on a rebind, so each setter ends
 * with requestRebind.
 */
package app.databinding;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.databinding.ItemCommunityBinding;
import com.google.android.material.button.MaterialButton;
import com.quaranix.miko.engage.android.R;

public class CommunityItemBindingImpl extends ItemCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot its view lands in: 1 to 13 feed the superclass constructor and
        // 14 to 24 the fields set after it; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.joinButton, 1);
        sViewsWithIds.put(R.id.leaveButton, 2);
        sViewsWithIds.put(R.id.followButton, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.countText, 8);
        sViewsWithIds.put(R.id.moreButton, 9);
        sViewsWithIds.put(R.id.actionButton, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
        sViewsWithIds.put(R.id.descriptionText, 13);
        sViewsWithIds.put(R.id.communityImageView, 14);
        sViewsWithIds.put(R.id.communityImageReplacementInitial, 15);
        sViewsWithIds.put(R.id.communityName, 16);
        sViewsWithIds.put(R.id.visibilityIcon, 17);
        sViewsWithIds.put(R.id.visibilityTextView, 18);
        sViewsWithIds.put(R.id.memberButton, 19);
        sViewsWithIds.put(R.id.rejectButton, 20);
        sViewsWithIds.put(R.id.acceptButton, 21);
        sViewsWithIds.put(R.id.cancelRequestButton, 22);
        sViewsWithIds.put(R.id.requestToJoinButton, 23);
        sViewsWithIds.put(R.id.memberCountText, 24);
    }

    /** Labels of the membership buttons, set and registered by the community row holder. */
    @Nullable
    public LiveData mAcceptLabel;

    /**
     * Its value is written to memberCountText on every executeBindings run.
     */
    @Nullable
    public LiveData mMemberCountLabel;

    @Nullable
    public LiveData mRejectLabel;

    @Nullable
    public LiveData mRequestToJoinLabel;

    @Nullable
    public LiveData mMemberLabel;

    @Nullable
    public LiveData mCancelRequestLabel;

    @Nullable
    public LiveData mJoinLabel;

    @Nullable
    public LiveData mVisibilityLabel;

    @NonNull
    private final CardView mboundView0;

    /**
     * Set to -1 so all bits read dirty until the constructor's invalidateAll sets 1; bit 0 marks a
     * full rebind, bits 1 and up come from onFieldChange.
     */
    public long mDirtyFlags = -1L;

    public CommunityItemBindingImpl(@NonNull View root) {
        // 25 slots: the root plus the 24 mapped ids.
        this(root, mapBindings(null, root, 25, sIncludes, sViewsWithIds));
    }

    private CommunityItemBindingImpl(View root, Object[] bindings) {
        // The superclass receives slots 1 to 13 in order; its constructor must finish before the
        // inherited fields below can be assigned.
        super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (CardView) bindings[6], (MaterialButton) bindings[7], (TextView) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        this.communityImageView = (ImageView) bindings[14];
        this.communityImageReplacementInitial = (TextView) bindings[15];
        this.communityName = (TextView) bindings[16];
        this.visibilityIcon = (ImageView) bindings[17];
        this.visibilityTextView = (TextView) bindings[18];
        this.memberButton = (MaterialButton) bindings[19];
        this.rejectButton = (MaterialButton) bindings[20];
        this.acceptButton = (MaterialButton) bindings[21];
        this.cancelRequestButton = (MaterialButton) bindings[22];
        this.requestToJoinButton = (MaterialButton) bindings[23];
        this.memberCountText = (TextView) bindings[24];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind, so labels that already hold values are shown once the library
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Stores the source, observes it under local field 0 and schedules a rebind; a null source
     * drops the observer in that slot. LiveData is only observed once a lifecycle owner is set on
     * the binding.
     */
    @Override
    public void setLikesSource(@Nullable CoroutineLiveData source) {
        likesLiveData = source;
        updateLiveDataRegistration(0, source);
        requestRebind();
    }

    /**
     * Same pattern for comments, under local field 1.
     */
    @Override
    public void setCommentsSource(@Nullable CoroutineLiveData source) {
        commentsLiveData = source;
        updateLiveDataRegistration(1, source);
        requestRebind();
    }

    /**
     * Shares are observed under local field 2.
     */
    @Override
    public void setSharesSource(@Nullable CoroutineLiveData source) {
        sharesLiveData = source;
        updateLiveDataRegistration(2, source);
        requestRebind();
    }

    /**
     * Followers are observed under local field 3.
     */
    @Override
    public void setFollowersSource(@Nullable CoroutineLiveData source) {
        followersLiveData = source;
        updateLiveDataRegistration(3, source);
        requestRebind();
    }

    /**
     * Registers the member label under local field 4 and stores it in mMemberLabel, which
     * executeBindings writes to memberButton.
     */
    @Override
    public void setMemberLabel(@Nullable LiveData label) {
        mMemberLabel = label;
        updateLiveDataRegistration(4, label);
        requestRebind();
    }

    /**
     * Local field 7 for the cancel request label; the superclass must reserve at least eight local
     * fields for this index.
     */
    @Override
    public void setCancelRequestLabel(@Nullable LiveData label) {
        mCancelRequestLabel = label;
        updateLiveDataRegistration(7, label);
        requestRebind();
    }

    /**
     * Registers mJoinLabel under local field 2; its text goes to joinButton.
     */
    @Override
    public void setJoinLabel(@Nullable LiveData label) {
        mJoinLabel = label;
        updateLiveDataRegistration(2, label);
        requestRebind();
    }

    /**
     * Registers mVisibilityLabel under local field 1; its text goes to visibilityTextView.
     */
    @Override
    public void setVisibilityLabel(@Nullable LiveData label) {
        mVisibilityLabel = label;
        updateLiveDataRegistration(1, label);
        requestRebind();
    }

    /**
     * Forwards to the library; declaring it public lets any class register an observable in a
     * local field slot.
     */
    @Override
    public boolean updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> observable) {
        return super.updateLiveDataRegistration(localFieldId, observable);
    }

    /**
     * Also public here, forwarding to the library's scheduling of executeBindings.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /**
     * Sets bit localFieldId + 1, keeping bit 0 for invalidateAll: a change in local field 0 sets
     * bit 1 (value 2), local field 4 sets bit 5 (value 32). Returning true tells the library the
     * binding needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << (localFieldId + 1);
        }
        return true;
    }

    /**
     * Clears every flag before writing, so a change that arrives during the writes sets a new bit
     * and schedules another pass; every label is rewritten whatever bit was set.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        setLabel(acceptButton, mAcceptLabel);
        setLabel(rejectButton, mRejectLabel);
        setLabel(requestToJoinButton, mRequestToJoinLabel);
        setLabel(memberButton, mMemberLabel);
        setLabel(cancelRequestButton, mCancelRequestLabel);
        setLabel(joinButton, mJoinLabel);
        setLabel(visibilityTextView, mVisibilityLabel);
        setLabel(memberCountText, mMemberCountLabel);
    }

    /** Shows the current value of [label] in [view]; a label without a value leaves the text. */
    private static void setLabel(@Nullable TextView view, @Nullable LiveData label) {
        // A null view, null label or null current value leaves the text unchanged; otherwise
        // String.valueOf turns the value into text, so an Integer 12 shows as "12".
        if (view != null && label != null && label.getValue() != null) {
            view.setText(String.valueOf(label.getValue()));
        }
    }
}
