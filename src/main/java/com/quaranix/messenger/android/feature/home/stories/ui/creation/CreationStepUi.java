/*
 * Holds one step of the story creation flow as a label plus done and active flags, with equality
 * and hashing over all three values.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.jvm.internal.Intrinsics;

public final class CreationStepUi {
    public final boolean done;
    public final boolean active;
    public final String label;

    public CreationStepUi(String label, boolean done, boolean active) {
        // A null label throws here, which is why hashCode can call label.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(label, "label");
        this.done = done;
        this.active = active;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CreationStepUi)) return false;

        CreationStepUi other = (CreationStepUi) obj;
        if (done != other.done) return false;
        if (active != other.active) return false;
        if (!Intrinsics.areEqual(label, other.label)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, done true, active false and label "A" give 1, then 31*1+0 = 31, then
        // 31*31+65 = 1026.
        int result = done ? 1 : 0;
        result = 31 * result + (active ? 1 : 0);
        return 31 * result + label.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts like "CreationStepUi(done=true, active=false, label=", and
        // ToStringHelper.build is then given the label and the closing ")".
        StringBuilder sb = new StringBuilder("CreationStepUi(done=");
        sb.append(done);
        sb.append(", active=");
        sb.append(active);
        sb.append(", label=");
        return text.ToStringHelper.build(sb, label, ")");
    }
}
