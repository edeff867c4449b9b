/*
 * Binds the change password form to an onboarding view model, showing the model's headline, button
 * text and three field hints, each held in LiveData. dirtyFlags keeps one bit per source: 1, 2, 4,
 * 8 and 16 for the old password, confirm password, new password, headline and button LiveData,
 * plus 32 and 64, where 64 is what invalidateAll sets. onFieldChange sets a source's bit when its
 * LiveData changes; executeBindings takes and clears the word under the lock and refreshes only
 * views whose mask meets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapter;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentChangePasswordBinding extends ChangePasswordBinding {
    /**
     * Maps ids of views without binding tags to their slot in the bindings array; slots 0 to 5 are
     * filled from tags in the layout itself.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.backNavigation, 6);
        viewIds.put(R.id.changePasswordErrorTextView, 7);
        viewIds.put(R.id.oldPassword, 8);
        viewIds.put(R.id.newPassword, 9);
        viewIds.put(R.id.confirmNewPassword, 10);
    }

    public FragmentChangePasswordBinding(View root) {
        // 11 is the array size: the six tagged views in slots 0 to 5 plus the five id-mapped views
        // in slots 6 to 10.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIds));
    }

    private FragmentChangePasswordBinding(View root, Object[] bindings) {
        // Arguments are taken by slot index, so any change to viewIds or to the layout's tags must
        // keep these indices in step.
        super(null, root, (AppCompatImageView) bindings[6], (MaterialButton) bindings[5], (MaterialTextView) bindings[7], (TextInputEditText) bindings[10], (MaterialTextView) bindings[1], (TextInputEditText) bindings[9], (TextInputEditText) bindings[8], (TextInputLayout) bindings[4], (TextInputLayout) bindings[3], (TextInputLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.changePasswordButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.changePasswordHeadline.setTag(null);
        this.confirmNewPasswordLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.oldPasswordLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 64, which every mask in executeBindings contains, and
        // asks for the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Snapshot and clear under the lock: a LiveData change arriving during the pass sets its
        // bit again and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel model = this.viewModel;
        String changePasswordButtonTextTitle = null;
        String oldPasswordTitleTitle;
        String confirmPasswordTitleTitle;
        String newPasswordTitleTitle;
        String changePasswordHeadlineTextTitle;
        // 127 covers every known bit; each view mask below is a subset of it, so when this test
        // fails nothing is read and no view is touched.
        boolean hasAnyData = (dirtyFlags2 & 127) != 0;
        if (hasAnyData) {
            // 97 is 64 + 32 + 1. For example, a change that sets only bit 1 passes here but fails
            // the 98, 100, 104 and 112 checks, so only the old password hint is refreshed.
            boolean hasAnyData2 = (dirtyFlags2 & 97) != 0;
            if (hasAnyData2) {
                LiveData oldPasswordTitle = model != null ? model.oldPasswordTitle : null;
                // Registers the current LiveData as local field 0, so its later changes reach
                // onFieldChange with that id; with a null model it is given null and the hint ends
                // up null.
                updateLiveDataRegistration(0, oldPasswordTitle);
                if (oldPasswordTitle != null) {
                    oldPasswordTitleTitle = (String) oldPasswordTitle.getValue();
                } else {
                    oldPasswordTitleTitle = null;
                }
            } else {
                oldPasswordTitleTitle = null;
            }
            // 98, 100, 104 and 112 repeat the same pattern with bits 2, 4, 8 and 16.
            boolean hasAnyData3 = (dirtyFlags2 & 98) != 0;
            if (hasAnyData3) {
                LiveData confirmPasswordTitle = model != null ? model.confirmPasswordTitle : null;
                updateLiveDataRegistration(1, confirmPasswordTitle);
                if (confirmPasswordTitle != null) {
                    confirmPasswordTitleTitle = (String) confirmPasswordTitle.getValue();
                } else {
                    confirmPasswordTitleTitle = null;
                }
            } else {
                confirmPasswordTitleTitle = null;
            }
            boolean hasAnyData4 = (dirtyFlags2 & 100) != 0;
            if (hasAnyData4) {
                LiveData newPasswordTitle = model != null ? model.newPasswordTitle : null;
                updateLiveDataRegistration(2, newPasswordTitle);
                if (newPasswordTitle != null) {
                    newPasswordTitleTitle = (String) newPasswordTitle.getValue();
                } else {
                    newPasswordTitleTitle = null;
                }
            } else {
                newPasswordTitleTitle = null;
            }
            boolean hasAnyData5 = (dirtyFlags2 & 104) != 0;
            if (hasAnyData5) {
                LiveData changePasswordHeadlineText = model != null ? model.changePasswordHeadlineText : null;
                updateLiveDataRegistration(3, changePasswordHeadlineText);
                if (changePasswordHeadlineText != null) {
                    changePasswordHeadlineTextTitle = (String) changePasswordHeadlineText.getValue();
                } else {
                    changePasswordHeadlineTextTitle = null;
                }
            } else {
                changePasswordHeadlineTextTitle = null;
            }
            boolean hasAnyData6 = (dirtyFlags2 & 112) != 0;
            if (hasAnyData6) {
                LiveData changePasswordButtonText = model != null ? model.changePasswordButtonText : null;
                updateLiveDataRegistration(4, changePasswordButtonText);
                // Unlike the other four values, this one starts as null at its declaration, so a
                // skipped branch needs no else.
                if (changePasswordButtonText != null) {
                    changePasswordButtonTextTitle = (String) changePasswordButtonText.getValue();
                }
            }
        } else {
            changePasswordButtonTextTitle = null;
            oldPasswordTitleTitle = null;
            confirmPasswordTitleTitle = null;
            newPasswordTitleTitle = null;
            changePasswordHeadlineTextTitle = null;
        }
        // Each view is written only when its own mask matches, so a hint change does not rewrite
        // the button or headline text.
        if ((dirtyFlags2 & 112) != 0) {
            TextBindingAdapter.setText(this.changePasswordButton, changePasswordButtonTextTitle);
        }
        if ((dirtyFlags2 & 104) != 0) {
            TextBindingAdapter.setText(this.changePasswordHeadline, changePasswordHeadlineTextTitle);
        }
        if ((dirtyFlags2 & 98) != 0) {
            this.confirmNewPasswordLayout.setHint(confirmPasswordTitleTitle);
        }
        if ((dirtyFlags2 & 100) != 0) {
            this.newPasswordLayout.setHint(newPasswordTitleTitle);
        }
        if ((dirtyFlags2 & 97) != 0) {
            this.oldPasswordLayout.setHint(oldPasswordTitleTitle);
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
            // Assigned, not ORed: 64 is part of every mask, so any bits it overwrites would be
            // refreshed anyway.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration above; each case maps its
        // slot to the matching bit.
        switch (localFieldId) {
            case 0:
                LiveData nullableOldPasswordTitle = (LiveData) object;
                // LiveData reports its changes with field id 0; other ids return false, so no
                // rebind is scheduled.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                // Returning true tells the runtime the binding is dirty, which leads to a rebind
                // and a later executeBindings.
                return true;
            case 1:
                LiveData nullableConfirmPasswordTitle = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData nullableNewPasswordTitle = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData nullableChangePasswordHeadlineText = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                LiveData nullableChangePasswordButtonText = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }
}
