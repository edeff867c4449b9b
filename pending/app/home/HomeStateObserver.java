/*
 * Handles three home screen data streams on one HomeActivity and its binding, chosen by
 * $r8$classId. Id 0 shows or hides a bottom navigation menu item and, when shown, processes a news
 * item extra from the launching intent. Id 1 builds an indefinite snackbar through the activity's
 * DefaultSnackBarFactory, with an OK action, a tinted background and an action colour, anchored to
 * the bottom navigation. Any other id receives maintenance responses: an active one resubscribes
 * an id-1 observer to the maintenance message, and any other response dismisses the factory's
 * current snackbar.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import app.callbacks.ActionCallback;

import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.databinding.ActivityHomeBinding;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listener.ActionClickListener;

import globalsearch.CallbackObserver;

import snackbar.DefaultSnackBarFactory;
import snackbar.SnackBarActionListener;
import snackbar.SnackBarFactory;

import style.SnackBarCustomization;

// Home screen observer: menu item visibility, maintenance message snackbar and maintenance state.
public final class HomeStateObserver extends Lambda implements Function1 {
   public final int $r8$classId;
   public final ActivityHomeBinding $this_with;
   public final HomeActivity this$0;

   public HomeStateObserver(HomeActivity homeActivity, ActivityHomeBinding binding, int i) {
      super(1);
      this.$r8$classId = i;
      this.$this_with = binding;
      this.this$0 = homeActivity;
   }

   /**
    * Shortcut for the id-0 menu visibility observer.
    */
   public HomeStateObserver(ActivityHomeBinding binding, HomeActivity homeActivity) {
      super(1);
      this.$r8$classId = 0;
      this.$this_with = binding;
      this.this$0 = homeActivity;
   }

   @Override
   public final Object invoke(Object object) {
      Unit unit = Unit.INSTANCE;
      Snackbar shownSnackbar = null;
      Object holder = null;
      HomeActivity activity = this.this$0;
      boolean inactive = false;
      ActivityHomeBinding binding = this.$this_with;
      switch(this.$r8$classId) {
      case 0:
         {
            Boolean visible = (Boolean) object;
            Menu menu = binding.bottomNavigation.getMenu();
            LinkedHashMap items = HomeTab.BY_CODE;
            MenuItem menuItem = menu.findItem(0);
            Intrinsics.checkNotNullExpressionValue(visible, "visible");
            menuItem.setVisible(visible);
            // The intent's news extra is processed only when the value is true; a false value just
            // hides the item.
            if (visible) {
               activity.handleNewsItemExtra(activity.getIntent());
            }
            return unit;
         }
      case 1:
         {
            String text = (String) object;
            SnackBarFactory snackBarFactory = activity.snackBarFactory;
            // An uninitialised factory throws here; the null assignment after it is never reached.
            if (snackBarFactory == null) {
               Intrinsics.throwUninitializedPropertyAccessException("snackBarFactory");
               snackBarFactory = null;
            }
            BottomNavigationView view = binding.bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(view, "bottomNavigation");
            Intrinsics.checkNotNullExpressionValue(text, "text");
            SnackBarCustomization customization = new SnackBarCustomization();
            ActionCallback onActionClick = new ActionCallback(activity, 22);
            DefaultSnackBarFactory defaultFactory = (DefaultSnackBarFactory) snackBarFactory;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(text, "message");
            Intrinsics.checkNotNullParameter(customization, "customization");
            Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
            // Snackbar views must be created on the main thread; any other thread fails with the
            // thread name in the message.
            if (Looper.myLooper() != Looper.getMainLooper()) {
               throw new IllegalStateException("Expected to be called on the main thread but was "
                       + Thread.currentThread().getName());
            }
            // -2 is Snackbar's indefinite length, so the message stays until dismissed, as the
            // maintenance branch does when maintenance ends.
            Snackbar snackbar = Snackbar.make(view, text, -2);
            Intrinsics.checkNotNullExpressionValue(snackbar, "make(view, message, customization.length)");
            // The snackbar is stored on the factory so the default branch can dismiss it later.
            defaultFactory.mSnackBar = snackbar;
            // Wraps the ActionCallback for this activity as the click handler of the OK action.
            SnackBarActionListener actionListener = new SnackBarActionListener(onActionClick, 0);
            CharSequence actionText = snackbar.getContext().getText(R.string.shared_ok);
            Button actionView = ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            // With a non-empty OK text, the action view is shown and wired; with an empty text, it
            // is hidden and its listeners are cleared.
            if (!TextUtils.isEmpty(actionText)) {
               snackbar.setAction(actionText, actionListener);
               actionView.setVisibility(0);
               actionView.setText(actionText);
               actionView.setOnClickListener(new ActionClickListener(snackbar, 28, actionListener));
            } else {
               actionView.setVisibility(8);
               actionView.setOnClickListener(null);
               snackbar.setAction(actionText, null);
            }

            // mSnackBar was just set, so the repeated initialisation checks in this branch pass.
            BaseTransientBottomBar backgroundBar = defaultFactory.mSnackBar;
            if (backgroundBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
               backgroundBar = null;
            }

            // The background may be null, in which case no tint is applied.
            Drawable background = backgroundBar.getView().getBackground();
            if (background != null) {
               Context context = view.getContext();
               background.setTint(ContextCompat.getColor(context, R.color.n600));
            }

            BaseTransientBottomBar actionBar = defaultFactory.mSnackBar;
            if (actionBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
               actionBar = null;
            }

            Context context = view.getContext();
            // The action button text takes the action colour, read from the view's context.
            int actionColor = ContextCompat.getColor(context, R.color.action_color);
            ((SnackbarContentLayout) ((android.view.ViewGroup) actionBar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);
            Snackbar anchoredSnackbar = defaultFactory.mSnackBar;
            if (anchoredSnackbar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
               anchoredSnackbar = null;
            }

            // Anchoring to the bottom navigation places the snackbar above it instead of over it.
            anchoredSnackbar.setAnchorView(view);
            Snackbar currentSnackbar = defaultFactory.mSnackBar;
            if (currentSnackbar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
            } else {
               shownSnackbar = currentSnackbar;
               holder = shownSnackbar;
            }

            shownSnackbar.show();
            return unit;
         }
      default:
         {
            MaintenanceResponse response = (MaintenanceResponse) object;
            // A null response counts as inactive, as does any response whose active flag is not
            // exactly TRUE, including a null flag.
            if (response != null ? Intrinsics.areEqual(response.getActive(), Boolean.TRUE) : inactive) {
               LiveData maintenanceMessage = activity.getViewModel().maintenanceMessage;
               // Each active response replaces the activity's observer on maintenanceMessage, tied
               // to the activity's lifecycle, using id 1.
               maintenanceMessage.removeObservers(activity);
               HomeStateObserver messageObserver = new HomeStateObserver(activity, binding, 1);
               // The id-1 observer, passed inside a CallbackObserver, is what turns emitted
               // message texts into a snackbar.
               maintenanceMessage.observe(activity, new CallbackObserver(2, messageObserver));
            } else {
               // When maintenance is inactive, an uninitialised factory throws; otherwise any
               // snackbar it last created is dismissed.
               SnackBarFactory snackBarFactory = activity.snackBarFactory;
               if (snackBarFactory != null) {
                  holder = snackBarFactory;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("snackBarFactory");
               }

               BaseTransientBottomBar bar = ((DefaultSnackBarFactory) holder).mSnackBar;
               // No snackbar yet means there is nothing to dismiss.
               if (bar != null) {
                  bar.dismiss();
               }
            }
            return unit;
         }
      }
   }
}
