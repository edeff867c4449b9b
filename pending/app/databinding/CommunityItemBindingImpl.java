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
    }

    /** Labels of the membership buttons, set and registered by the community row holder. */
    @Nullable
    public LiveData mAcceptLabel;

    @Nullable
    public LiveData mMemberCountLabel;

    @Nullable
    public LiveData mRejectLabel;

    @Nullable
    public LiveData mRequestToJoinLabel;

    @NonNull
    private final CardView mboundView0;

    public long mDirtyFlags = -1L;

    public CommunityItemBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private CommunityItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (CardView) bindings[6], (MaterialButton) bindings[7], (TextView) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public void setLikesSource(@Nullable CoroutineLiveData source) {
        likesLiveData = source;
        updateLiveDataRegistration(0, source);
        requestRebind();
    }

    @Override
    public void setCommentsSource(@Nullable CoroutineLiveData source) {
        commentsLiveData = source;
        updateLiveDataRegistration(1, source);
        requestRebind();
    }

    @Override
    public void setSharesSource(@Nullable CoroutineLiveData source) {
        sharesLiveData = source;
        updateLiveDataRegistration(2, source);
        requestRebind();
    }

    @Override
    public void setFollowersSource(@Nullable CoroutineLiveData source) {
        followersLiveData = source;
        updateLiveDataRegistration(3, source);
        requestRebind();
    }

    @Override
    public boolean updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> observable) {
        return super.updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << (localFieldId + 1);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
