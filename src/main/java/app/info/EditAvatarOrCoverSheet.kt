package app.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.content.ImageType
import app.databinding.BottomSheetEditAvatarOrCoverLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaranix.miko.engage.android.R

/**
 * The sheet of the own profile's edit: a new profile picture or a new cover, each picked by the
 * profile tab it was opened from.
 */
class EditAvatarOrCoverSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<BottomSheetEditAvatarOrCoverLayoutBinding>(
            inflater, R.layout.bottom_sheet_edit_avatar_or_cover_layout, container, false
        ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.editAvatarRow).setOnClickListener { pick(ImageType.AVATAR) }
        view.findViewById<View>(R.id.editCoverRow).setOnClickListener { pick(ImageType.COVER) }
    }

    private fun pick(type: ImageType) {
        (parentFragment as InfoFragment).pickImage(type)
        dismiss()
    }
}
