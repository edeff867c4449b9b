/*
 * A frame layout holding the member picker's search toolbar, which it inflates when constructed.
 */
package groupname

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ViewMemberSearchBinding

/** The member picker's toolbar with its search field. */
class MemberSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This view is the attached parent, so the inflated views become children of this frame and
     * are ready once construction ends.
     */
    val binding: ViewMemberSearchBinding =
        ViewMemberSearchBinding.inflate(LayoutInflater.from(context), this, true)
}
