package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.quaranix.miko.engage.android.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o1.y7_2;

import q1.o2_2;
import q1.s1_2;

import app.content.k2_2;

/**
 * One Function3 body shared by two composables, chosen by kind. Kind 0 renders a label row as a
 * lazy-list item, with arg as the Modifier and extra as the String. Any other kind renders the
 * check button inside AnimatedVisibility, with arg as the CreateStoryViewModel and extra as the
 * Function0.
 */
public final class CreationLambda extends Lambda implements Function3 {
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
                // When the changed flags match 16 under mask 81 and the composer reports it may
                // skip, the whole body is skipped and Unit is returned.
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return unit;
                    }
                }
                // The incoming modifier is wrapped first and the n25 background applied on top,
                // then padding is added around that.
                Modifier background = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.d((Modifier) arg), c0.f_2.j(R.color.n25, composer));
                Modifier modifier = androidx.compose.foundation.layout.a_2.p(background, 24, 7);
                String label = (String) obj4;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.b0(733328855);
                u2.j0_2 measurePolicy = f1.s_2.c(ut.a_2.Y, false, composer);
                composerImpl.b0(-1323940314);
                int compositeKeyHash = c0.f_2.t(composer);
                s1_2 localMap = composerImpl.o();
                w2.m_2 factory = w2.h_2.b;
                x1.b_2 content = androidx.compose.ui.layout.a_2.n(modifier);
                // Layout nodes are emitted only into a composer whose applier is a q1.d_2. Any
                // other applier ends here with a throw.
                if (!(composerImpl.a instanceof q1.d_2)) {
                    c0.f_2.A();
                    throw null;
                }
                composerImpl.e0();
                // When M is set, the node is created from factory. Otherwise the p0 path is taken.
                if (composerImpl.M) {
                    composerImpl.n(factory);
                } else {
                    composerImpl.p0();
                }
                com.bumptech.glide.e_2.X(composer, measurePolicy, w2.h_2.f);
                com.bumptech.glide.e_2.X(composer, localMap, w2.h_2.e);
                l2.f0_2 setCompositeKeyHash = w2.h_2.i;
                // The key hash is written only when M is set or the stored value differs from the
                // current hash, so unchanged hashes cause no update.
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                    vh.b_2.g(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                content.invoke(new o2_2(composer), composer, num);
                composerImpl.b0(2058660585);
                // Locale.ROOT keeps the upper-casing independent of the device language. For
                // example, "i" always becomes "I", even on a Turkish-locale device.
                String upperLabel = label.toUpperCase(Locale.ROOT);
                long textColor = c0.f_2.j(R.color.n200, composer);
                long fontSize = k2_2.b0(16);
                long styleColor = c0.f_2.j(R.color.n200, composer);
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
                Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(c2.j_2.c);
                float padding = 16;
                Modifier modifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.a_2.s(fillModifier, 0.0f, 0.0f, padding, padding, 3), 50);
                c2.f_2 alignment = ut.a_2.r0;
                CreateStoryViewModel model = (CreateStoryViewModel) arg;
                Function0 onClick = (Function0) obj4;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                u2.j0_2 measurePolicy = b9.f_2.o(composerImpl, 733328855, alignment, false, composerImpl, -1323940314);
                int compositeKeyHash = c0.f_2.t(composerImpl);
                s1_2 localMap = composerImpl.o();
                w2.m_2 factory = w2.h_2.b;
                x1.b_2 content = androidx.compose.ui.layout.a_2.n(modifier);
                if (!(composerImpl.a instanceof q1.d_2)) {
                    c0.f_2.A();
                    throw null;
                }
                composerImpl.e0();
                if (composerImpl.M) {
                    composerImpl.n(factory);
                } else {
                    composerImpl.p0();
                }
                com.bumptech.glide.e_2.X(composerImpl, measurePolicy, w2.h_2.f);
                com.bumptech.glide.e_2.X(composerImpl, localMap, w2.h_2.e);
                l2.f0_2 setCompositeKeyHash = w2.h_2.i;
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                    vh.b_2.g(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                content.invoke(new o2_2(composerImpl), composerImpl, num);
                composerImpl.b0(2058660585);
                // The check button's action pairs the view model with onClick under variant 2 of
                // CreateStoryRecipientAction.
                k2_2.b(null, new CreateStoryRecipientAction(model, onClick, 2), R.drawable.ic_check_white, composerImpl, 0, 1);
                unnamed.c_2.E(composerImpl, false, true, false, false);
                return unit;
            }
        }
    }
}
