package app.events.compose;

import core.Unit;

import fonts.FontWeight;

import java.util.List;

import material.IconComposables;
import material.TextComposables;

/**
 * Variant 0 draws the option's icon at size 25. Any other variant draws its label in medium
 * weight.
 */
public final class ListItemContent extends compat.Lambda implements functions.Function2 {
    public final int variant;
    public final List items;
    public final int index;

    public ListItemContent(int i, int i2, List list) {
        super(2);
        this.variant = i2;
        this.items = list;
        this.index = i;
    }

    public final void content(runtime.Composer composer, int changed) {
        int variant = this.variant;
        int index = this.index;
        List list = items;
        switch (variant) {
            case 0:
                {
                    // Skips only when the masked change bits equal 2 and the composer is skipping.
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    elements.TraceMarker marker = runtime.ComposerKeys.marker;
                    painting.Painter icon = com.bumptech.glide.c_2.c0(((eventdata.StatusOption) list.get(index)).iconRes,
                            composer);
                    String label = ((eventdata.StatusOption) list.get(index)).label;
                    ui.EmptyModifier companion = ui.EmptyModifier.INSTANCE;
                    style.StyleToken token = tokens.StyleTokens.defaultToken;
                    // The label is also used as the icon's content description, and the tint is
                    // left unspecified.
                    IconComposables.Icon(icon, label, androidx.compose.foundation.layout.c_2.i(companion, 25),
                            graphics.Color.unspecified, composer, 3464, 0);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    elements.TraceMarker marker = runtime.ComposerKeys.marker;
                    TextComposables.Text(((eventdata.StatusOption) list.get(index)).label, null, 0L, 0L, null,
                            FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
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
                content((runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                content((runtime.Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
