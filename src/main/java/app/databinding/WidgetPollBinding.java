/*
 * Declares the views of a poll widget item: title, question, icon, vote count and footer texts, an
 * empty-state text and a recycler view. inflate and bind delegate to ViewDataBinding for the
 * adapter_item_widget_poll layout with no binding component, then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class WidgetPollBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyText;
    public final ImageView iconView;
    public final TextView voteCountText;
    public final TextView footerText;
    public final MaterialTextView questionText;

    public WidgetPollBinding(Object bindingComponent, View root
        , TextView titleText, RecyclerView recyclerView, MaterialTextView emptyText, ImageView iconView, TextView voteCountText, TextView footerText, MaterialTextView questionText
        ) {
        // Only one local field slot is reserved for observed values.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.iconView = iconView;
        this.voteCountText = voteCountText;
        this.footerText = footerText;
        this.questionText = questionText;
    }

    public static app.databinding.WidgetPollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent decides whether the new view is added to parent. The cast throws if the
        // binding for this layout is of another type.
        return (WidgetPollBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_poll, parent, attachToParent, null);
    }

    public static app.databinding.WidgetPollBinding bind(View view) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Works on an already inflated view instead of creating one.
        return (WidgetPollBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_poll);
    }

}
