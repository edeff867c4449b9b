/*
 * Item-content lambda for a lazy list of status options: for each index it composes a material
 * ListItem that is clickable through ItemClickAction, and it fills two of the item's slots with
 * ListItemContent lambdas for that index, passing 0 and 1 as the middle argument.
 */
package app.events.compose;

import kotlin.Unit;

import java.util.List;

public final class ItemsBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final kotlin.jvm.functions.Function2 itemAction;
    public final List items;

    public ItemsBuilder(kotlin.jvm.functions.Function2 n_22, List items) {
        super(4);
        this.itemAction = n_22;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        androidx.compose.runtime.ComposerImpl composerImpl;
        // If the caller's flags carry no state for the index (bits 0x70 clear), that state is
        // added from composer.changed(index), as 32 when changed and 16 when not. The row is
        // skipped only if the masked flags then equal 144 and the composer is skipping.
        if ((((changed & 0x70) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16)
                : changed) & 0x2d1) == 144 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            kotlin.jvm.functions.Function2 itemAction = this.itemAction;
            List list = items;
            // A new ItemClickAction is built on each composition, bound to this index, list and
            // itemAction.
            androidx.compose.material.ListItemKt.ListItem(
                    androidx.compose.foundation.ClickableKt.clickable(companion, new ItemClickAction(index, list, itemAction)),
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -206509894, true, new ListItemContent(index, 0, list)),
                    null, false, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -700805995, true, new ListItemContent(index, 1, list)),
                    composer, 1572912, 60);
        }
        return Unit.INSTANCE;
    }
}
