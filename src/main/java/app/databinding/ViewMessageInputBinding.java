/*
 * Binds the message input bar by mapping its ten id-bearing views, from the text field to the
 * recording timer, into the base class fields. The layout has no binding expressions, so
 * mDirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings. No field is
 * ever observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

public final class ViewMessageInputBinding extends ViewMessageInputBindingBase {

    /**
     * Each id maps to a slot from 1 to 10 of the array returned by mapBindings. Slot 0 is the root
     * ConstraintLayout, whose tag is cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.messageInputView, 1);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.sendButton, 2);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.cancelRecordingButton, 3);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.startRecordingButton, 4);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.sendRecordingButton, 5);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.lockButton, 6);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.buttonLayout, 7);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.recordingIndicator, 8);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.blinkingMicrophone, 9);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.recordingTimeCounter, 10);
    }

    public long mDirtyFlags = -1L;

    public ViewMessageInputBinding(@NonNull View view) {
        this(null, view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ViewMessageInputBinding(Object _bindingComponent, View _root, Object[] bindings) {
        // The casts must agree with the slot numbers above. For example, slot 3,
        // cancelRecordingButton, is a TextView, while the other buttons are ImageButtons.
        super(_bindingComponent, _root, (ImageButton) bindings[9] , (ExpandableImageButtonLayout) bindings[7] , (TextView) bindings[3] , (ImageButton) bindings[6] , (EditTextWithCommitContent) bindings[1] , (LinearLayout) bindings[8] , (Chronometer) bindings[10] , (ImageButton) bindings[2] , (ImageButton) bindings[5] , (ImageButton) bindings[4] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        linkSubBindings(_root);
        invalidateAll();
    }

    private void linkSubBindings(View _root) {
        _root.setTag(com.quaranix.miko.engage.android.R.id.dataBinding, this);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because there are no expressions to
            // evaluate. Afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change can mark this binding dirty.
        return false;
    }
}
