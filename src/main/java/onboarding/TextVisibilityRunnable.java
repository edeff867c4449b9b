/*
 * A Runnable that applies a visibility flag, and optionally a text resource, to one
 * MaterialTextView, so the change can be posted and run later.
 */
package onboarding;

import app.chat.ui.ViewAnimations;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextVisibilityRunnable implements Runnable {
    public final MaterialTextView getTextView;
    /**
     * Text resource id to show, where 0 means the current text is left as it is.
     */
    public final int invalidateJobs;
    public final boolean visible;

    public TextVisibilityRunnable(MaterialTextView materialTextView, boolean z, int i) {
        this.getTextView = materialTextView;
        this.visible = z;
        this.invalidateJobs = i;
    }

    @Override
    public final void run() {
        MaterialTextView materialTextView = this.getTextView;
        Intrinsics.checkNotNullParameter(materialTextView, "$this_apply");
        // The boolean is turned into a View visibility constant by ViewAnimations.toVisibility.
        materialTextView.setVisibility(ViewAnimations.toVisibility(this.visible));
        // A text resource id of 0 keeps the current text
        int textRes = this.invalidateJobs;
        if (textRes != 0) {
            materialTextView.setText(textRes);
        }
    }
}
