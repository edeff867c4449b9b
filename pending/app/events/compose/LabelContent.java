package app.events.compose;

import core.Unit;

import flags.ChangedFlags;

import material.TextComposables;
import material.Typography;
import material.TypographyLocals;

import runtime.CompositionLocal;

import textstyle.TextStyle;

/**
 * Variants 0 to 2 forward the text to other composables. Every other variant renders it directly
 * as body text.
 */
public final class LabelContent extends compat.Lambda implements functions.Function2 {
    public final int variant;
    public final String text;
    public final int changedFlags;

    /**
     * The second argument is stored as the change flags despite its name. The third selects the
     * variant.
     */
    public LabelContent(String str, int string2Id, int i) {
        super(2);
        this.variant = i;
        this.text = str;
        this.changedFlags = string2Id;
    }

    public final void content(runtime.Composer composer, int changed) {
        int variant = this.variant;
        String label = text;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0:
                // Bit 0 is set on the captured flags before forwarding, as in every variant below.
                com.bumptech.glide.c_2.e(ChangedFlags.update(changedFlags | 1), composer, label);
                return;
            case 1:
                com.bumptech.glide.c_2.f(ChangedFlags.update(changedFlags | 1), composer, label);
                return;
            case 2:
                com.bumptech.glide.e_2.f(ChangedFlags.update(changedFlags | 1), composer, label);
                return;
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
                    ui.Modifier modifier = androidx.compose.foundation.layout.c_2.d(ui.EmptyModifier.INSTANCE);
                    CompositionLocal typographyLocal = TypographyLocals.localTypography;
                    TextStyle bodyStyle = ((Typography) ((runtime.ComposerImpl) composer).consume(typographyLocal)).body;
                    TextComposables.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, new style.TextAlign(5), 0L,
                            2, false, 1, 0, null, bodyStyle, composer, changedFlags >> 3 & 0xe | 0x30, 3120, 54780);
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
            case 1:
                content((runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            case 2:
                content((runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                content((runtime.Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
