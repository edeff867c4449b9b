/*
 * Holds the three option views of the PIN kind sheet for a subclass to supply. It declares no
 * variables and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * App lock PIN kinds to choose from: 4 digits, 6 digits or alphanumeric.
 */
public abstract class AppLockPinSheetBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, so a subclass must pass all three
     * views.
     */
    @NonNull
    public final TextView bottomSheetAppLockPin4Digits;

    @NonNull
    public final TextView bottomSheetAppLockPin6Digits;

    @NonNull
    public final TextView bottomSheetAppLockPinAlphaNumeric;


    protected AppLockPinSheetBinding(Object _bindingComponent, View _root, TextView bottomSheetAppLockPin4Digits, TextView bottomSheetAppLockPin6Digits, TextView bottomSheetAppLockPinAlphaNumeric) {
        // Zero local fields, because the sheet has no observable values to watch.
        super(_bindingComponent, _root, 0);
        this.bottomSheetAppLockPin4Digits = bottomSheetAppLockPin4Digits;
        this.bottomSheetAppLockPin6Digits = bottomSheetAppLockPin6Digits;
        this.bottomSheetAppLockPinAlphaNumeric = bottomSheetAppLockPinAlphaNumeric;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
