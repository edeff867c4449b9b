/*
 * Binds a news list row whose content comes from an included layout binding, exposing that
 * included binding under two names and the row's root view as the card. bind and inflate hand the
 * layout id to the data binding runtime to create the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemNewsBinding extends ViewDataBinding {
    public final ContentIncludeBinding newsItem;
    /** The included news content under the name the row's holder reads; the same binding as newsItem. */
    public final ContentIncludeBinding itemNewsContent;
    /** The card that is the root of the row. */
    public final View newsCard;

    public AdapterItemNewsBinding(Object bindingComponent, View view, ContentIncludeBinding newsItem2) {
        // Reserves one observed local field, where the plain bindings in this package pass 0.
        super(bindingComponent, view, 1);
        this.newsItem = newsItem2;
        this.itemNewsContent = newsItem2;
        // The root view passed in is the card itself, so newsCard and getRoot() return the same
        // view.
        this.newsCard = view;
    }

    public static AdapterItemNewsBinding bind(View view) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemNewsBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_news);
    }

    public static AdapterItemNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemNewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_news, viewGroup, z, null);
    }
}
