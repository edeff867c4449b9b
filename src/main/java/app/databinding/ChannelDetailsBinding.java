/*
 * Connects the channel details screen's views to a ChannelDetailsViewModel and shows two LiveData
 * strings: one as the hint of textInputLayout and one as the text of inputTextView. When either
 * LiveData reports a change, onFieldChange sets a bit in mDirtyFlags. invalidateAll sets a bit
 * that covers both values. executeBindings then takes and clears the flags under the object lock,
 * re-reads only the values whose bits are set, re-registers their observers and writes them to the
 * views. The constructor calls invalidateAll, so the first pass fills both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChannelDetailsBinding extends ChannelDetailsBindingBase {

    /**
     * Maps layout ids to slots of the bindings array for the views found by id, which are slots 4
     * to 7. Slots 0 to 3 are not listed here, so they are not filled by id.
     */
    public static final SparseIntArray sViewIds;
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ChannelDetailsBinding(View root) {
        // Builds an 8-slot array of the views under root and passes it to the private constructor
        // with no binding component.
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewIds));
    }

    private ChannelDetailsBinding(Object bindingComponent, View root, Object[] bindings) {
        // Each index must match the view type it is cast to here, so changing the layout or
        // sViewIds means changing these casts as well.
        super(bindingComponent, root, (FloatingActionButton) bindings[7], (ConstraintLayout) bindings[0]
                , (TextView) bindings[2], (TextView) bindings[5], (RecyclerView) bindings[6]
                , (TextInputEditText) bindings[4], (TextInputLayout) bindings[1]);
        // Clears the binding markers that mapBindings used to find these views.
        rootLayout.setTag((Object) null);
        inputTextView.setTag((Object) null);
        textInputLayout.setTag((Object) null);
        // The toolbar in slot 3 may be absent, so it is bound only when present.
        Object temp_toolbar = bindings[3];
        if (temp_toolbar != null) ViewDetailScreenToolbarBinding.bind((View) temp_toolbar);
        // Registers this object on the root view under R.id.dataBinding so the binding can be
        // found from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks every binding dirty and requests a rebind, so both views get their first values.
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.channelGroupDetailsActivityTextInput, 4);
        sViewIds.put(R.id.channelGroupDetailsActivityMembersHeader, 5);
        sViewIds.put(R.id.channelGroupDetailsActivityRecyclerView, 6);
        sViewIds.put(R.id.channelGroupDetailsActivityActionFloatingButton, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change flagged during this pass
        // sets new bits and is handled by the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData textFieldHint = null;
        androidx.lifecycle.LiveData textFieldInputText = null;
        java.lang.String viewModelChannelDetailContentLivePublicTextFieldInputText = null;
        ChannelDetailsViewModel viewModel = this.viewModel;
        java.lang.String viewModelChannelDetailContentLivePublicTextFieldHint = null;

        // 0xf is the union of both masks, so when no relevant bit is set nothing is read.
        if (!((dirtyFlags & 0xfL) == 0)) {
            // Example: a hint change sets 0x1. 0x1 & 0xd is 1, so the hint is re-read, while 0x1 &
            // 0xe is 0, so the input text is left alone. A full invalidate (0x8) passes both
            // masks.
            if (!((dirtyFlags & 0xdL) == 0)) {

                if (viewModel != null) {
                    textFieldHint = viewModel.textFieldHint;
                }
                // Moves the slot-0 observer to the current hint LiveData, or drops it when the
                // view model or the LiveData is null. Later hint changes then come back through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, textFieldHint);

                if (textFieldHint != null) {
                    // If the view model or the LiveData is missing, the value stays null and null
                    // is written as the hint.
                    viewModelChannelDetailContentLivePublicTextFieldHint = (String) textFieldHint.getValue();
                }
            }
            if (!((dirtyFlags & 0xeL) == 0)) {

                if (viewModel != null) {
                    textFieldInputText = viewModel.textFieldInputText;
                }
                // Does the same as slot 0, for the input-text LiveData in slot 1.
                updateLiveDataRegistration(1, textFieldInputText);

                if (textFieldInputText != null) {
                    viewModelChannelDetailContentLivePublicTextFieldInputText = (String) textFieldInputText.getValue();
                }
            }
        }
        // Each view is written only when its own mask matched, so a hint-only change leaves
        // inputTextView untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(inputTextView, viewModelChannelDetailContentLivePublicTextFieldInputText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            textInputLayout.setHint(viewModelChannelDetailContentLivePublicTextFieldHint);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8 rather than ORing into them. 0x8 lies in both masks of
            // executeBindings, so the next pass refreshes both views.
            mDirtyFlags = 8;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit remains, from invalidateAll or a field change until
            // the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the hint and 1 for
        // the input text. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChannelDetailContentLivePublicTextFieldHint((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelChannelDetailContentLivePublicTextFieldInputText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChannelDetailContentLivePublicTextFieldHint(androidx.lifecycle.LiveData ViewModelChannelDetailContentLivePublicTextFieldHint, int fieldId) {
        // LiveData change notifications arrive with fieldId 0. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 lies only in the hint mask 0xd, so the rebind triggered by returning true
                // refreshes just the hint.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannelDetailContentLivePublicTextFieldInputText(androidx.lifecycle.LiveData ViewModelChannelDetailContentLivePublicTextFieldInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 lies only in the input-text mask 0xe.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
