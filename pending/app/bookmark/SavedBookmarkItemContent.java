/*
 * Builds the composable UI for one saved bookmark. The default id wraps a new id-0 instance in
 * AppTheme through a composableLambda. Id 0 emits a column layout node and places a
 * SavedBookmarkCard in it with the item's excerpt, card type and teaser media. The card reads the
 * three screen state values lazily through BookmarkFieldLambda objects, and gets a
 * BookmarkItemCallback for the item plus UnitProvider as callbacks. invoke only unpacks the
 * composer and change flags and forwards them to render.
 */
package app.bookmark;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import theme.AppThemeKt;


import ui.SavedBookmarkCardKt;

// Composable content of a saved bookmark: case 0 lays out the card, the default case wraps it in the theme.
public final class SavedBookmarkItemContent extends Lambda implements Function2 {
    public final int $r8$classId;
    public final SavedBookMarkItem $item;
    public final BookmarkScreenState $savedItemState;
    public final String $subtitle;
    public final String $title;

    /**
     * The item, texts and state are kept as given and read on every render; the id decides between
     * the themed wrapper and the plain card.
     */
    public SavedBookmarkItemContent(SavedBookMarkItem savedBookMarkItem, String str, String str2, BookmarkScreenState bookmarkScreenState, int i) {
        this.$r8$classId = i;
        this.$item = savedBookMarkItem;
        this.$title = str;
        this.$subtitle = str2;
        this.$savedItemState = bookmarkScreenState;
        super(2);
    }

    public final void render(Composer composer, int changed) {
        switch (this.$r8$classId) {
            case 0:
                {
                    // When the masked change bits are 2 and the composer reports it may skip, the
                    // group is skipped and the earlier output stays.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean trace = ComposerKt.isTraceInProgress();
                    String title = this.$title;
                    String subtitle = this.$subtitle;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-483455358);
                    Modifier.Companion modifier = Modifier.Companion;
                    // The column stacks children from the top and aligns them to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier);
                    // Node emission needs the composer's applier; without one, invalidApplier ends
                    // composition with an error.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // A new node is created while inserting for the first time; on recomposition
                    // the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composerImpl, "composer");
                    com.bumptech.glide.e_2.X(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    com.bumptech.glide.e_2.X(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so unchanged recompositions skip the update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        vh.b_2.g(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    vh.b_2.i(0, skippableUpdate, vh.b_2.e(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                    // Excerpt, cardType and teaserMedia are read straight from the item at render
                    // time.
                    SavedBookMarkItem item = this.$item;
                    String excerpt = item.excerpt;
                    String cardType = item.cardType;
                    TeaserMedia media = item.teaserMedia;
                    BookmarkScreenState state = this.$savedItemState;
                    // BookmarkFieldLambda ids 0, 1 and 2 map to firstState, secondState and
                    // thirdState, in that order of arguments.
                    SavedBookmarkCardKt.SavedBookmarkCard(title, subtitle, Boolean.FALSE, excerpt, cardType, media,
                            new BookmarkFieldLambda(state, 0), new BookmarkFieldLambda(state, 1), new BookmarkFieldLambda(state, 2),
                            new BookmarkItemCallback(state, item, 2), UnitProvider.INSTANCE, composerImpl, 384, 6);
                    unnamed.c_2.E(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean trace = ComposerKt.isTraceInProgress();
                    // The themed wrapper builds a fresh id-0 instance with the same item, title,
                    // subtitle and state, so both ids render identical card content.
                    AppThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(composer, -96897591, true, new SavedBookmarkItemContent(this.$item, this.$title, this.$subtitle, this.$savedItemState, 0)), composer, 48, 1);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            default:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
        }
    }
}
