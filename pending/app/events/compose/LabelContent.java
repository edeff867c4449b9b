/*
 * Captures a string and a flag word so that Compose can later render that string by invoking the
 * lambda. invoke unboxes the Composer and change mask and calls content, which switches on the
 * fixed variant. The first three variants each pass the captured flags with bit 0 set, plus the
 * composer and the label, to a different helper. The default path draws the text itself: it uses
 * the incoming change mask to decide whether to skip, and the captured flags to build the mask for
 * Text.
 */
package app.events.compose;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.text.TextStyle;

/**
 * Variants 0 to 2 forward the text to other composables. Every other variant renders it directly
 * as body text.
 */
public final class LabelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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

    public final void content(androidx.compose.runtime.Composer composer, int changed) {
        int variant = this.variant;
        String label = text;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0:
                // Bit 0 is set on the captured flags before forwarding, as in every variant below.
                com.bumptech.glide.c_2.e(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, label);
                return;
            case 1:
                com.bumptech.glide.c_2.f(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, label);
                return;
            case 2:
                com.bumptech.glide.e_2.f(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, label);
                return;
            default:
                {
                    // Uses the mask passed to content, not the captured one: changed 2 or 6 gives
                    // 2 after & 0xb and may skip, while 3 gives 3 and always recomposes.
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The body1 style is read from the current LocalTypography, so the label
                    // follows whatever Typography the enclosing theme provides; the cast needs the
                    // composer to be a ComposerImpl.
                    TextStyle bodyStyle = ((Typography) ((androidx.compose.runtime.ComposerImpl) composer).consume(typographyLocal)).getBody1();
                    // Fills the width and is limited to one line with softWrap false. Its change
                    // mask comes from the captured flags: changedFlags 16 gives 16 >> 3 = 2, then
                    // & 0xe = 2, then | 0x30 = 50.
                    TextKt.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, new androidx.compose.ui.text.style.TextAlign(5), 0L,
                            2, false, 1, 0, null, bodyStyle, composer, changedFlags >> 3 & 0xe | 0x30, 3120, 54780);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        // All four branches do the same thing; the switch only mirrors the variants in content.
        switch (variant) {
            case 0:
                content((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            case 1:
                content((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            case 2:
                content((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                content((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
