/*
 * Supplies parts of the comments screen on demand, one per kind fixed at construction. Kind 0
 * gives the attachment-upload adapter, 1 a horizontal LinearLayoutManager, 2 the comments adapter,
 * 3 a SmootherScrollingLinearLayoutManager that stacks from the end, and 4 the contact presenter.
 * Kind 5 sets the fragment's loaded flag, which CommentsScrollRunnable reads to scroll to the top
 * once. Any other kind starts observing the view model's error message.
 */
package app.feeds;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.decoration.SpacingConfig;
import app.di2.AttachmentUploadsAdapterFactory;
import app.di2.CommentsAdapterFactory;
import app.di2.ContactPresenterFactory;
import app.main.UiUtils;

import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import globalsearch.CallbackObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentsFragmentLambda extends Lambda implements Function0 {
    public final int $kind;
    public final CommentsFragment fragment;

    public CommentsFragmentLambda(CommentsFragment commentsFragment, int i) {
        super(0);
        this.$kind = i;
        this.fragment = commentsFragment;
    }

    /**
     * Does the work for kind 5 and for every kind above 5 or below 0; these are the kinds for
     * which invoke returns Unit.
     */
    public final void runAction() {
        int kind = this.$kind;
        CommentsFragment fragment = this.fragment;
        switch (kind) {
            case 5:
                fragment.loaded = true;
                return;
            default: {
                // Observing with the view lifecycle owner ties the observer to the fragment's
                // view, so it stops when the view is destroyed. getViewLifecycleOwner throws if no
                // view exists yet, so this kind must run after the view is created.
                androidx.lifecycle.LiveData errorMessage = fragment.getViewModel().errorMessage;
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                CommentsFragmentObserver observer = new CommentsFragmentObserver(fragment, 3);
                errorMessage.observe(viewLifecycleOwner, new CallbackObserver(13, observer));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.$kind;
        ContactPresenterFactory contactFactory = null;
        AttachmentUploadsAdapterFactory uploadsFactory = null;
        CommentsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                AttachmentUploadsAdapterFactory factory = fragment.attachmentUploadsAdapterFactory;
                if (factory != null) {
                    uploadsFactory = factory;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so create below is
                    // reached only with an injected factory.
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentUploadsAdapterFactory");
                }
                return uploadsFactory.create(fragment, fragment);
            }
            case 1:
                fragment.requireContext();
                // requireContext throws IllegalStateException when the fragment is not attached.
                // The result lays items out horizontally and is not reversed.
                return new LinearLayoutManager(fragment.requireContext(), 0, false);
            case 2: {
                CommentsAdapterFactory factory = fragment.commentsAdapterFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsAdapterFactory");
                    factory = null;
                }
                CommentsFragment listener = this.fragment;
                int spacing = UiUtils.dp(2);
                // The fragment fills all six listener roles and the last argument, and items get
                // spacing taken from UiUtils.dp(2).
                return factory.create(listener, listener, listener, listener, listener, listener, new SpacingConfig(spacing, 0, true), this.fragment);
            }
            case 3: {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                LinearLayoutManager linearLayoutManager = new SmootherScrollingLinearLayoutManager(context, 0, true, true, 10);
                // Stacking from the end fills the list starting from its last position.
                linearLayoutManager.setStackFromEnd(true);
                return linearLayoutManager;
            }
            case 4: {
                ContactPresenterFactory factory4 = fragment.contactPresenterFactory;
                if (factory4 != null) {
                    contactFactory = factory4;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contactPresenterFactory");
                }
                Context context2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                return contactFactory.create(context2, fragment);
            }
            case 5:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
