/*
 * Abstract binding for the shared-wiki timeline item. It holds the wiki teaser and the social row
 * as nested bindings of included layouts. The static inflate and bind resolve the item layout and
 * cast the resulting binding to this type. The two fields are fixed at construction, and the local
 * field count is 2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.miko.engage.android.R;

/**
 * Base for the shared wiki item of the timeline: the wiki teaser and the social row (likes, comments, bookmark)
 * below it, both included layouts.
 */
public abstract class ViewTimelineWikiAndSocialBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Nested binding of the wiki teaser include; it is non-null and set once in the constructor.
     */
    @NonNull
    public final ViewTimelineSharedWikiBinding sharedWiki;

    @NonNull
    public final ViewTimelineSocialComponentsBinding socialComponents;

    /**
     * The caller passes the bindings already created for the two includes; this base class only
     * stores them.
     */
    public ViewTimelineWikiAndSocialBindingBase(@Nullable final Object bindingComponent, @NonNull final View root,
                                                @NonNull final ViewTimelineSharedWikiBinding sharedWiki_,
                                                @NonNull final ViewTimelineSocialComponentsBinding socialComponents_) {
        super(bindingComponent, root, 2);
        this.sharedWiki = sharedWiki_;
        this.socialComponents = socialComponents_;
    }

    @NonNull
    public static ViewTimelineWikiAndSocialBindingBase inflate(@NonNull final LayoutInflater inflater,
                                                               @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes a null binding component, so no custom binding adapters component is used. If the
        // layout maps to a binding that does not extend this class, the cast throws
        // ClassCastException.
        return (ViewTimelineWikiAndSocialBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_timeline_shared_wiki, root, attachToRoot, null);
    }

    @NonNull
    public static ViewTimelineWikiAndSocialBindingBase bind(@NonNull final View view) {
        // Binds a view already inflated from the item layout; a view from any other layout fails
        // the cast.
        return (ViewTimelineWikiAndSocialBindingBase) androidx.databinding.ViewDataBinding.bind(null, view,
                R.layout.adapter_item_timeline_shared_wiki);
    }
}
