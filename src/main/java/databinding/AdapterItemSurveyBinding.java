/*
 * Binds the survey item layout, which includes a sticky header and a social-components layout and
 * holds a survey answer view, and keeps the nested bindings in step with its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * surveyQuestion and surveyFooter. The binding declares no variables, so its own rebind only
 * clears its dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.StickyHeaderBinding;
import app.databinding.TimelinePostBindingBase;
import app.databinding.TimelineSurveyPostBinding;
import app.databinding.ViewTimelineSocialComponentsBinding;
import com.quaranix.miko.engage.android.R;

public class AdapterItemSurveyBinding extends TimelinePostBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under slot 0, the root; their bindings land in slots 1 and 3, with the
        // layouts given in the same order as the include names.
        sIncludes.setIncludes(0,
                new String[] {"view_timeline_sticky_header", "view_timeline_social_components"},
                new int[] {1, 3},
                new int[] {R.layout.view_timeline_sticky_header, R.layout.view_timeline_social_components});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 lies between the two include slots, which is why the array needs four slots.
        sViewsWithIds.put(R.id.surveyAnswer, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterItemSurveyBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterItemSurveyBinding(View root, Object[] bindings) {
        // The answer slot is wrapped with TimelineSurveyPostBinding.bind only when that view was
        // found; otherwise null is passed on.
        super(null, root, (StickyHeaderBinding) bindings[1], bindings[2] != null ? TimelineSurveyPostBinding.bind((View) bindings[2]) : null, (ViewTimelineSocialComponentsBinding) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both as contained bindings comes before invalidateAll below, which calls
        // into them.
        setContainedBinding(this.surveyQuestion);
        setContainedBinding(this.surveyFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        surveyQuestion.invalidateAll();
        surveyFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts too, so one check covers the whole item.
        if (surveyQuestion.hasPendingBindings()) {
            return true;
        }
        if (surveyFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        surveyQuestion.setLifecycleOwner(lifecycleOwner);
        surveyFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(surveyQuestion);
        executeBindingsOn(surveyFooter);
    }
}
