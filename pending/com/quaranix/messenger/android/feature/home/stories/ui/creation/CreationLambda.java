/*
 * Emits one of two pieces of story-creation UI as Compose content, with kind choosing which and
 * arg and extra carrying the inputs. Kind 0 is list-item content: a box built from the Modifier in
 * arg, filling the width with colour n25, that shows the String in extra in upper case. Any other
 * kind is AnimatedVisibility content: a box filling the screen with a check icon at its bottom
 * end, wired through CreateStoryRecipientAction to the CreateStoryViewModel in arg and the
 * Function0 in extra. Both branches build their box node by hand with the same sequence of
 * composer calls.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Modifier;

import com.quaranix.miko.engage.android.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o1.y7_2;

import q1.o2_2;

import app.content.k2_2;

public final class CreationLambda extends Lambda implements Function3 {
    /**
     * 0 selects the label item and any other value the check button. Kind also fixes the types arg
     * and extra must have, because invoke casts them unchecked and a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object arg;
    public final Object extra;

    public CreationLambda(Object arg, int kind, Object obj) {
        super(3);
        this.kind = kind;
        this.arg = arg;
        this.extra = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Integer num = 0;
        Object arg = this.arg;
        int i = this.kind;
        Object obj4 = this.extra;
        switch (i) {
            case 0: {
                // Upper-cased label inside a padded, coloured box
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When the changed flags masked with 81 equal 16 and the composer reports it is
                // skipping, the whole item is skipped and Unit returned without emitting anything
                // new.
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier background = androidx.compose.foundation.a_2.e(
                        SizeKt.fillMaxWidth((Modifier) arg, 1.0f), ColorResources_androidKt.colorResource(R.color.n25, composer, 0));
                Modifier modifier = androidx.compose.foundation.layout.a_2.p(background, 24, 7);
                String label = (String) obj4;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(733328855);
                // The box places its children at the top start and does not pass minimum
                // constraints on to them.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.modifierMaterializerOf(modifier);
                // The node can only be emitted through the expected applier; anything else ends in
                // invalidApplier, which throws.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first composition a new layout node is created from the ComposeUiNode
                // constructor; on recomposition the existing node is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.e_2.X(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                com.bumptech.glide.e_2.X(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only while inserting or when it differs from
                // the remembered value, so an unchanged hash costs no update.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    vh.b_2.g(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                // The modifier is materialised for this node before its children are emitted.
                content.invoke(new o2_2(composer), composer, num);
                composerImpl.startReplaceableGroup(2058660585);
                // Locale.ROOT keeps the upper-casing independent of the device locale, so "title"
                // always becomes "TITLE".
                String upperLabel = label.toUpperCase(Locale.ROOT);
                // Colour n200 is resolved twice, once as the text colour and once inside the style
                // along with the 16sp size and g3.d0_2.p0.
                long textColor = ColorResources_androidKt.colorResource(R.color.n200, composer, 0);
                long fontSize = TextUnitKt.getSp(16);
                long styleColor = ColorResources_androidKt.colorResource(R.color.n200, composer, 0);
                g3.d0_2 fontWeight = g3.d0_2.p0;
                y7_2.b(upperLabel, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new b3.a0_2(styleColor, fontSize, fontWeight, null, null, 0L, null, 0L, 16777208), composer, 0, 0, 65530);
                unnamed.c_2.E(composerImpl, false, true, false, false);
                return unit;
            }
            default: {
                // Check button aligned in a box that fills the screen
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // The box fills the screen; a padding of 16 goes into the third and fourth
                // positions of a_2.s, and c_2.i is then applied with 50.
                Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                float padding = 16;
                Modifier modifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.a_2.s(fillModifier, 0.0f, 0.0f, padding, padding, 3), 50);
                Alignment alignment = Alignment.Companion.getBottomEnd();
                CreateStoryViewModel model = (CreateStoryViewModel) arg;
                Function0 onClick = (Function0) obj4;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // b9.f_2.o receives the same two group keys that case 0 opens inline, plus the
                // bottom-end alignment, and returns the measure policy.
                MeasurePolicy measurePolicy = b9.f_2.o(composerImpl, 733328855, alignment, false, composerImpl, -1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.e_2.X(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                com.bumptech.glide.e_2.X(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    vh.b_2.g(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                content.invoke(new o2_2(composerImpl), composerImpl, num);
                composerImpl.startReplaceableGroup(2058660585);
                // The check icon uses ic_check_white, and its action is a
                // CreateStoryRecipientAction built from the view model, the onClick callback and
                // kind 2.
                k2_2.b(null, new CreateStoryRecipientAction(model, onClick, 2), R.drawable.ic_check_white, composerImpl, 0, 1);
                unnamed.c_2.E(composerImpl, false, true, false, false);
                return unit;
            }
        }
    }
}
