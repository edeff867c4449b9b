/*
 * Draws one part of a status option row from a shared list and an index, both fixed when the
 * lambda is built. invoke unboxes the Composer and change mask and calls content, which picks the
 * part by variant, checks whether it may skip, and then reads the option at index from the list.
 * The list is read on each composition rather than at construction, so the row shows the list's
 * contents at that time.
 */
package app.events.compose;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

/**
 * Variant 0 draws the option's icon at size 25. Any other variant draws its label in medium
 * weight.
 */
public final class ListItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final List items;
    public final int index;

    /**
     * Argument order is index, then variant, then list; ItemsBuilder passes (index, 0, list) for
     * the icon and (index, 1, list) for the text of the same row.
     */
    public ListItemContent(int i, int i2, List list) {
        super(2);
        this.variant = i2;
        this.items = list;
        this.index = i;
    }

    public final void content(androidx.compose.runtime.Composer composer, int changed) {
        int variant = this.variant;
        int index = this.index;
        List list = items;
        switch (variant) {
            case 0:
                {
                    // Skips only when the masked change bits equal 2 and the composer is skipping.
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // list.get is called for each field read here and throws
                    // IndexOutOfBoundsException if index is outside the list. The icon comes from
                    // the option's iconRes resource id.
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(((eventdata.StatusOption) list.get(index)).iconRes,
                            composer, 0);
                    String label = ((eventdata.StatusOption) list.get(index)).label;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.unit.Dp.Companion token = androidx.compose.ui.unit.Dp.Companion;
                    // The label is also used as the icon's content description, and the tint is
                    // left unspecified.
                    IconKt.Icon(icon, label, androidx.compose.foundation.layout.SizeKt.size(companion, 25),
                            androidx.compose.ui.graphics.Color.Companion.getUnspecified(), composer, 3464, 0);
                    return;
                }
            default:
                {
                    // Same skip rule as case 0: changed 6 masks to 2 and may skip, while changed 7
                    // masks to 3 and recomposes.
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // Only the label and the medium weight are set here; no modifier or style is
                    // supplied.
                    TextKt.Text(((eventdata.StatusOption) list.get(index)).label, null, 0L, 0L, null,
                            FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                            131038);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                content((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                content((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
