/*
 * Bottom sheet callback shared by three screens. The which value picks the screen: 0 is the file
 * details activity, 1 the comments sheet fragment, and any other value the timeline details
 * activity. extra holds the binding or fragment that the screen needs. Slide events do nothing.
 * When dragging starts while the keyboard is visible, it hides the keyboard from the screen's
 * comment input box. It then posts a runnable, built with the screen and 1, on that box after 200
 * ms.
 */
package app.filedetails

import android.view.View
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.miko.engage.android.R
import comments.CommentsSheetFragment
import comments.CommentsSheetRunnable
import databinding.CommentsSheetBinding
import databinding.FileDetailsBinding
import sheet.SheetCallback
import timeline.TimelineDetailsRunnable
import ui.ActivityUtils
import app.main.ViewUtils

class SheetStateListener(
   val who: Any,
   val which: Int,
   val extra: Any?
) : SheetCallback() {

    /**
     * Every branch is empty, so sliding has no effect on any screen.
     */
    override fun onSheetSlide(bottomSheet: View) {
        when(which) {
            0 -> {

            }
            1 -> {

            }
            else -> {}
        }
    }

    override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
        // 1: the sheet is being dragged
        if (newState == 1) {
            when (which) {
                0 -> {
                    // Smart-casts who; a mismatched which and who throws ClassCastException.
                    who as FileDetailsActivity
                    if (ActivityUtils.isKeyboardVisible(who)) {
                        // If extra is null, the safe calls skip both the keyboard hide and the
                        // delayed runnable.
                        val binding = extra as FileDetailsBinding?
                        binding?.inputBox?.let { inputBox ->
                            ViewUtils.hideKeyboard(inputBox)
                        }
                        // The 200 ms delay lets the keyboard hide begin before the runnable runs.
                        binding?.inputBox?.postDelayed(
                            CollapseSheetRunnable(who, 1),
                            200
                        )
                    }
                }
                1 -> {
                    who as CommentsSheetFragment
                    // The comments fragment is looked up by id twice; if it is absent, the cast of
                    // null throws.
                    if (ActivityUtils.isKeyboardVisible(who.activity)) {
                        ViewUtils.hideKeyboard(
                            (who.childFragmentManager
                                .findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.inputBox
                        )
                        (who.childFragmentManager
                            .findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.inputBox.postDelayed(
                            CommentsSheetRunnable(extra as CommentsSheetBinding, 1),
                            200
                        )
                    }
                }
                else -> {
                    who as TimelineDetailsActivity
                    if (ActivityUtils.isKeyboardVisible(who)) {
                        // Here extra is the comments fragment itself, while in branch 1 it is the
                        // sheet binding.
                        extra as CommentsFragment
                        ViewUtils.hideKeyboard(
                            extra.binding.inputBox
                        )
                        extra.binding.inputBox.postDelayed(
                            TimelineDetailsRunnable(who, 1),
                            200
                        )
                    }
                }
            }
        }
    }
}
