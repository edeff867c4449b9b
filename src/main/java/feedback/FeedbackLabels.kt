package feedback

import com.quaranix.miko.engage.android.R

/**
 * The labels of the feedback reminder frequencies, by the index the frequency is stored under:
 * 0 never, 1 rarely, 2 sometimes, 3 often, 4 on every chance.
 */
val feedbackLabelIds: List<Int> =
    listOf(
        R.string.feedback_frequency_never,
        R.string.feedback_frequency_rarely,
        R.string.feedback_frequency_sometimes,
        R.string.feedback_frequency_often,
        R.string.feedback_frequency_always,
    )
