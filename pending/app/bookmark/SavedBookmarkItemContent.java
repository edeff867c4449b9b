package app.bookmark;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l2.f0_2;

import q1.s1_2;

import theme.AppThemeKt;

import u2.j0_2;

import ui.SavedBookmarkCardKt;

// Composable content of a saved bookmark: case 0 lays out the card, the default case wraps it in the theme.
public final class SavedBookmarkItemContent extends Lambda implements Function2 {
    public final int $r8$classId;
    public final SavedBookMarkItem $item;
    public final BookmarkScreenState $savedItemState;
    public final String $subtitle;
    public final String $title;

    /**
     * The int picks the branch in render: 0 lays out the card, any other value wraps it in the
     * theme.
     */
    public SavedBookmarkItemContent(SavedBookMarkItem savedBookMarkItem, String str, String str2, BookmarkScreenState bookmarkScreenState, int i) {
        this.$r8$classId = i;
        this.$item = savedBookMarkItem;
        this.$title = str;
        this.$subtitle = str2;
        this.$savedItemState = bookmarkScreenState;
        super(2);
    }

    public final void render(q1.i_2 composer, int changed) {
        switch (this.$r8$classId) {
            case 0:
                {
                    // The layout is skipped only when the masked changed bits equal 2 and
                    // composerImpl.C() returns true; then V() is called instead.
                    if ((changed & 0xb) == 2) {
                        q1.w_2 composerImpl = (q1.w_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.V();
                            return;
                        }
                    }
                    c1.l_2 trace = q1.x_2.a;
                    String title = this.$title;
                    String subtitle = this.$subtitle;
                    q1.w_2 composerImpl = (q1.w_2) composer;
                    composerImpl.b0(-483455358);
                    c2.j_2 modifier = c2.j_2.c;
                    j0_2 measurePolicy = f1.x_2.a(f1.j_2.c, ut.a_2.u0, composerImpl);
                    composerImpl.b0(-1323940314);
                    int compositeKeyHash = c0.f_2.t(composerImpl);
                    s1_2 localMap = composerImpl.o();
                    w2.m_2 nodeFactory = w2.h_2.b;
                    x1.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier);
                    // If composerImpl.a is not a q1.d_2, c0.f_2.A() runs, and throw null ends this
                    // path if it returns.
                    if (!(composerImpl.a instanceof q1.d_2)) {
                        c0.f_2.A();
                        throw null;
                    }
                    composerImpl.e0();
                    // When composerImpl.M is set, the node is created from nodeFactory; otherwise
                    // p0() is called instead.
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    Intrinsics.checkNotNullParameter(composerImpl, "composer");
                    com.bumptech.glide.e_2.X(composerImpl, measurePolicy, w2.h_2.f);
                    com.bumptech.glide.e_2.X(composerImpl, localMap, w2.h_2.e);
                    f0_2 setCompositeKeyHash = w2.h_2.i;
                    // The key hash is written when M is set or the stored value differs from
                    // compositeKeyHash, so an equal stored hash is not rewritten.
                    if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                        vh.b_2.g(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    vh.b_2.i(0, skippableUpdate, vh.b_2.e(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                    SavedBookMarkItem item = this.$item;
                    String excerpt = item.excerpt;
                    String cardType = item.cardType;
                    TeaserMedia media = item.teaserMedia;
                    BookmarkScreenState state = this.$savedItemState;
                    // The three BookmarkFieldLambda instances read the state's fields when
                    // invoked, not when built, so the card gets the values current at that moment.
                    SavedBookmarkCardKt.SavedBookmarkCard(title, subtitle, Boolean.FALSE, excerpt, cardType, media,
                            new BookmarkFieldLambda(state, 0), new BookmarkFieldLambda(state, 1), new BookmarkFieldLambda(state, 2),
                            new BookmarkItemCallback(state, item, 2), UnitProvider.INSTANCE, composerImpl, 384, 6);
                    unnamed.c_2.E(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        q1.w_2 composerImpl = (q1.w_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.V();
                            return;
                        }
                    }
                    c1.l_2 trace = q1.x_2.a;
                    // The themed branch builds a new instance with id 0 and passes the same item,
                    // title, subtitle and state, so both branches show the same card.
                    AppThemeKt.AppTheme(false, sn.n_2.H(composer, -96897591, new SavedBookmarkItemContent(this.$item, this.$title, this.$subtitle, this.$savedItemState, 0)), composer, 48, 1);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        // Both ids go through render with the same arguments, and the result is always Unit.
        switch (this.$r8$classId) {
            case 0:
                render((q1.i_2) o, ((Number) o1).intValue());
                return unit;
            default:
                render((q1.i_2) o, ((Number) o1).intValue());
                return unit;
        }
    }
}
