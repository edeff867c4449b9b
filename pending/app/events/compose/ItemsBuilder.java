package app.events.compose;

import core.Unit;

import java.util.List;

/**
 * Builds each row of the lazy list. The click action, icon and text all use the same index and
 * list, so they always describe the same option.
 */
public final class ItemsBuilder extends compat.Lambda implements functions.Function4 {
    public final functions.Function2 itemAction;
    public final List items;

    public ItemsBuilder(functions.Function2 n_22, List items) {
        super(4);
        this.itemAction = n_22;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) o;
        int index = ((Number) o1).intValue();
        runtime.Composer composer = (runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        runtime.ComposerImpl composerImpl;
        // If bits 0x70 carry no state for index, they are filled with 32 when it changed and 16
        // when it did not. Skipping happens only when the masked value is 144 (128 + 16) and the
        // composer is skipping.
        if ((((changed & 0x70) == 0 ? changed | (((runtime.ComposerImpl) composer).changedInt(index) ? 32 : 16)
                : changed) & 0x2d1) == 144 && (composerImpl = (runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            elements.TraceMarker marker = runtime.ComposerKeys.marker;
            ui.EmptyModifier companion = ui.EmptyModifier.INSTANCE;
            functions.Function2 itemAction = this.itemAction;
            List list = items;
            compat.ComposeFunctions.listItem(
                    androidx.compose.foundation.a_2.k(companion, new ItemClickAction(index, list, itemAction)),
                    compat.ComposeFunctions.composableLambda(composer, -206509894, new ListItemContent(index, 0, list)),
                    null, false, null, null,
                    compat.ComposeFunctions.composableLambda(composer, -700805995, new ListItemContent(index, 1, list)),
                    composer, 1572912, 60);
        }
        return Unit.INSTANCE;
    }
}
