/*
 * Binds a timeline media card and shows one text from a LiveData in its text view. Bit 1 of
 * dirtyFlags marks a change of that LiveData and bit 2 a full invalidate. executeBindings takes
 * and clears the flags under the lock, re-registers the current LiveData and writes its value
 * whenever either bit is set. The other views are only mapped and passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.TextBindingAdapter;

import com.quaranix.messenger.android.views.ImageGroupView;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class TimelineMediaBinding extends TimelineMediaBindingBase {
    /**
     * Slots 2 to 9 are found by these ids; slots 0 and 1, the root card and the text view, come
     * from tags in the layout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.mediaContainer, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.locationIcon, 4);
        viewIds.put(R.id.location, 5);
        viewIds.put(R.id.description, 6);
        viewIds.put(R.id.previewImages, 7);
        viewIds.put(R.id.mediaWidgetItemDocumentsAndLinkPreviews, 8);
        viewIds.put(R.id.imageGroupView, 9);
    }

    public TimelineMediaBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIds));
    }

    private TimelineMediaBinding(View root, Object[] bindings) {
        // Arguments are picked by slot index, so they must stay in step with viewIds above.
        super(null, root, (MaterialTextView) bindings[6], (ImageGroupView) bindings[9], (MaterialTextView) bindings[5], (ImageView) bindings[4], (RecyclerView) bindings[8], (FrameLayout) bindings[7], (MaterialTextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ConstraintLayout mediaContainer = (ConstraintLayout) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 2, so the first pass binds the text.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData postData = this.text;
        String title = null;
        // 3 is bit 1 or bit 2. For example, after invalidateAll the flags are 2, and 2 & 3 is 2,
        // so the text is read and set.
        boolean hasAnyData = (dirtyFlags2 & 3) != 0;
        // Observed as local field 0, so a new text sets bit 1 through onFieldChange.
        if (hasAnyData) {
            updateLiveDataRegistration(0, postData);
        }
        // A null LiveData leaves title null, and null is still passed to setText.
        if (hasAnyData && postData != null) {
            title = (String) postData.getValue();
        }
        if (hasAnyData) {
            TextBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData nullableTitle = (LiveData) object;
                // Only field id 0, the id that LiveData changes report, marks the text dirty.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
}
