/*
 * Binds a layout made of one TextView: Y is asked for one slot with no includes and no id map, so
 * slot 0 is the only view. A dirty flag is set to 0x1 by W in the constructor, cleared by R and
 * tested by U.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.quaranix.miko.engage.android.R;

public final class TextItemBinding extends BaseTextItemBinding  {

    public long mDirtyFlags = -1L;

    public TextItemBinding(View view) {
        this(null, view, Y(view, 1, null, null));
    }
    private TextItemBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        // Only the plain tag is cleared; the binding is stored under the R.id.dataBinding key
        // next.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        W();
    }

    @Override
    public void R() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean U() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void W() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public boolean a0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
