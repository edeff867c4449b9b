package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

/**
 * The only field is newsItem, a nested binding for an included layout rather than a plain view.
 */
public abstract class AdapterItemNewsBinding extends ViewDataBinding {
    public final ContentIncludeBinding newsItem;

    public AdapterItemNewsBinding(Object bindingComponent, View view, ContentIncludeBinding newsItem2) {
        super(1, view, bindingComponent);
        this.newsItem = newsItem2;
    }

    public static AdapterItemNewsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only for a view inflated from R.layout.adapter_item_news.
        return (AdapterItemNewsBinding) ViewDataBinding.Q(R.layout.adapter_item_news, view, null);
    }

    public static AdapterItemNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // z true attaches the result to viewGroup.
        return (AdapterItemNewsBinding) ViewDataBinding.inflate(layoutInflater, R.layout.adapter_item_news, viewGroup, z, null);
    }
}
