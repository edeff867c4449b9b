/*
 * Binds the wiki app screen to a WikiAppViewModel: its goBackLabel LiveData becomes the text of
 * goBackLabelText and its articleUnavailableMessage LiveData the text of articleCountText. The two
 * LiveData report changes through onFieldChange in slots 1 and 0, setting bits 0x2 and 0x1, and
 * invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock, then
 * re-reads, re-observes and writes only the values whose mask, 0xd or 0xe, matches. The swipe
 * refresh layout, recycler view and empty-state view are held only as references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;
import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WikiBinding extends WikiBindingBase {

    /**
     * Slots 3 to 5 are found by id. Slots 0 to 2 are not listed here.
     */
    public static final SparseIntArray sViewIds;

    public WikiBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewIds));
    }

    private WikiBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slot 1 is not passed to the base class; it is stored in articleCountText below.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            , (FlexboxLayout) bindings[5]
            , (MaterialTextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.goBackLabelText.setTag(null);
        // A final field must be assigned exactly once on every construction path. The public
        // constructor delegates here, so this single assignment covers both.
        this.articleCountText = (MaterialTextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, like the two above.
        this.articleCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.wikisSwipeRefreshLayout, 3);
        sViewIds.put(R.id.ralroToRecyclerView, 4);
        sViewIds.put(R.id.emptyStateView, 5);
    }

    /**
     * Receives the articleUnavailableMessage value in executeBindings.
     */
    public final MaterialTextView articleCountText;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change flagged during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData articleUnavailableMessage = null;
        WikiAppViewModel viewModel = this.viewModel;
        java.lang.String articleUnavailableMessageGet = null;
        androidx.lifecycle.LiveData goBackLabel = null;
        java.lang.String goBackLabelTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: flags 0x1 (message changed) pass 0xd but not 0xe, so only articleCountText
            // is refreshed. Flags 0x8 from invalidateAll pass both masks.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    articleUnavailableMessage = viewModel.articleUnavailableMessage;
                }
                // Points slot 0's observer at the current message LiveData, or drops it when the
                // view model or the LiveData is null. Its changes return through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, articleUnavailableMessage);

                if (articleUnavailableMessage != null) {
                    // If the view model or the LiveData is missing, the value stays null and null
                    // is written to the view.
                    articleUnavailableMessageGet = (String) articleUnavailableMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    goBackLabel = viewModel.goBackLabel;
                }
                // Does the same as above, for slot 1 and the go-back label.
                updateLiveDataRegistration(1, goBackLabel);

                if (goBackLabel != null) {
                    goBackLabelTextGet = (String) goBackLabel.getValue();
                }
            }
        }
        // Each view is written only when its own mask matched, so a label change leaves the
        // message text untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.goBackLabelText, goBackLabelTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.articleCountText, articleUnavailableMessageGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies in both 0xd and 0xe, so the next pass refreshes both
                // texts.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData changedMessage = (androidx.lifecycle.LiveData) object;
                // LiveData changes arrive with fieldId 0. Other ids return false and request no
                // rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        // 0x1 is covered only by the message mask 0xd.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData changedLabel = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        // 0x2 is covered only by the label mask 0xe.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
