/*
 * View binding for latest_blog_widget_item_view, holding the root ConstraintLayout and the binding
 * of its contentInclude child, with no dirty tracking. inflate always inflates unattached,
 * attaches only on request, and hands the view to bind. bind requires the include to be present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;

import androidx.viewbinding.ViewBinding;

public final class LatestBlogWidgetItemBinding implements ViewBinding {

    public final ContentIncludeBinding contentBinding;

    public final ConstraintLayout root;

    public LatestBlogWidgetItemBinding(ConstraintLayout constraintLayout, ContentIncludeBinding contentIncludeBinding) {
        this.root = constraintLayout;
        this.contentBinding = contentIncludeBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static LatestBlogWidgetItemBinding bind(View view) {
        int i = R.id.contentInclude;
        // A null result means the required include is absent.
        View findChildViewById = app.content.DbQueryUtil.findChildViewById(view, i);
        if (findChildViewById != null) {
            // The root is cast directly, so view must be a ConstraintLayout.
            return new LatestBlogWidgetItemBinding((ConstraintLayout) view, ContentIncludeBinding.bind(findChildViewById));
        }
        // The message names the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LatestBlogWidgetItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still uses viewGroup for layout parameters; the view
        // is added manually below only when z is true, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.latest_blog_widget_item_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
