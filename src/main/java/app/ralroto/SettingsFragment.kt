package app.ralroto

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the settings of an app screen; its close button dismisses it.
 */
open class SettingsFragment : BottomSheetDialogFragment()
