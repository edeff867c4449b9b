/*
 * Declares the views of the contact card, including a nested avatar binding, and two data slots
 * for subclasses to fill and read: a designation LiveData and an item state. The constructor
 * stores the views passed in, and it tells the base class that there is one observable local
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.google.android.material.textview.MaterialTextView;
import contact.ViewItemState;

/**
 * Contact card: avatar and the contact's texts.
 */
public abstract class ViewContactDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout avatarContainer;

    @NonNull
    public final LinearLayout contactDetail;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView designationText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final AppCompatImageView externalWorkspaceMember;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final MaterialTextView noteText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * A nested avatar binding, through which its image and initials views are reached.
     */
    @NonNull
    public final ViewAvatarBinding avatar;

    /** The contact's designation, shown apart from the card's other texts. */
    @Nullable
    protected LiveData<String> designation;

    /** The card's texts. */
    @Nullable
    protected ViewItemState state;

    protected ViewContactDetailBindingBase(Object _bindingComponent, View _root, ConstraintLayout avatarContainer, LinearLayout contactDetail, TextView captionText, TextView descriptionText, TextView designationText, TextView footerText, AppCompatImageView externalWorkspaceMember, TextView infoText, MaterialTextView noteText, TextView statusText, TextView subtitleText, TextView titleText, ViewAvatarBinding avatar) {
        // The 1 reserves one local field slot in the base class for watching an observable value
        // for changes.
        super(_bindingComponent, _root, 1);
        this.avatarContainer = avatarContainer;
        this.contactDetail = contactDetail;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.designationText = designationText;
        this.footerText = footerText;
        this.externalWorkspaceMember = externalWorkspaceMember;
        this.infoText = infoText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.avatar = avatar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id gets false, and nothing in this class assigns designation or state, so
        // those fields are set only from subclasses.
        return false;
    }
}
