/*
 * Presents a bottom sheet of actions for one timeline item. The caller passes flags and a callback
 * through showBottomSheet or showMoreOptions, which store them on the fragment and then show it.
 * onCreateDialog later reads those fields to build the rows. The copy-link row is always wired,
 * while the edit, share and delete rows are wired only when their flag is true and are hidden
 * otherwise.
 */
package timeline

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BottomSheetTimelineBinding
import options.CalendarWidgetTapped

class TimelineMoreOptionsSheet : BottomSheetDialogFragment() {

    /**
     * These fields are set only through showBottomSheet. onCreateDialog reads the three flags, so
     * they must be assigned before show runs; otherwise they stay false and every optional row is
     * hidden.
     */
    var moreOptionItem: CalendarWidgetTapped? = null
    lateinit var binding: BottomSheetTimelineBinding
    var callback: MoreOptionsCallback? = null
    var hasDeleteOption = false
    var hasEditOption = false
    var hasShareOption = false

    fun showBottomSheet(
        fragmentManager: FragmentManager,
        moreOptionItem: CalendarWidgetTapped,
        hasDeleteOption: Boolean,
        hasEditOption: Boolean = false,
        hasShareOption: Boolean,
        callback: MoreOptionsCallback
    ) {
        this.callback = callback
        this.moreOptionItem = moreOptionItem
        this.hasDeleteOption = hasDeleteOption
        this.hasEditOption = hasEditOption
        this.hasShareOption = hasShareOption
        show(fragmentManager, "TimelineBottomSheet")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = BottomSheetTimelineBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        // Each row gets its own index, from 0 for copy link up to 3 for delete, so one listener
        // type serves every row.
        binding.copyLinkOption.setOnClickListener(MoreOptionsClickListener(this, 0))
        if (hasEditOption) {
            binding.editOption.setOnClickListener(MoreOptionsClickListener(this, 1))
        } else {
            binding.editOption.visibility = View.GONE
        }
        if (hasShareOption) {
            binding.shareOption.setOnClickListener(MoreOptionsClickListener(this, 2))
        } else {
            binding.shareOption.visibility = View.GONE
        }
        if (hasDeleteOption) {
            binding.deleteOption.setOnClickListener(MoreOptionsClickListener(this, 3))
        } else {
            binding.deleteOption.visibility = View.GONE
        }
        return dialog
    }

    /**
     * Shows the sheet for [moreOptionItem] from a header of a timeline item: delete where allowed, report where
     * allowed, and blocking where reporting is allowed on the review domain. The binding's rows stand under the
     * names of its slots: the "edit" slot holds the block row and the "share" slot the report row.
     */
    fun showMoreOptions(
        fragmentManager: FragmentManager,
        moreOptionItem: CalendarWidgetTapped,
        canDelete: Boolean = false,
        canReport: Boolean = false,
        isReviewDomain: Boolean = false,
        callback: MoreOptionsCallback,
    ) {
        // For example, canReport true with isReviewDomain false shows the share slot but hides the
        // edit slot, while canDelete alone decides the delete row.
        showBottomSheet(fragmentManager, moreOptionItem, canDelete, hasEditOption = canReport && isReviewDomain, hasShareOption = canReport, callback = callback)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
