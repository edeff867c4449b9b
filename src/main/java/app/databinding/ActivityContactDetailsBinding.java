/*
 * Declares the typed view holder for the activity_contact_details layout: the constructor receives
 * every view the layout produced and keeps each in a public final field, and the two static
 * factories either wrap an existing view tree or inflate the layout and return the binding made
 * for it. The class is abstract, so an instance always comes from a subclass that passes the views
 * in. The one mutable member is viewModel, which holds the ContactDetailsViewModel for the screen
 * and starts as null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final FrameLayout actionFrame;
    public final FlexboxLayout tagsLayout;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView closeImage;
    public final CoordinatorLayout coordinator;
    public final MaterialTextView phoneText;
    public final TextView subtitleText;
    public final FrameLayout headerFrame;
    /**
     * This is the binding of an included layout, not a plain view, so the header's own views are
     * reached through its fields rather than through this class.
     */
    public final ViewAvatarBinding headerInclude;
    public final TextView titleText;
    public final FrameLayout footerFrame;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final MaterialTextView addressText;
    public final TextView footerText;
    public final MaterialTextView emailText;
    /**
     * It is neither final nor set by the constructor, so it stays null until something assigns it;
     * it is the only field here that can change after construction.
     */
    public ContactDetailsViewModel viewModel;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView nameText;
    public final View avatarOverlay;
    public final MaterialTextView jobText;

    /**
     * Arguments come in layout order, which differs from the field order above. Five of them are
     * MaterialTextView (name, job, email, phone, address), so swapping two of those still compiles
     * but puts the wrong view behind a field name.
     */
    public ActivityContactDetailsBinding(Object bindingComponent, View root, AppBarLayout appBar, FrameLayout headerFrame, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, AppCompatImageView avatarImage, View avatarOverlay, MaterialTextView nameText, MaterialTextView jobText, MaterialTextView emailText, MaterialTextView phoneText, MaterialTextView addressText, FlexboxLayout tagsLayout, ViewAvatarBinding headerInclude, ConstraintLayout contentLayout, FrameLayout actionFrame, AppCompatImageView closeImage, TextView titleText, Toolbar toolbar, TextView subtitleText, FrameLayout footerFrame, TextView footerText) {
        // The third argument reserves six local observable slots in ViewDataBinding, indexes 0 to
        // 5, that the library can watch for change notifications.
        super(bindingComponent, root, 6);
        this.appBar = appBar;
        this.headerFrame = headerFrame;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.avatarImage = avatarImage;
        this.avatarOverlay = avatarOverlay;
        this.nameText = nameText;
        this.jobText = jobText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.tagsLayout = tagsLayout;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.actionFrame = actionFrame;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.footerFrame = footerFrame;
        this.footerText = footerText;
    }

    /**
     * Wraps a view tree already inflated from activity_contact_details; the data binding mapper
     * picks the implementation for that layout id, and the cast expects it to be a subclass of
     * this type.
     */
    public static ActivityContactDetailsBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ActivityContactDetailsBinding) ViewDataBinding.bind(null, root, R.layout.activity_contact_details);
    }

    /**
     * Inflates activity_contact_details with the given inflater, attaching to parent only when
     * attachToParent is true, and returns the binding built for the new tree.
     */
    public static ActivityContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ActivityContactDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_details, parent, attachToParent, null);
    }
}
