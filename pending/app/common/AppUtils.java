package app.common;

import a1.ContactsSyncer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.MutableRect;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.NestedScrollInteropConnection;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.animation.core.RepeatMode;

import androidx.compose.ui.text.TextStyle;

import c1.AvatarRepository;

import app.ui.util.e4_2;
import app.ui.util.f4_2;
import app.ui.util.TextAppUtils;

import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel;
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;
import com.quaranix.messenger.android.io.model.send.AnalyticsPayloadRequest;
import com.quaranix.messenger.android.io.model.send.AnalyticsSendRequest;
import com.quaranix.messenger.android.io.persistence.data.Dimension;
import com.quaranix.messenger.android.io.persistence.data.FocalPoint;
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia;
import com.quaranix.miko.engage.android.R;
import com.google.android.exoplayer2.ParserException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import f1.d1_2;
import f1.t_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

import h1.MixpanelManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.zip.Inflater;

import app.community.SearchLoading;
import app.community.SearchSuccess;
import app.community.Resource;
import app.community.t2_2;
import app.community.SearchError;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;

import kc.TimelinePermissions;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.video.spherical.Projection;

import kotlinx.coroutines.flow.Flow;

import l0.EventChannel;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import app.feeds.n2_2;

import androidx.compose.material.DefaultCheckboxColors;
import androidx.compose.material.TabRowKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.core.content.res.ComplexColorCompat;

import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;

import app.di2.ApplicationComponent;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import vf.FeedCommentsViewModel;
import com.google.android.exoplayer2.util.ParsableByteArray;

import app.content.DbQueryUtil;

/**
 * Abstract only so subclasses can supply onEvent and isReady; the static helpers need no instance
 * and are called through the class name.
 */
public abstract class AppUtils {

    /**
     * Starts out null when the class loads; any reader must handle null until something assigns
     * it, and as a plain static field it gives concurrent writers no ordering guarantee.
     */
    public static ai.e_2 sharedCache;
    /**
     * Built once at class initialisation and shared by every caller; pool0 further down is built
     * the same way with 0 in place of 2.
     */
    public static final vd.m_2 pool2 = new vd.m_2(2);
    /**
     * Constant table built at class load; each tq.a_2 entry takes one long and two shorts, and the
     * last short climbs by exactly 8 per entry, from -308 in the first entry to 340 in the last,
     * so the entries stay in that ascending order.
     */
    public static final tq.a_2[] PAGE_TABLE = {
            new tq.a_2(-1865951482774665761L, (short) -1087, (short) -308),
            new tq.a_2(-6093090917745768758L, (short) -1060, (short) -300),
            new tq.a_2(-38366372719436721L, (short) -1034, (short) -292),
            new tq.a_2(-4731433901725329908L, (short) -1007, (short) -284),
            new tq.a_2(-8228041688891786180L, (short) -980, (short) -276),
            new tq.a_2(-3219690930897053053L, (short) -954, (short) -268),
            new tq.a_2(-7101705404292871755L, (short) -927, (short) -260),
            new tq.a_2(-1541319077368263733L, (short) -901, (short) -252),
            new tq.a_2(-5851220927660403859L, (short) -874, (short) -244),
            new tq.a_2(-9062348037703676329L, (short) -847, (short) -236),
            new tq.a_2(-4462904269766699465L, (short) -821, (short) -228),
            new tq.a_2(-8027971522334779313L, (short) -794, (short) -220),
            new tq.a_2(-2921563150702462265L, (short) -768, (short) -212),
            new tq.a_2(-6879582898840692748L, (short) -741, (short) -204),
            new tq.a_2(-1210330751515841307L, (short) -715, (short) -196),
            new tq.a_2(-5604615407819967858L, (short) -688, (short) -188),
            new tq.a_2(-8878612607581929669L, (short) -661, (short) -180),
            new tq.a_2(-4189117143640191558L, (short) -635, (short) -172),
            new tq.a_2(-7823984217374209642L, (short) -608, (short) -164),
            new tq.a_2(-2617598379430861436L, (short) -582, (short) -156),
            new tq.a_2(-6653111496142234890L, (short) -555, (short) -148),
            new tq.a_2(-872862063775190746L, (short) -529, (short) -140),
            new tq.a_2(-5353181642124984136L, (short) -502, (short) -132),
            new tq.a_2(-8691279853972075893L, (short) -475, (short) -124),
            new tq.a_2(-3909969587797413805L, (short) -449, (short) -116),
            new tq.a_2(-7616003081050118571L, (short) -422, (short) -108),
            new tq.a_2(-2307682335666372931L, (short) -396, (short) -100),
            new tq.a_2(-6422206049907525489L, (short) -369, (short) -92),
            new tq.a_2(-528786136287117932L, (short) -343, (short) -84),
            new tq.a_2(-5096825099203863601L, (short) -316, (short) -76),
            new tq.a_2(-8500279345513818773L, (short) -289, (short) -68),
            new tq.a_2(-3625356651333078602L, (short) -263, (short) -60),
            new tq.a_2(-7403949918844649556L, (short) -236, (short) -52),
            new tq.a_2(-1991698500497491194L, (short) -210, (short) -44),
            new tq.a_2(-6186779746782440749L, (short) -183, (short) -36),
            new tq.a_2(-177973607073265138L, (short) -157, (short) -28),
            new tq.a_2(-4835449396872013077L, (short) -130, (short) -20),
            new tq.a_2(-8305539271883716404L, (short) -103, (short) -12),
            new tq.a_2(-3335171328526686932L, (short) -77, (short) -4),
            new tq.a_2(-7187745005283311616L, (short) -50, (short) 4),
            new tq.a_2(-1669528073709551616L, (short) -24, (short) 12),
            new tq.a_2(-5946744073709551616L, (short) 3, (short) 20),
            new tq.a_2(-9133518327554766460L, (short) 30, (short) 28),
            new tq.a_2(-4568956265895094861L, (short) 56, (short) 36),
            new tq.a_2(-8106986416796705680L, (short) 83, (short) 44),
            new tq.a_2(-3039304518611664792L, (short) 109, (short) 52),
            new tq.a_2(-6967307053960650171L, (short) 136, (short) 60),
            new tq.a_2(-1341049929119499481L, (short) 162, (short) 68),
            new tq.a_2(-5702008784649933400L, (short) 189, (short) 76),
            new tq.a_2(-8951176327949752869L, (short) 216, (short) 84),
            new tq.a_2(-4297245513042813542L, (short) 242, (short) 92),
            new tq.a_2(-7904546130479028392L, (short) 269, (short) 100),
            new tq.a_2(-2737644984756826646L, (short) 295, (short) 108),
            new tq.a_2(-6742553186979055798L, (short) 322, (short) 116),
            new tq.a_2(-1006140569036166267L, (short) 348, (short) 124),
            new tq.a_2(-5452481866653427593L, (short) 375, (short) 132),
            new tq.a_2(-8765264286586255934L, (short) 402, (short) 140),
            new tq.a_2(-4020214983419339459L, (short) 428, (short) 148),
            new tq.a_2(-7698142301602209613L, (short) 455, (short) 156),
            new tq.a_2(-2430079312244744221L, (short) 481, (short) 164),
            new tq.a_2(-6513398903789220827L, (short) 508, (short) 172),
            new tq.a_2(-664674077828931748L, (short) 534, (short) 180),
            new tq.a_2(-5198069505264599346L, (short) 561, (short) 188),
            new tq.a_2(-8575712306248138270L, (short) 588, (short) 196),
            new tq.a_2(-3737760522056206171L, (short) 614, (short) 204),
            new tq.a_2(-7487697328667536417L, (short) 641, (short) 212),
            new tq.a_2(-2116491865831296966L, (short) 667, (short) 220),
            new tq.a_2(-6279758049420528746L, (short) 694, (short) 228),
            new tq.a_2(-316522074587315140L, (short) 720, (short) 236),
            new tq.a_2(-4938676049251384304L, (short) 747, (short) 244),
            new tq.a_2(-8382449121214030822L, (short) 774, (short) 252),
            new tq.a_2(-3449775934753242068L, (short) 800, (short) 260),
            new tq.a_2(-7273132090830278359L, (short) 827, (short) 268),
            new tq.a_2(-1796764746270372707L, (short) 853, (short) 276),
            new tq.a_2(-6041542782089432023L, (short) 880, (short) 284),
            new tq.a_2(-9204148869281624187L, (short) 907, (short) 292),
            new tq.a_2(-4674203974643163859L, (short) 933, (short) 300),
            new tq.a_2(-8185402070463610993L, (short) 960, (short) 308),
            new tq.a_2(-3156152948152813503L, (short) 986, (short) 316),
            new tq.a_2(-7054365918152680535L, (short) 1013, (short) 324),
            new tq.a_2(-1470777745987373095L, (short) 1039, (short) 332),
            new tq.a_2(-5798663540173640085L, (short) 1066, (short) 340)};
    public static final vd.m_2 pool0 = new vd.m_2(0);

    /**
     * Checks a position rather than an element, so index may equal size and point just past the
     * last element. With size 3, index 3 passes and index 4 throws "index (4) must not be greater
     * than size (3)". A negative size with a non-negative index always fails the test and reaches
     * formatIndexMessage, which throws IllegalArgumentException instead of returning a message.
     */
    public static void requirePositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexMessage("index", index, size));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range with start == end == size passes. The
     * message is chosen in a fixed order: a bad start first, then an end outside 0..size, and the
     * inverted-range text only when both ends are in range. With start 5, end 3 and size 10 the
     * first two tests pass, so the message reads "end index (3) must not be less than start index
     * (5)".
     */
    public static void requirePositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start < 0 || start > size
                            ? formatIndexMessage("start index", start, size)
                            : end < 0 || end > size
                            ? formatIndexMessage("end index", end, size)
                            : com.google.common.base.Strings.lenientFormat(
                            "end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                            Integer.valueOf(start)));
        }
    }

    /**
     * The message comes first and the condition second; the types differ, so swapped arguments
     * fail to compile instead of passing silently.
     */
    public static void checkStateWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Same guard without a message; the IllegalStateException it throws carries a null message.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Rejects only a null reference and returns nothing, so callers keep using their own variable
     * afterwards.
     */
    public static void checkStateNotNull(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * String.valueOf turns a null errorMessage into the text "null" rather than leaving the
     * exception message null.
     */
    public static void checkStateNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Builds the checkbox colour set once per distinct set of five colours and remembers it in the
     * composition. Here changed is a mask rather than a record of changes: bit 0x01 swaps
     * selectionColor for the theme's secondary colour, 0x04 swaps backColor for the surface
     * colour, and 0x02, 0x08 and 0x10 derive the selection track, disabled-back and focus colours.
     * A derived colour whose bit is clear stays 0L.
     */
    public static DefaultCheckboxColors rememberSelectionColors(
            long selectionColor,
            long backColor,
            Composer composerBase,
            int changed
    ) {
        // The body calls group methods on ComposerImpl; a Composer of any other implementation
        // fails this cast with ClassCastException.
        ComposerImpl composer = (ComposerImpl) composerBase;
        // Opens the outer group closed by the last endReplaceableGroup before the return; every
        // start here must be matched in reverse order or the composer's group structure goes out
        // of step.
        composer.startReplaceableGroup(469524104);
        if ((changed & 0x01) != 0) {
            boolean trace = ComposerKt.isTraceInProgress();
            // Reading the theme through composer.consume ties this call to LocalColors, so a theme
            // change reaches here on the next composition.
            selectionColor = ((Colors) composer.consume(ColorsKt.getLocalColors())).getSecondary();
        }
        long focusSelectionColor = 0L;
        long selectionTrackColor;
        if ((changed & 0x02) != 0) {
            boolean trace = ComposerKt.isTraceInProgress();
            // The track colour is the theme's onSurface at 60 percent alpha; no argument feeds it.
            selectionTrackColor = Color.copy(((Colors) composer.consume(ColorsKt.getLocalColors())).getOnSurface(), 0.6F);
        } else {
            selectionTrackColor = 0L;
        }
        if ((changed & 0x04) != 0) {
            boolean trace = ComposerKt.isTraceInProgress();
            // Overwrites the caller's backColor, so with bit 0x04 set the passed value is ignored
            // entirely.
            backColor = ((Colors) composer.consume(ColorsKt.getLocalColors())).getSurface();
        }
        long backTrackColor;
        if ((changed & 0x08) != 0) {
            boolean trace = ComposerKt.isTraceInProgress();
            // The alpha is read from ContentAlpha during composition instead of being a fixed
            // constant, and applied to the theme's onSurface colour.
            backTrackColor = Color.copy(
                    ((Colors) composer.consume(ColorsKt.getLocalColors())).getOnSurface(),
                    ContentAlpha.INSTANCE.getDisabled(composer, 0)
            );
        } else {
            backTrackColor = 0L;
        }
        // Must run after the 0x01 step because it copies selectionColor: with both bits set, the
        // focus colour is the theme secondary at disabled alpha, not the caller's colour.
        if ((changed & 0x10) != 0) {
            focusSelectionColor = Color.copy(
                    selectionColor,
                    ContentAlpha.INSTANCE.getDisabled(composer, 0)
            );
        }
        boolean trace = ComposerKt.isTraceInProgress();
        // All five colours, including any left at 0L, form the remember key; wrapping each in
        // Color lets composer.changed compare them by value.
        Object[] inputs = {
                new Color(selectionColor),
                new Color(selectionTrackColor),
                new Color(backColor),
                new Color(backTrackColor),
                new Color(focusSelectionColor)
        };
        composer.startReplaceableGroup(-568225417);
        boolean changedKey = false;
        // Uses |= so every input reaches composer.changed; a short-circuit would leave later slots
        // unrecorded and make the next comparison read stale values.
        for (int i = 0; i < 5; i++) {
            changedKey |= composer.changed(inputs[i]);
        }
        Object value = composer.rememberedValue();
        // Composer.Companion.getEmpty() marks an empty slot on first composition, so the object is built then even when
        // no input changed.
        if (changedKey || value == Composer.Companion.getEmpty()) {
            // Three fully transparent copies (alpha 0) of the back, selection and back-track
            // colours fill the constructor's remaining slots. Its eleven arguments are positional,
            // so moving one swaps which checkbox state gets which colour.
            long transparentBack = Color.copy(backColor, 0.0F);
            long transparentSelection = Color.copy(selectionColor, 0.0F);
            long transparentBackTrack = Color.copy(backTrackColor, 0.0F);
            DefaultCheckboxColors e = new DefaultCheckboxColors(backColor, transparentBack, selectionColor, transparentSelection, backTrackColor,
                    transparentBackTrack, focusSelectionColor, selectionColor, selectionTrackColor, backTrackColor,
                    focusSelectionColor);
            composer.updateRememberedValue(e);
            value = e;
        }
        composer.endReplaceableGroup();
        // On later compositions with unchanged inputs, value is the instance stored earlier, so
        // callers receive the same object every time.
        DefaultCheckboxColors colors = (DefaultCheckboxColors) value;
        boolean endTrace = ComposerKt.isTraceInProgress();
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Returns a fresh 16-element array on every call, with 1 at indices 0, 5, 10 and 15 and 0
     * elsewhere, so a caller may modify it without affecting anyone else.
     */
    public static float[] identityMatrix() {
        final float[] v = {
                1F,
                0F,
                0F,
                0F,
                0F,
                1F,
                0F,
                0F,
                0F,
                0F,
                1F,
                0F,
                0F,
                0F,
                0F,
                1F
        };
        Intrinsics.checkNotNullParameter(v, "values");
        return v;
    }

    /**
     * Reads a Bundle field whose header int has already been read and is passed as i. A declared
     * size of 0 returns null without reading anything; otherwise the position is forced to the
     * value's start plus the declared size, so padding or unread bytes in the field are skipped
     * before the next header.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int j = readHeaderSize(parcel, i);
        // The position after the header, and after the extended size int when the header carried
        // one, is the base the declared size is measured from.
        int k = parcel.dataPosition();
        if (j == 0) {
            return null;
        } else {
            Bundle bundle = parcel.readBundle();
            // The jump uses the declared size, not the bytes readBundle consumed, so a field
            // larger than its value still ends exactly at the next header.
            parcel.setDataPosition(k + j);
            return bundle;
        }
    }

    /**
     * Same frame as readBundle, but the value is built by creator.createFromParcel; the creator
     * may read fewer bytes than the field holds and the final setDataPosition still lands on the
     * next field.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int j = readHeaderSize(parcel, i);
        int k = parcel.dataPosition();
        if (j == 0) {
            return null;
        } else {
            Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
            parcel.setDataPosition(k + j);
            return parcelable;
        }
    }

    /**
     * Same frame for a String; a zero size yields null, which is distinct from an empty string
     * stored in a field with a non-zero size.
     */
    public static String readString(Parcel parcel, int i) {
        int j = readHeaderSize(parcel, i);
        int k = parcel.dataPosition();
        if (j == 0) {
            return null;
        } else {
            String string = parcel.readString();
            parcel.setDataPosition(k + j);
            return string;
        }
    }

    /**
     * Builds an Object[] through Parcel.createTypedArray with creator; a field size of 0 gives
     * null rather than an empty array.
     */
    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int j = readHeaderSize(parcel, i);
        int k = parcel.dataPosition();
        if (j == 0) {
            return null;
        } else {
            Object[] typedArray = parcel.createTypedArray(creator);
            parcel.setDataPosition(k + j);
            return typedArray;
        }
    }

    /**
     * Casts t2 to TimelinePermissions, so any other t2_2 implementation throws ClassCastException.
     * The boolean argument is always true, and the continuation is passed through, so the result
     * may be the coroutine suspension marker rather than the final value.
     */
    public static Object queryBySearch(
            t2_2 t2,
            String str,
            String str2,
            String str3,
            kotlin.coroutines.Continuation continuation
    ) {
        return ((TimelinePermissions) t2).j(str, str2, true, str3, continuation);
    }

    /**
     * Throws when the position differs from i in either direction, so both over-reading and
     * under-reading an object are caught; i is an absolute end position such as the one
     * readObjectHeader returns.
     */
    public static void enforceDataPositionEnd(
            Parcel parcel,
            int i
    ) {
        if (parcel.dataPosition() != i) {
            throw new SafeParcelReader.ParseException(unnamed.c_2.i("Overread allowed size end=", i), parcel);
        }
    }

    /**
     * Builds and runs a Room query for widget rows under one parent id. str2 wins over str when it
     * is non-null, so passing both selects by str2 and str is only the fallback.
     */
    public static Object queryWidgetsByParent(t2_2 t2, String str, String str2, kotlin.coroutines.Continuation continuation) {
        TimelinePermissions timelinePermissions = (TimelinePermissions) t2;
        timelinePermissions.getClass();
        if (str2 != null) {
            str = str2;
        }
        f4_2 dao = timelinePermissions.M;
        dao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // Acquires a pooled RoomSQLiteQuery with four placeholders; the binds below must fill
        // indexes 1 to 4 in the order the question marks appear in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM widget WHERE parentId = ? AND (? = revisionNumber OR ? is NULL) AND type = ?", 4);
        if (str == null) {
            // With both ids null, parentId = NULL is never true in SQL, so the query returns no
            // rows rather than every row.
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // Binding null to the second and third marks makes "? is NULL" true for every row, so the
        // revision clause filters nothing and rows of any revision match.
        query.bindNull(2);
        query.bindNull(3);
        dao.h.getClass();
        // Only rows whose type column equals "RTE" are returned; the value is fixed and does not
        // come from any argument.
        query.bindString(4, "RTE");
        // A fresh CancellationSignal is handed to Room, so cancelling the calling coroutine can
        // cancel the running query.
        CancellationSignal signal = new CancellationSignal();
        e4_2 callable = new e4_2(dao, query, 1);
        // CoroutinesRoom.execute runs the callable off the caller's thread; false means no
        // transaction is opened, and the result arrives through continuation.
        return androidx.room.CoroutinesRoom.execute(dao.f, false, signal, callable, continuation);
    }

    public static boolean isFragmentGetContextFixEnabled(Context context) {
        ((ApplicationComponent) (FragmentGetContextFix.FragmentGetContextFixEntryPoint) EntryPoints.get(context, FragmentGetContextFix.FragmentGetContextFixEntryPoint.class)).getClass();
        int flagKey = ji.n0_2.M;
        ImmutableSet flags = ImmutableSet.copyOf(EntryPoints.get(context, FragmentGetContextFix.FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix());
        dagger.hilt.internal.Preconditions.checkState(flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // An empty set is the default case and returns true.
        if (flags.isEmpty()) {
            return true;
        }
        // Past the size check the set holds exactly one element, so next() cannot run past the
        // end.
        return (Boolean) ((com.google.common.collect.UnmodifiableIterator) flags.iterator()).next();
    }

    /**
     * Maps a point through a 4x4 matrix stored column-major, taking z as 0 and dividing by the
     * homogeneous w. With the identity w is 1 and the point is unchanged; with element 12 set to
     * 10, point (1, 2) maps to (11, 2).
     */
    public static final long transformPoint(long positionInLayoutCoordinates, float[] transformationMatrix) {
        float positionX = Offset.getX(positionInLayoutCoordinates);
        float positionY = Offset.getY(positionInLayoutCoordinates);
        // Elements 3, 7 and 15 form w; elements 8, 9 and 11, which would multiply z, are left out
        // because z is taken as 0.
        float pw = transformationMatrix[3] * positionX + transformationMatrix[7] * positionY + transformationMatrix[15];
        float inv = 1 / pw; // 计算齐次坐标的缩放因子（pw的倒数）。
        // A w of 0 makes inv infinite; replacing it with 0 collapses the result to (0, 0) instead
        // of yielding infinite or NaN coordinates.
        inv = !(Float.isInfinite(inv) || Float.isNaN(inv)) ? inv : 0f;
        float x = transformationMatrix[0] * positionX + transformationMatrix[4] * positionY + transformationMatrix[12];
        float y = transformationMatrix[1] * positionX + transformationMatrix[5] * positionY + transformationMatrix[13];
        return OffsetKt.Offset(x * inv, y * inv);
    }

    public static final void transformRect(float[] matrix, MutableRect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // The four locals together cover all four corners of rect; since only their minimum and
        // maximum are used afterwards, which local holds which corner does not affect the result.
        long transformedTopLeft = transformPoint(OffsetKt.Offset(rect.getLeft(), rect.getTop()), matrix);
        long transformedTopRight = transformPoint(OffsetKt.Offset(rect.getLeft(), rect.getBottom()), matrix);
        long transformedBottomLeft = transformPoint(OffsetKt.Offset(rect.getRight(), rect.getTop()), matrix);
        long transformedBottomRight = transformPoint(OffsetKt.Offset(rect.getRight(), rect.getBottom()), matrix);
        //以下计算给定矩阵变换后的四个点中所有点的最小 X 坐标。比较四个点中的 X 坐标，找到最小值作为新矩形的左边界。
        rect.setLeft(Math.min(
                Math.min(Offset.getX(transformedTopLeft), Offset.getX(transformedTopRight)),
                Math.min(Offset.getX(transformedBottomLeft), Offset.getX(transformedBottomRight))
        ));
        //以下计算给定矩阵变换后的四个点中所有点的最小 Y 坐标。比较四个点中的 Y 坐标，找到最小值作为新矩形的上边界。
        rect.setTop(Math.min(
                Math.min(Offset.getY(transformedTopLeft), Offset.getY(transformedTopRight)),
                Math.min(Offset.getY(transformedBottomLeft), Offset.getY(transformedBottomRight))
        ));

        // The right edge is the largest transformed x among the four corners, so a flipping or
        // rotating matrix still leaves left <= right; with a matrix that scales x by -1, a rect
        // from 0 to 10 becomes -10 to 0.
        rect.setRight(Math.max(
                Math.max(Offset.getX(transformedTopLeft), Offset.getX(transformedTopRight)),
                Math.max(Offset.getX(transformedBottomLeft), Offset.getX(transformedBottomRight))
        ));
        // The bottom edge is the largest transformed y, so top <= bottom holds after the transform
        // as well; rect is updated in place and nothing is returned.
        rect.setBottom(Math.max(
                Math.max(Offset.getY(transformedTopLeft), Offset.getY(transformedTopRight)),
                Math.max(Offset.getY(transformedBottomLeft), Offset.getY(transformedBottomRight))
        ));
    }

    /**
     * Returns null whenever no adjusted typeface is needed, so callers keep their base typeface on
     * null. Otherwise the user's weight adjustment is added to the base weight, so weight 400 with
     * adjustment 300 sends 700, together with bounds 1 and 1000, to DbQueryUtil.B, and that result
     * builds a typeface that keeps the base's italic setting.
     */
    public static Typeface applyFontWeightAdjustment(Configuration config, Typeface baseTypeface) {
        // fontWeightAdjustment exists only from API level S; Integer.MAX_VALUE is the platform's
        // undefined value and 0 means no change, so both return early just like a null base
        // typeface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || config.fontWeightAdjustment == Integer.MAX_VALUE
                || config.fontWeightAdjustment == 0
                || baseTypeface == null
        ) {
            return null;
        }
        int newFontWeight = DbQueryUtil.B(config.fontWeightAdjustment + baseTypeface.getWeight(), 1, 1000);
        return Typeface.create(baseTypeface, newFontWeight, baseTypeface.isItalic());
    }

    /**
     * Picks a brush from a complex colour: a shader wins when present, otherwise a solid colour. A
     * colour int of 0 with no shader returns null, so a fully transparent plain colour produces no
     * brush at all.
     */
    public static final Brush toBrush(ComplexColorCompat ms) {
        Brush brush;
        if (ms.getShader() != null || ms.getColor() != 0) {
            Shader shader = (Shader) ms.getShader();
            if (shader != null) {
                Intrinsics.checkNotNullParameter(shader, "shader");
                brush = BrushKt.ShaderBrush(shader);
            } else {
                brush = new SolidColor(ColorKt.Color(ms.getColor()));
            }
        } else {
            brush = null;
        }
        return brush;
    }

    /**
     * Parses a box of frame tables into a list of Projection.Mesh entries, one per "mshp" sub-box, in file
     * order. Any bad size, type or index makes the whole call return null rather than a partial
     * list. A valid box with no "mshp" children yields an empty list.
     */
    public static ArrayList parseFrameTable(ParsableByteArray syncDirection) {
        ParsableByteArray frameTableBox = syncDirection;
        // The first byte must be 0; any other value rejects the box before anything else is read.
        if (syncDirection.readUnsignedByte() != 0) {
            return null;
        }
        // The seven bytes after it are skipped unread; the four-byte type that follows decides
        // whether the rest is compressed.
        syncDirection.skipBytes(7);
        int type = syncDirection.readInt();
        // "dfl8": the payload is deflate-compressed
        if (type == 1684433976) {
            frameTableBox = new ParsableByteArray();
            // nowrap true makes the Inflater expect raw deflate data with no zlib header or
            // trailing checksum.
            Inflater inflater = new Inflater(true);

            boolean z;
            try {
                z = Util.inflate(
                        syncDirection,
                        frameTableBox,
                        inflater
                );
            } finally {
                // end() runs even if inflate throws, releasing the inflater's native memory either
                // way.
                inflater.end();
            }
            // A failed inflate rejects the whole box; on success frameTableBox holds the
            // decompressed bytes and stands in for the input everywhere below.
            if (!z) return null;
        } else if (type != 1918990112) {
            // neither "dfl8" nor "raw "
            return null;
        }

        ArrayList out = new ArrayList<>();
        // Child boxes are walked from the current position to the limit of whichever array is in
        // use, compressed or not.
        int nextStart = frameTableBox.getPosition();
        int end = frameTableBox.limit();

        while (nextStart < end) {
            // Each child starts with a four-byte size counted from the child's own start, so the
            // next child begins at nextStart plus that size.
            int nextOffset = frameTableBox.readInt() + nextStart;

            // A size of 0 or less would never move forward, and a size past end would overrun the
            // data, so both fail the whole parse instead of looping or reading beyond it.
            if (nextOffset <= nextStart || nextOffset > end) {
                return null;
            }
            // boxes other than "mshp" are skipped
            if (frameTableBox.readInt() != 1835365224) {
                frameTableBox.setPosition(nextOffset);
                nextStart = nextOffset;
                continue;
            }
            Projection.Mesh spline = null;

            decode:
            {
                // More than 10000 times abandons this mesh, which turns the whole call into null;
                // the cap bounds the float array allocated next.
                int fragCount = frameTableBox.readInt();
                if (fragCount > 10000) {
                    break decode;
                }
                float[] times = new float[fragCount];
                for (int i = 0; i < fragCount; i++) {
                    times[i] = Float.intBitsToFloat(frameTableBox.readInt());
                }

                // The value count has its own cap of 32000, checked before five floats per value
                // are allocated.
                int valueCount = frameTableBox.readInt();
                if (valueCount > 32000) {
                    break decode;
                }
                double log = Math.log(2.0);

                // Each delta is ceil(log2(2 * fragCount)) bits wide, enough for a zigzag delta of
                // either sign; fragCount 5 gives log2(10) = 3.32, so 4 bits.
                int bitsPerTime = (int) Math.ceil(Math.log(fragCount * 2.0) / log);
                // The bit reader shares frameTableBox's backing array and starts at the current
                // byte times 8; bit reads never move frameTableBox, so only the
                // setPosition(nextOffset) after decoding moves past this child.
                ParsableBitArray bitReader = new ParsableBitArray(frameTableBox.getData());
                bitReader.setPosition(frameTableBox.getPosition() * 8);

                float[] values = new float[valueCount * 5];
                // Each of the five columns keeps its own running reference across all values, so a
                // delta for column j is added to the index column j used last, starting from 0.
                int[] valueRefs = new int[5];

                int valueOffset = 0;
                for (int i = 0; i < valueCount; i++) {
                    for (int j = 0; j < 5; j++) {
                        int valueRef = valueRefs[j];
                        int uev = bitReader.readBits(bitsPerTime);

                        // zigzag-decoded delta to the previous reference
                        valueRef += -(uev & 1) ^ uev >> 1;

                        // The index is checked after the delta is added: uev 3 decodes to -2 and
                        // uev 4 to +2, so from reference 1 a uev of 3 lands on -1 and abandons the
                        // mesh.
                        if (valueRef >= fragCount || valueRef < 0) {
                            break decode;
                        }
                        // Values are times looked up by index, so one time can appear in many
                        // values and many columns.
                        values[valueOffset] = times[valueRef];
                        valueRefs[j] = valueRef;

                        valueOffset++;
                    }
                }

                // align next section to byte
                bitReader.setPosition(bitReader.getPosition() + 7 & ~7);
                // The sub-mesh count is read as a full 32-bit value from the byte boundary set
                // just above.
                int splineCount = bitReader.readBits(32);
                Projection.SubMesh[] curves = new Projection.SubMesh[splineCount];

                for (int i = 0; i < splineCount; i++) {
                    int partType = bitReader.readBits(8);
                    int degree = bitReader.readBits(8);
                    int controlPoints = bitReader.readBits(32);

                    // Each sub-mesh's control point count is capped at 128000; above it the whole
                    // parse yields null.
                    if (controlPoints > 128000) {
                        break decode;
                    }

                    // Point indexes use ceil(log2(2 * valueCount)) bits; valueCount 100 gives
                    // log2(200) = 7.64, so 8 bits per point.
                    int bitsPerPoint = (int) Math.ceil(Math.log(valueCount * 2.0) / log);
                    float[] shape = new float[controlPoints * 3];
                    float[] spread = new float[controlPoints * 2];

                    // The point reference restarts at 0 for every sub-mesh, unlike the per-column
                    // references above, which carry over from one value to the next.
                    int pointRef = 0;
                    for (int j = 0; j < controlPoints; j++) {
                        int uev = bitReader.readBits(bitsPerPoint);

                        // zigzag-decoded delta to the previous reference
                        pointRef += -(uev & 1) ^ uev >> 1;

                        if (pointRef < 0 || pointRef >= valueCount) {
                            break decode;
                        }

                        // Each point copies one five-float value: the first three floats go to
                        // shape and the last two to spread, so shape grows by three floats per
                        // point and spread by two.
                        int valueIndex = pointRef * 5;

                        shape[3 * j] = values[valueIndex];
                        shape[3 * j + 1] = values[valueIndex + 1];
                        shape[3 * j + 2] = values[valueIndex + 2];
                        spread[2 * j] = values[valueIndex + 3];
                        spread[2 * j + 1] = values[valueIndex + 4];
                    }

                    // partType and degree are stored exactly as read, eight bits each, with no
                    // range check here.
                    curves[i] = new Projection.SubMesh(partType, shape, spread, degree);
                }

                spline = new Projection.Mesh(curves);
            }

            // spline stays null only when a break decode left the block early, and then even
            // meshes already collected are discarded.
            if (spline == null) {
                return null;
            }
            out.add(spline);
            frameTableBox.setPosition(nextOffset);
            nextStart = nextOffset;
        }
        return out;
    }

    /**
     * Decodes a field's size from its header int. When the high 16 bits are not all ones they are
     * the size, so header 0x00080003 gives 8; when they are 0xFFFF the real size follows as a
     * separate int, read here, which advances the parcel by four bytes. The low 16 bits take no
     * part in the size.
     */
    public static int readHeaderSize(Parcel p, int i) {
        if ((i & 0xFFFF0000) != 0xFFFF0000) {
            return (i >> 16) & 0xFFFF;
        }
        return p.readInt();
    }

    /**
     * Skips a field's value without reading it; like the other readers it must be called right
     * after that field's header int was read.
     */
    public static void skipField(Parcel parcel, int i) {
        int size = readHeaderSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Requires the field to be exactly four bytes and treats any non-zero int as true.
     */
    public static boolean readBoolean(Parcel p, int i) {
        checkFieldSize(p, i, 4);
        return p.readInt() != 0;
    }

    /**
     * Same size-framed read for a strong binder; a size of 0 returns null without touching the
     * parcel.
     */
    public static IBinder readBinder(Parcel parcel, int i) {
        int j = readHeaderSize(parcel, i);
        int k = parcel.dataPosition();
        if (j == 0) {
            return null;
        } else {
            IBinder iBinder = parcel.readStrongBinder();
            parcel.setDataPosition(k + j);
            return iBinder;
        }
    }

    /**
     * Only a field of exactly four bytes is accepted; a long-form header still works because
     * checkFieldSize reads the size through readHeaderSize.
     */
    public static int readIntField(Parcel p, int i) {
        checkFieldSize(p, i, 4);
        return p.readInt();
    }

    /**
     * Eight bytes are required here, so an int-sized field raises ParseException instead of
     * reading past its end.
     */
    public static long readLongField(Parcel p, int i) {
        checkFieldSize(p, i, 8);
        return p.readLong();
    }

    /**
     * Compares two sizes already in hand without touching the parcel: i is the size found and i2
     * the size expected, and the exception message carries both, with the found size also in hex.
     */
    public static void checkExpectedSize(Parcel parcel, int i, int i2) {
        if (i != i2) {
            String hexSize = Integer.toHexString(i);
            String message = EventChannel.p(
                    unnamed.c_2.w("Expected size ", i2, " got ", i, " (0x"),
                    hexSize,
                    ")"
            );
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * Reads the size from header i, consuming the extended size int when there is one, and throws
     * when it differs from i2; after a pass the parcel sits at the start of the value.
     */
    public static void checkFieldSize(Parcel parcel, int i, int i2) {
        int size = readHeaderSize(parcel, i);
        if (size != i2) {
            String hexSize = Integer.toHexString(size);
            String message = EventChannel.p(
                    unnamed.c_2.w("Expected size ", i2, " got ", size, " (0x"),
                    hexSize,
                    ")"
            );
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * Only used once an index is known to be out of range. A negative index is reported first even
     * if size is also negative; otherwise a negative size throws IllegalArgumentException here
     * instead of returning, and the remaining case is an index above size.
     */
    public static String formatIndexMessage(String desc, int index, int size) {
        if (index < 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        } else {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Checks whether the bytes at the current position form a valid frame header for format and,
     * if so, stores the frame's first sample number in mandatoryHeader. Each mismatch returns
     * false and leaves frame positioned wherever reading stopped, so a caller that tries again at
     * another offset must set the position itself.
     */
    public static boolean readFrame(
            ParsableByteArray frame,
            FlacStreamMetadata format,
            int firstFrameByte,
            FlacFrameReader.SampleNumberHolder mandatoryHeader
    ) {
        int absolutePosition = frame.getPosition();
        // Four bytes are read as one unsigned value; its top 16 bits must equal firstFrameByte and
        // its bottom 16 hold the packed fields decoded below.
        long frameHeader = frame.readUnsignedInt();

        long firstBitmap = frameHeader >>> 16;
        if (firstBitmap != firstFrameByte) {
            return false;
        }

        // The low bit of the top half decides how the coded number below is used: set keeps it as
        // the sample number, clear multiplies it by maxBlockSizeSamples.
        boolean nonKeyFrameBitrareBottom = (firstBitmap & 1L) == 1L;
        // Bits 12 to 15 give the block size code, 8 to 11 the sample rate code, 4 to 7 the channel
        // code, 1 to 3 the sample size code, and bit 0 must be clear.
        int blockSizeIndex = (int) ((frameHeader >> 12) & 0xF);
        int sampleRateIndex = (int) ((frameHeader >> 8) & 0xF);
        int channelAssignmentIndex = (int) ((frameHeader >> 4) & 0xF);
        int frameSampleSizeIndex = (int) ((frameHeader >> 1) & 0x7);
        boolean reservedBit = (frameHeader & 0x1) == 0x1;

        // Codes 0 to 7 mean code + 1 channels, codes 8 to 10 require exactly two channels and any
        // higher code fails; for a two-channel format, codes 1, 8, 9 and 10 pass.
        if (
                channelAssignmentIndex <= 7
                        ? channelAssignmentIndex != format.channels - 1
                        : !(channelAssignmentIndex <= 10 && format.channels == 2)
        ) {
            return false;
        }

        // Sample size code 0 is accepted for any format; any other code must equal the format's
        // lookup key.
        if (frameSampleSizeIndex != 0 && frameSampleSizeIndex != format.bitsPerSampleLookupKey) {
            return false;
        }

        if (reservedBit) {
            return false;
        }

        try {
            // The number uses a variable-length encoding; a malformed encoding raises
            // NumberFormatException, which becomes false.
            long utfSampleNumber = frame.readUtf8EncodedLong();
            // mandatoryHeader is written before the remaining checks, so a later false result can
            // still leave a changed sampleNumber behind.
            mandatoryHeader.sampleNumber = nonKeyFrameBitrareBottom ? utfSampleNumber : utfSampleNumber * format.maxBlockSizeSamples;
        } catch (NumberFormatException e) {
            return false;
        }

        // Must run before the sample-rate step: codes 6 and 7 read extra bytes that come before
        // any sample-rate bytes in the header.
        int frameSize = frameSizeForCode(blockSizeIndex, frame);
        // -1 stands for code 0, which has no size; a block larger than the format's maximum is
        // rejected too.
        if (frameSize == -1 || frameSize > format.maxBlockSizeSamples) {
            return false;
        }

        int sampleRate = format.sampleRate;
        boolean isValidSampleRate;

        // Code 0 accepts any rate; 1 to 11 compare the code with the format's lookup key; 12 reads
        // one byte times 1000, so 44 means 44000; 13 reads two bytes as the rate itself; 14 reads
        // two bytes times 10, so 4410 means 44100; 15 always fails.
        if (sampleRateIndex == 0) {
            isValidSampleRate = true;
        } else if (sampleRateIndex <= 11) {
            isValidSampleRate = sampleRateIndex == format.sampleRateLookupKey;
        } else if (sampleRateIndex == 12) {
            isValidSampleRate = frame.readUnsignedByte() * 1000 == sampleRate;
        } else if (sampleRateIndex <= 14) {
            int val = frame.readUnsignedShort();
            if (sampleRateIndex == 14) val *= 10;
            isValidSampleRate = val == sampleRate;
        } else {
            isValidSampleRate = false;
        }

        if (!isValidSampleRate) {
            return false;
        }

        // The byte after all optional fields is the stored checksum, and frameEnd is the position
        // just past it.
        int crcFrame = frame.readUnsignedByte();
        int frameEnd = frame.getPosition();
        byte[] byteArray = frame.getData();

        // The checksum covers the frame from its first byte up to, but not including, the stored
        // checksum byte.
        int lengthWithoutCrc8 = frameEnd - 1;
        int crcTableMarker = FeedCommentsViewModel.a;
        int crc8 = 0;
        for (int i = absolutePosition; i < lengthWithoutCrc8; i++) {
            // One table lookup per byte; & binds tighter than ^, so the byte is masked to 0..255
            // before it is combined with crc8.
            crc8 = FeedCommentsViewModel.l[crc8 ^ byteArray[i] & 0xFF];
        }

        return crcFrame == crc8;
    }

    /**
     * Maps a four-bit block size code to a sample count, reading extra bytes from frame for codes
     * 6 and 7. Code 1 gives 192; 2 to 5 give 576 shifted left by code - 2, that is 576, 1152, 2304
     * and 4608; 6 gives one byte plus 1; 7 two bytes plus 1; 8 to 15 give 256 shifted left by code
     * - 8, from 256 up to 32768; code 0 and anything else give -1.
     */
    public static int frameSizeForCode(int code, ParsableByteArray frame) {
        switch (code) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << code - 2;
            case 6:
                return frame.readUnsignedByte() + 1;
            case 7:
                return frame.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << code - 8;
            default:
                return -1;
        }
    }

    /**
     * Message first, condition second; unlike checkArgumentWithStringMessage, a null msg leaves
     * the exception message null.
     */
    public static void checkArgumentWithMessage(String msg, boolean add) {
        if (!add) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Throws IllegalArgumentException with no message when add is false and does nothing
     * otherwise.
     */
    public static void checkArgument(boolean add) {
        if (!add) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A null errorMessage becomes the text "null" through String.valueOf.
     */
    public static void checkArgumentWithStringMessage(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Throws the malformed-container ParserException with no cause; messageFormat is used as
     * given, with nothing substituted into it.
     */
    public static void checkParse(String messageFormat, boolean expression) throws ParserException {
        if (!expression) {
            throw ParserException.createForMalformedContainer(messageFormat, null);
        }
    }

    /**
     * Checks an element index, so it must be below size: index 5 with size 5 throws "index (5)
     * must be less than size (5)". A negative index is reported before size is looked at, and a
     * non-negative index with a negative size throws IllegalArgumentException instead.
     */
    public static void checkElementIndexMessage(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String sizeMessage = new StringBuilder(26).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Same bounds as checkElementIndexMessage but throws with no message and never inspects size's
     * sign; a negative size makes every index fail.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Throws NullPointerException with a fixed message; the reference is not returned, so callers
     * keep using their own variable.
     */
    public static void checkNotNullArgument(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Each subclass decides how an n7.f_2 event is handled and what its boolean result means.
     */
    public abstract boolean onEvent(n7.f_2 event);

    public abstract boolean isReady();

    /**
     * Draws a spaced divider and then a column with the label above an Android view built from
     * text, whose link clicks go to linkMessageClickedHandler. changed holds a force bit at bit 0
     * and three bits per parameter after it: text at 0xe, labelAbout at 0x70 and the handler at
     * 0x380.
     */
    public static final void AboutLinkRow(
            String text,
            String labelAbout,
            Function0 linkMessageClickedHandler,
            Composer composerBase,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(labelAbout, "labelAbout");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-471949486);
        int dirty;
        // A slot the caller left at 0 is unknown, so the composer is asked and 4 (changed) or 2
        // (unchanged) goes into it; slots the caller already filled are taken as they are.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(labelAbout) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(linkMessageClickedHandler) ? 256 : 128;
        }
        // The body is skipped only when the force bit is clear and every slot reads unchanged:
        // three unchanged parameters give 2 | 16 | 128 = 146, the value compared under mask 0x2db.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            float spacing = 24;
            Dp.Companion dimens = Dp.Companion;
            // A 24 dp spacer, a full-width 1 dp divider in colour n75 and another 24 dp spacer
            // separate this section; AdminsList, HostedBy and PrivateLabel open with the same
            // three calls.
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            long dividerColor = ColorResources_androidKt.colorResource(R.color.n75, composer, 0);
            DividerKt.Divider(SizeKt.fillMaxWidth(modifier, 1.0F), dividerColor, 1, 0.0F, composer, 390, 8);
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            composer.startReplaceableGroup(-483455358);
            // The keys -483455358 and -1323940314 recur for every column and layout node in this
            // class; each must stay paired with its matching end call.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            // A composer whose applier is not an Applier cannot build UI nodes; invalidApplier
            // throws, so the throw null after it is never reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created from the factory; on later passes the
            // existing node is reused, which keeps the Android view and its state alive.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Updater.set pushes the measure policy and composition locals to the node only when
            // inserting or when they differ from the values it received last time.
            Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when the
            // remembered hash differs, so steady recompositions skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                vh.b_2.g(compositeKey, composer, compositeKey, setCompositeKey);
            }
            vh.b_2.i(0, columnContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            // dirty >> 3 & 0xe moves labelAbout's slot (bits 4–6) into the first slot of TextKt.Text.
            TextKt.Text(labelAbout, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(lc.d_2.d, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, null, 0L, 16777214),
                    composer, dirty >> 3 & 0xe, 0, 65534);
            // The style resource id is part of the remember key for the view factory, next to text
            // and the handler, so the factory is rebuilt when any of the three changes.
            Integer textStyle = R.style.TextStyle_Engage_Regular;
            composer.startReplaceableGroup(1618982084);
            boolean valueChanged = composer.changed(textStyle) | composer.changed(text) | composer.changed(linkMessageClickedHandler);
            Object nextValue = composer.rememberedValue();
            if (valueChanged || nextValue == Composer.Companion.getEmpty()) {
                // The trailing int is 0 here while LocationSection builds the same type with 1;
                // keep each value with its own caller.
                nextValue = new app.events.compose.c_2(text, linkMessageClickedHandler, 0);
                composer.updateRememberedValue(nextValue);
            }
            composer.endReplaceableGroup();
            // The remembered factory builds the Android view; the mask 6 leaves the modifier and
            // the update block at their defaults.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) nextValue, null, null, composer, 0, 6);
            unnamed.c_2.E(composer, false, true, false, false);
        }
        // Compose runs the captured restart block when only this scope is invalidated; it holds
        // the same three arguments and the same changed value this call received.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            app.events.compose.d_2 block = new app.events.compose.d_2(text, labelAbout, linkMessageClickedHandler,
                    changed, 0);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /** Reads the clock reference of a transport packet, or the unset time if it carries none. */
    public static long readPcrFromPacket(int packetStart, int pcrPid, ParsableByteArray packet) {
        packet.setPosition(packetStart);
        // Fewer than five bytes cannot hold the four-byte header plus the adaptation length byte,
        // so the unset time, Long.MIN_VALUE + 1, is returned.
        if (packet.limit() - packet.getPosition() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        // With header bit 0x800000 set, the packet is not read any further.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // The 13 bits under 0x1fff00, shifted down by 8, form the packet id; a packet for any
        // other id returns unset.
        if ((0x1fff00 & header) >> 8 != pcrPid) {
            return -9223372036854775807L;
        }
        // Bit 0x20 marks that an adaptation field follows the header; without it there is nowhere
        // for the clock value to be.
        if ((header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        // Three tests in order: the adaptation length byte must be at least 7, at least seven
        // bytes must remain, and the next flags byte must have 0x10 set. Each readUnsignedByte
        // advances, so reordering the tests would read different bytes.
        if (packet.readUnsignedByte() >= 7 && packet.limit() - packet.getPosition() >= 7 && (packet.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.readBytes(pcrBytes, 0, 6);
            // The clock base is 33 bits: bytes 0 to 3 supply 32 of them and the top bit of byte 4
            // the last, so bytes 0, 0, 0, 1, 0x80 give 2 | 1 = 3. The low seven bits of byte 4 and
            // all of byte 5 are read but not used.
            long high = (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9;
            return (pcrBytes[3] & 0xffL) << 1 | high | (pcrBytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * Draws a divider, the admins label and one clickable 40 dp row per admin with an avatar and a
     * name. It has no skip test, so every call recomposes the whole list; changed is read only to
     * forward the label's and the image loader's slots.
     */
    public static final void AdminsList(
            String labelAdmins,
            List adminsList,
            Function0 imageLoader,
            Function0 imageUrlFormatter,
            Function1 onAdminClicked,
            Composer composerBase,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(labelAdmins, "labelAdmins");
        Intrinsics.checkNotNullParameter(adminsList, "adminsList");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        Intrinsics.checkNotNullParameter(onAdminClicked, "onAdminClicked");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-79340807);
        boolean trace = ComposerKt.isTraceInProgress();
        Modifier.Companion modifier = Modifier.Companion;
        float spacing = 24;
        Dp.Companion dimens = Dp.Companion;
        SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
        long dividerColor = ColorResources_androidKt.colorResource(R.color.n75, composer, 0);
        DividerKt.Divider(SizeKt.fillMaxWidth(modifier, 1.0F), dividerColor, 1, 0.0F, composer, 390, 8);
        SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.spacedBy(16);
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int density = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap pipeline = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 composeMeasure = ComposeUiNode.Companion.getConstructor();
        Function3 measureBlock = LayoutKt.modifierMaterializerOf(modifier);
        // Computed once and reused for every row below, since the applier does not change within
        // one composition.
        boolean hasApplier = composer.getApplier() instanceof Applier;
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeMeasure);
        } else {
            composer.useNode();
        }
        Intrinsics.checkNotNullParameter(composer, "composer");
        Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set(composer, pipeline, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 adapterUpdateListener = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(density))) {
            vh.b_2.g(density, composer, density, adapterUpdateListener);
        }
        vh.b_2.i(0, measureBlock, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
        // changed & 0xe forwards labelAdmins's slot as it is, because the label is the first
        // parameter both here and in TextKt.Text.
        TextKt.Text(labelAdmins, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(lc.d_2.d, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, null, 0L, 16777214),
                composer, changed & 0xe, 0, 65534);
        // One replaceable group wraps the whole loop, so rows are matched by position, and a row's
        // remembered click handler is rebuilt whenever a different participant lands in that
        // position.
        composer.startReplaceableGroup(-110031186);
        // The unchecked cast means a list holding anything other than EventsParticipantsResponse
        // fails with ClassCastException when the loop reads that element.
        for (EventsParticipantsResponse participant : (List<EventsParticipantsResponse>) adminsList) {
            Modifier rowSize = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 40);
            composer.startReplaceableGroup(511388516);
            // The handler is remembered per row and rebuilt when either onAdminClicked or the
            // participant compares unequal to the previous composition's value.
            boolean handlerChanged = composer.changed(onAdminClicked) | composer.changed(participant);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                handler = new AvatarRepository(onAdminClicked, 29, participant);
                composer.updateRememberedValue(handler);
            }
            composer.endReplaceableGroup();
            // Clicking anywhere in the full-width row runs the remembered handler.
            Modifier rowModifier = ClickableKt.clickable(rowSize, (Function0) handler);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setRowKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                vh.b_2.g(rowKey, composer, rowKey, setRowKey);
            }
            vh.b_2.i(0, rowContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            float avatarSize = 32;
            // Participant field X goes to the avatar and field S is drawn as the row text beside
            // it.
            String name = participant.X;
            ImageUrls imageUrls = participant.m0;
            String avatar;
            vc.x_2 formatter;
            String avatarUrl;
            // A URL needs three things in turn: image URLs on the participant, an avatar entry in
            // them and a formatter from imageUrlFormatter; if any is null the avatar URL is null.
            if (imageUrls != null && (avatar = imageUrls.getAvatar()) != null
                    && (formatter = (vc.x_2) imageUrlFormatter.invoke()) != null) {
                avatarUrl = formatter.a(avatar);
            } else {
                avatarUrl = null;
            }
            // changed << 15 & 0x1c00000 moves imageLoader's slot from this function's third
            // parameter (0x380) to ProfileAvatar's eighth (0x1c00000); 0x30 fills the slot of the
            // fixed 32 dp size.
            TextAppUtils.ProfileAvatar(null, avatarSize, name, avatarUrl, null, 0, 0, imageLoader, composer,
                    changed << 15 & 0x1c00000 | 0x30, 113);
            String participantName = participant.S;
            TextStyle bodyStyle = lc.d_2.d;
            g3.d0_2 normalWeight = g3.d0_2.S;
            TextStyle style = TextStyle.copy(bodyStyle, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, normalWeight,
                    0L, 16777210);
            // 8 dp start padding keeps the name clear of the 32 dp avatar; 14 is the mask that
            // leaves the other three sides at their defaults.
            TextKt.Text(participantName, PaddingKt.padding(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
            unnamed.c_2.E(composer, false, true, false, false);
        }
        composer.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
        composer.endReplaceableGroup();
        // Closes the column node opened before the label; this call and the group ends around it
        // must stay in step with the starts above.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        boolean endTrace = ComposerKt.isTraceInProgress();
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            x1.a_2 block = new x1.a_2(labelAdmins, adminsList, imageLoader, imageUrlFormatter, onAdminClicked, changed, 1);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Bottom sheet content: a drag handle that runs dismiss when tapped, a heading, and three
     * labelled icon buttons for post, media and camera. Heading and labels come from viewModel.Z
     * collected as state, so they follow its emissions, while each click callback is remembered
     * per callback instance.
     */
    public static final void CreateStoryBottomSheet(
            Context context,
            CreateStoryBottomDialogViewModel viewModel,
            Function0 dismiss,
            Function0 startWithPost,
            Function0 startWithMedia,
            Function0 startWithCamera,
            Composer composerBase,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        Intrinsics.checkNotNullParameter(startWithPost, "startWithPost");
        Intrinsics.checkNotNullParameter(startWithMedia, "startWithMedia");
        Intrinsics.checkNotNullParameter(startWithCamera, "startWithCamera");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-298526284);
        boolean trace = ComposerKt.isTraceInProgress();
        // collectAsState keeps collecting while this call stays in the composition; each new value
        // recomposes the code that reads uiState.
        State uiState = SnapshotStateKt.collectAsState(viewModel.Z, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        Alignment boxAlignment = Alignment.Companion.getCenter();
        Modifier.Companion modifierBase = Modifier.Companion;
        // The box wraps its content size, centred, on the background_white colour; it is the
        // outermost node opened here.
        Modifier modifier = BackgroundKt.background(SizeKt.wrapContentSize(modifierBase, Alignment.Companion.getCenter(), false),
                ColorResources_androidKt.colorResource(R.color.background_white, composer, 0));
        composer.startReplaceableGroup(733328855);
        // Boxed once and passed as the int argument to each modifier materializer below.
        Integer zero = 0;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int density = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap pipeline = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 adder = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Intrinsics.checkNotNullParameter(composer, "composer");
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set(composer, boxPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Updater.set(composer, pipeline, setLocalMap);
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(density))) {
            vh.b_2.g(density, composer, density, setCompositeKey);
        }
        Intrinsics.checkNotNullParameter(composer, "composer");
        // The materializer applies the modifier to the new node through a SkippableUpdater before
        // the content group opens.
        adder.invoke(new SkippableUpdater(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
        Dp.Companion dimens = Dp.Companion;
        // 12 dp top and 30 dp bottom padding; mask 5 leaves start and end at their defaults.
        Modifier columnModifier = PaddingKt.padding(modifierBase, 0.0F, 12, 0.0F, 30, 5);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int id = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap labels = composer.getCurrentCompositionLocalMap();
        Function3 materialTrack = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        b9.f_2.y(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, labels, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(id))) {
            vh.b_2.g(id, composer, id, setCompositeKey);
        }
        Intrinsics.checkNotNullParameter(composer, "composer");
        materialTrack.invoke(new SkippableUpdater(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(1157296644);
        // Remembered per dismiss instance, so the clickable modifier receives the same lambda
        // across recompositions until dismiss changes.
        boolean changedClick = composer.changed(dismiss);
        Object clickListener = composer.rememberedValue();
        if (changedClick || clickListener == Composer.Companion.getEmpty()) {
            clickListener = new n2_2(dismiss, 16);
            composer.updateRememberedValue(clickListener);
        }
        composer.endReplaceableGroup();
        // The tappable area is only 32 by 4 dp, the size of the handle image; a tap inside it runs
        // dismiss.
        Modifier clickableModifier = SizeKt.width(
                SizeKt.height(ClickableKt.clickable(modifierBase,
                        (Function0) clickListener), 4), 32);
        Object styleOption = b4.g_2.a;
        Drawable handleDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.drag_handle_shape);
        composer.startReplaceableGroup(-1494234083);
        Function1 rule = d7.o_2.z0;
        ContentScale rule2 = ContentScale.Companion.getFit();
        // composer.consume returns the loader provided higher in the tree, or null when none is.
        c7.ImageLoader loader = (c7.ImageLoader) composer.consume(d7.s_2.a);
        // Fallback when composer.consume(d7.s_2.a) supplies no loader: one loader shared through
        // ut.UpdateCheckKey.y0.
        if (loader == null) {
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            loader = ut.UpdateCheckKey.y0;
            if (loader == null) {
                // Double-checked: y0 is read again under the x0 lock, so two callers racing here
                // build one loader and both end up using it.
                synchronized (ut.UpdateCheckKey.x0) {
                    c7.n_2 cachedLoader = ut.UpdateCheckKey.y0;
                    if (cachedLoader != null) {
                        loader = cachedLoader;
                    } else {
                        localContext.getApplicationContext();
                        c7.n_2 createdLoader = new c7.f_2(localContext).a();
                        loader = createdLoader;
                        // Stored before the lock is released, so later callers take the fast path
                        // without locking.
                        ut.UpdateCheckKey.y0 = createdLoader;
                    }
                }
            }
        }
        d7.o_2 paint0 = com.bumptech.glide.e_2.V(handleDrawable, loader, rule, null, rule2, 1, composer);
        composer.endReplaceableGroup();
        // Empty content description; 48 fills the description's slot in the flag argument.
        ImageKt.Image(paint0, "", clickableModifier, null, null, 0.0F, null, composer, 48, 120);
        SpacerKt.Spacer(SizeKt.height(modifierBase, 14), composer, 6);
        // The heading is field a of the current state, in colour n200; calling uiState.getValue
        // here makes this composition re-read it on every emission.
        TextKt.Text(((qa.d_2) uiState.getValue()).a, null, ColorResources_androidKt.colorResource(R.color.n200, composer, 0), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        SpacerKt.Spacer(SizeKt.height(modifierBase, 22), composer, 6);
        // The three buttons sit centred in one row with 8 dp spacers between them.
        Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getCenter();
        composer.startReplaceableGroup(693286680);
        // Top alignment keeps the buttons' tops level even if their labels wrap to different
        // heights.
        MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(spaceEvenly, Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowDensity = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap pipeline2 = composer.getCurrentCompositionLocalMap();
        Function3 rowModifier = LayoutKt.modifierMaterializerOf(modifierBase);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        b9.f_2.y(composer, "composer", composer, rowPolicy2, setMeasurePolicy, composer, pipeline2, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowDensity))) {
            vh.b_2.g(rowDensity, composer, rowDensity, setCompositeKey);
        }
        Intrinsics.checkNotNullParameter(composer, "composer");
        rowModifier.invoke(new SkippableUpdater(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        String postLabel = ((qa.d_2) uiState.getValue()).b;
        composer.startReplaceableGroup(1157296644);
        // Each of the three handlers is remembered on its own, keyed only by its own callback, so
        // changing one callback rebuilds only that listener.
        boolean changedPost = composer.changed(startWithPost);
        Object postClickListener = composer.rememberedValue();
        if (changedPost || postClickListener == Composer.Companion.getEmpty()) {
            // 16 to 19 are the values paired with dismiss, post, media and camera in this sheet;
            // keep each number with its callback.
            postClickListener = new n2_2(startWithPost, 17);
            composer.updateRememberedValue(postClickListener);
        }
        composer.endReplaceableGroup();
        // Field b labels the post button with the write-post icon; media and camera below use
        // fields c and d in the same way.
        e6.m_2.h(postLabel, R.drawable.ic_write_post, (Function0) postClickListener, composer, 0);
        float gap = 8;
        SpacerKt.Spacer(SizeKt.width(modifierBase, gap), composer, 6);
        String mediaLabel = ((qa.d_2) uiState.getValue()).c;
        composer.startReplaceableGroup(1157296644);
        boolean changedMedia = composer.changed(startWithMedia);
        Object mediaClickListener = composer.rememberedValue();
        if (changedMedia || mediaClickListener == Composer.Companion.getEmpty()) {
            mediaClickListener = new n2_2(startWithMedia, 18);
            composer.updateRememberedValue(mediaClickListener);
        }
        composer.endReplaceableGroup();
        e6.m_2.h(mediaLabel, R.drawable.ic_media, (Function0) mediaClickListener, composer, 0);
        SpacerKt.Spacer(SizeKt.width(modifierBase, gap), composer, 6);
        String cameraLabel = ((qa.d_2) uiState.getValue()).d;
        composer.startReplaceableGroup(1157296644);
        boolean changedCamera = composer.changed(startWithCamera);
        Object cameraClickListener = composer.rememberedValue();
        if (changedCamera || cameraClickListener == Composer.Companion.getEmpty()) {
            cameraClickListener = new n2_2(startWithCamera, 19);
            composer.updateRememberedValue(cameraClickListener);
        }
        composer.endReplaceableGroup();
        e6.m_2.h(cameraLabel, R.drawable.ic_camera_light, (Function0) cameraClickListener, composer, 0);
        // Every group and node opened above must be closed in reverse order; adding or removing
        // one of these calls breaks the composer's group structure.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        unnamed.c_2.E(composer, true, false, false, false);
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures all six arguments and the same changed value for recomposing this scope
            // alone.
            a1.i_2 block = new a1.i_2(context, viewModel, dismiss, startWithPost, startWithMedia, startWithCamera,
                    changed, 2);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Applies a default mask in i before delegating: bit 0x10 replaces str4 with null, 0x20
     * replaces str5 and 0x80 replaces str7. With i = 0x30, str4 and str5 become null while str7 is
     * passed as given.
     */
    public static Flow searchWidgets(
            t2_2 t2,
            String str,
            String str2,
            String str3,
            boolean z,
            String str4,
            String str5,
            String str6,
            String str7,
            int i
    ) {
        String str8 = (i & 0x10) != 0 ? null : str4;
        String str9 = (i & 0x20) != 0 ? null : str5;
        String str10 = (i & 0x80) != 0 ? null : str7;
        // Casts to TimelinePermissions like the other query helpers, so another t2_2
        // implementation throws ClassCastException; the last argument is always null.
        return ((TimelinePermissions) t2).t(str, str2, str3, str8, str9, str6, str10, null);
    }

    /**
     * Card showing a month and a date, with three parameters chosen by the defaults mask: bit 1
     * gives a plain modifier, bit 2 a full-width 36 dp content modifier and bit 4 a text size of
     * 18. Bits 8, 0x10 and 0x20 only mark the month, date and z slots so they never block
     * skipping; those values are still used as passed.
     */
    public static final void DateBadge(
            Modifier modifier,
            Modifier contentModifier,
            int textSize,
            String month,
            String date,
            boolean z,
            Composer composerBase,
            int changed,
            int defaults
    ) {
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(date, "date");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-201908178);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier outerModifier = modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier's slot is set to 6 so it never blocks skipping, since its value
            // comes from here rather than from the caller.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDefault = defaults & 2;
        Modifier innerModifier = contentModifier;
        if (contentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(contentModifier) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(textSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(month) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(date) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(z) ? 131072 : 65536;
        }
        // Six unchanged slots give 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, the value compared
        // with dirty under mask 0x5b6db.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Defaults are resolved only in the non-skipped branch; when skipped, outerModifier
            // and innerModifier keep the passed values, and the restart block captures those
            // together with the same defaults mask.
            if (modifierDefault != 0) {
                outerModifier = companion;
            }
            if (contentDefault != 0) {
                // The default content modifier fills the width at 36 dp height.
                Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                Dp.Companion dimens = Dp.Companion;
                innerModifier = SizeKt.height(fillWidth, 36);
            }
            if (sizeDefault != 0) {
                textSize = 18;
            }
            boolean trace = ComposerKt.isTraceInProgress();
            Dp.Companion dimens = Dp.Companion;
            // Card with shape k1.g_2.a(4) and 8 as its third argument; its content lambda receives
            // z, the inner modifier, month, text size, date and dirty, and is created under a
            // fixed key.
            CardKt.Card(outerModifier, k1.g_2.a(4), 8,
                    ComposableLambdaKt.composableLambda(composer, 2140816427, true, new t_2(z, innerModifier, month, textSize, date, dirty)),
                    composer, dirty & 0xe | 0x1b0000);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            app.events.compose.b_2 block = new app.events.compose.b_2(outerModifier, innerModifier, textSize, month,
                    date, z, changed, defaults);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Walks a file tree depth first and deletes every file or directory whose name contains either
     * of the two marker strings. Children are handled before their parent, so a matching directory
     * is emptied of matching entries first; if other entries remain, File.delete fails and that
     * failure is ignored, as is every exception here.
     */
    public static void deleteMixpanelImages(File file) {
        try {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // listFiles returns null on an I/O error or when the directory vanished, so then
                // only the name test below runs.
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        deleteMixpanelImages(file2);
                    }
                }
            }
            // The name test covers directories as well as files, and the starting file itself, so
            // a matching root is removed too once it is empty.
            if (file.getName().contains("MixpanelAPI.Images.") || file.getName().contains("MP_IMG_")) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Row with a date and an optional time stacked on the left and a bordered 48 dp calendar box
     * on the right, pushed apart by SpaceBetween.
     */
    public static final void DateTimeLabel(
            String formattedDate,
            String formattedTime,
            Composer composerBase,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
        Intrinsics.checkNotNullParameter(formattedTime, "formattedTime");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1796162637);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(formattedDate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(formattedTime) ? 32 : 16;
        }
        // Two unchanged slots give 2 | 16 = 18, the value compared under mask 0x5b.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical topAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, topAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            // Computed once and reused for the three nodes below.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, rowLocals, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                vh.b_2.g(rowKey, composer, rowKey, setCompositeKey);
            }
            // Here the materializer is invoked directly with Integer 0 instead of through
            // vh.b_2.i, so the content group is opened separately just after.
            rowContent.invoke(vh.b_2.e(composer, "composer", composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b9.f_2.y(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                vh.b_2.g(columnKey, composer, columnKey, setCompositeKey);
            }
            vh.b_2.i(0, columnContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            TextStyle bodyStyle = lc.d_2.d;
            // dirty & 0xe forwards formattedDate's slot as the text's first slot.
            TextKt.Text(formattedDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(bodyStyle, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, null, 0L, 16777214),
                    composer, dirty & 0xe, 0, 65534);
            // The group around the optional time line keeps the composer's slots aligned whether
            // or not the time is drawn.
            composer.startReplaceableGroup(942993412);
            // An empty formattedTime draws no second line. dirty >> 3 & 0xe below moves
            // formattedTime's slot into the first slot of TextKt.Text.
            if (formattedTime.length() > 0) {
                // 16777210 (0xFFFFFA) clears bit 2 of the copy mask, so the weight of 400 is
                // applied; 16777214 (0xFFFFFE) above only applies the colour.
                FontWeight normalWeight = new FontWeight(400);
                TextKt.Text(formattedTime, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(bodyStyle, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, normalWeight, 0L,
                                16777210), composer, dirty >> 3 & 0xe, 0, 65534);
            }
            unnamed.c_2.E(composer, false, false, true, false);
            composer.endReplaceableGroup();
            float iconBoxSize = 48;
            Dp.Companion dimens = Dp.Companion;
            // A 48 dp square with a 1 dp n50 border and shape k1.g_2.a(48); the 24 dp calendar
            // icon is centred in it.
            Modifier iconBoxModifier = BorderKt.border(
                    SizeKt.height(SizeKt.width(modifier,
                            iconBoxSize), iconBoxSize), 1, ColorResources_androidKt.colorResource(R.color.n50, composer, 0),
                    k1.g_2.a(iconBoxSize));
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy iconBoxPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int iconBoxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Function3 iconBoxContent = LayoutKt.modifierMaterializerOf(iconBoxModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b9.f_2.y(composer, "composer", composer, iconBoxPolicy, setMeasurePolicy, composer, iconBoxLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iconBoxKey))) {
                vh.b_2.g(iconBoxKey, composer, iconBoxKey, setCompositeKey);
            }
            vh.b_2.i(0, iconBoxContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            Painter calendarIcon = PainterResources_androidKt.painterResource(R.drawable.ic_calendar, composer, 0);
            e4.m_2 fit = m8.a_2.n0;
            float iconSize = 24;
            // 104 sets bits 3, 5 and 6, so alignment, alpha and colour filter take their defaults
            // while fit is used as the fifth argument.
            ImageKt.Image(calendarIcon, null,
                    SizeKt.width(SizeKt.height(modifier, iconSize),
                            iconSize), null, fit, 0.0F, null, composer, 25016, 104);
            unnamed.c_2.E(composer, false, true, false, false);
            unnamed.c_2.E(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            app.events.compose.e_2 block = new app.events.compose.e_2(formattedDate, formattedTime, changed, 0);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Fills all 16 elements of a 4x4 matrix at index col * 4 + row; the array needs at least 16
     * elements and anything after index 15 is left untouched. The identity is symmetric, so
     * row-major order would give the same array.
     */
    public static final void setIdentity(float[] matrix) {
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[col * 4 + row] = (row == col) ? 1.0F : 0.0F;
            }
        }
    }

    /**
     * Event detail column: date rows, location, a private notice, participants, an about text with
     * links, the host and the admins list, each optional section drawn only when the event data
     * calls for it. Texts come from uiTranslationsState and lists from the two participant states,
     * and the dirty slots of handlers and loaders are re-sliced for each child call.
     */
    public static final void EventDetails(
            dc.s_2 event,
            Function0 linkMessageClickedHandler,
            State uiTranslationsState,
            Function0 imageLoader,
            Function0 imageUrlFormatter,
            State allEventParticipantsState,
            State adminEventParticipantsState,
            Function1 onAdminClicked,
            Composer composerBase,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(uiTranslationsState, "uiTranslationsState");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        Intrinsics.checkNotNullParameter(allEventParticipantsState, "allEventParticipantsState");
        Intrinsics.checkNotNullParameter(adminEventParticipantsState, "adminEventParticipantsState");
        Intrinsics.checkNotNullParameter(onAdminClicked, "onAdminClicked");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1194453515);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(linkMessageClickedHandler) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(uiTranslationsState) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(imageLoader) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.changedInstance(imageUrlFormatter) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(allEventParticipantsState) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changed(adminEventParticipantsState) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(onAdminClicked) ? 8388608 : 4194304;
        }
        // Eight unchanged slots sum to 4793490 (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
        // 4194304), compared under mask 0x16db6db.
        if ((dirty & 0x16db6db) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceableGroup(1260107652);
            // LocalView is read so the connection can be remembered per host View.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceableGroup(1157296644);
            boolean viewChanged = composer.changed(view);
            Object connection = composer.rememberedValue();
            if (viewChanged || connection == Composer.Companion.getEmpty()) {
                // A new NestedScrollInteropConnection is made only when the View changes, so
                // scroll deltas pass between this column and the Android view hierarchy around it.
                connection = new NestedScrollInteropConnection(view);
                composer.updateRememberedValue(connection);
            }
            composer.endReplaceableGroup();
            NestedScrollInteropConnection nestedScrollConnection = (NestedScrollInteropConnection) connection;
            composer.endReplaceableGroup();
            Modifier background = BackgroundKt.background(SizeKt.fillMaxSize(
                    androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifier, nestedScrollConnection, null), 1.0F),
                    ColorResources_androidKt.colorResource(R.color.white, composer, 0));
            Dp.Companion dimens = Dp.Companion;
            // 20 dp horizontal padding; mask 2 leaves the vertical padding at its default.
            Modifier columnModifier = PaddingKt.padding(background, 20, 0.0F, 2);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                vh.b_2.g(columnKey, composer, columnKey, setCompositeKey);
            }
            vh.b_2.i(0, columnContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            String startDate = event.v0;
            composer.startReplaceableGroup(1406185603);
            // Both date rows depend on startDate being present, though its own value is not drawn:
            // the translated texts h and l are.
            if (startDate != null) {
                SpacerKt.Spacer(SizeKt.size(modifier, 16), composer, 6);
                DateTimeLabel(((app.event.e_2) uiTranslationsState.getValue()).h,
                        ((app.event.e_2) uiTranslationsState.getValue()).l, composer, 0);
                String endDate = ((app.event.e_2) uiTranslationsState.getValue()).i;
                // The end row appears only when translation field i is non-null, 24 dp below the
                // start row.
                if (endDate != null) {
                    SpacerKt.Spacer(SizeKt.size(modifier, 24), composer, 6);
                    DateTimeLabel(endDate, ((app.event.e_2) uiTranslationsState.getValue()).m, composer, 0);
                }
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1406185966);
            String location = event.t0;
            if (location != null && location.length() > 0) {
                // dirty << 3 & 0x380 moves the link handler from this function's second slot
                // (0x70) to LocationSection's third (0x380), where the same handler sits.
                LocationSection(((app.event.e_2) uiTranslationsState.getValue()).a, location,
                        linkMessageClickedHandler, composer, dirty << 3 & 0x380);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1406186161);
            // The private notice is drawn when flag D0 is false.
            if (!event.D0) {
                PrivateLabel(((app.event.e_2) uiTranslationsState.getValue()).e,
                        ((app.event.e_2) uiTranslationsState.getValue()).f, composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1406186310);
            // The participants section is drawn only when flag z0 is set, with C0 as the count
            // passed along.
            if (event.z0) {
                int participantCount = event.C0;
                List participants = (List) allEventParticipantsState.getValue();
                String participantsAdminsLabel = ((app.event.e_2) uiTranslationsState.getValue()).n;
                String participantsLabel = ((app.event.e_2) uiTranslationsState.getValue()).o;
                int shifted = dirty >> 3;
                // shifted = dirty >> 3 moves imageLoader from 0x1c00 to 0x380 and
                // imageUrlFormatter from 0xe000 to 0x1c00, matching their third and fourth
                // positions in ParticipantsSection; 0x40 is or-ed into the list's slot.
                ParticipantsSection(participantCount, participants, imageLoader, imageUrlFormatter,
                        participantsAdminsLabel, participantsLabel, composer, shifted & 0x1c00 | (shifted & 0x380 | 0x40));
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1406186561);
            String about = event.u0;
            if (about != null && about.length() > 0) {
                // Same shift as for LocationSection, since the handler is also the third parameter
                // of AboutLinkRow.
                AboutLinkRow(about, ((app.event.e_2) uiTranslationsState.getValue()).b, linkMessageClickedHandler,
                        composer, dirty << 3 & 0x380);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1406186729);
            SenderItemResponse host = event.G0;
            // The host block needs both a host and a display name; without either the section is
            // left out.
            if (host != null) {
                String displayName = host.getDisplayName();
                if (displayName != null) {
                    String hostedByLabel = ((app.event.e_2) uiTranslationsState.getValue()).g;
                    // The avatar URL is built only for a non-blank avatar with a formatter
                    // present; otherwise it stays null.
                    String avatar = host.getImageUrls().getAvatar();
                    vc.x_2 formatter;
                    String avatarUrl;
                    if (avatar != null && !kotlin.text.StringsKt.isBlank(avatar)
                            && (formatter = (vc.x_2) imageUrlFormatter.invoke()) != null) {
                        avatarUrl = formatter.a(host.getImageUrls().getAvatar());
                    } else {
                        avatarUrl = null;
                    }
                    // Missing initials are passed as "" because HostedBy's initials slot is then
                    // read as plain text.
                    String initials = host.getDisplayNameInitials();
                    // dirty << 3 & 0xe000 moves imageLoader from 0x1c00 to HostedBy's fifth slot;
                    // its other slots stay 0, so HostedBy asks the composer about them itself.
                    HostedBy(hostedByLabel, displayName, avatarUrl, initials == null ? "" : initials, imageLoader,
                            composer, dirty << 3 & 0xe000, 0);
                }
            }
            composer.endReplaceableGroup();
            // The admins list is always drawn, even when empty, after every optional section.
            String adminsLabel = ((app.event.e_2) uiTranslationsState.getValue()).j;
            List admins = (List) adminEventParticipantsState.getValue();
            int shifted = dirty >> 3;
            // Same shifts as for participants, plus dirty >> 9 & 0xe000, which moves
            // onAdminClicked from 0x1c00000 to AdminsList's fifth slot.
            AdminsList(adminsLabel, admins, imageLoader, imageUrlFormatter, onAdminClicked, composer,
                    shifted & 0x1c00 | (shifted & 0x380 | 0x40) | dirty >> 9 & 0xe000);
            unnamed.c_2.E(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            app.events.compose.f_2 block = new app.events.compose.f_2(event, linkMessageClickedHandler,
                    uiTranslationsState, imageLoader, imageUrlFormatter, allEventParticipantsState,
                    adminEventParticipantsState, onAdminClicked, changed);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Resolves attribute i against the context's theme, following references to the final value;
     * null means the theme does not define it, so callers can tell a missing attribute from a zero
     * value.
     */
    public static TypedValue resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Row with the location label and a link-aware Android view of the text on the left, and a
     * bordered 48 dp box holding a location icon on the right; unlike its sibling sections it
     * opens with a spacer but no divider.
     */
    public static final void LocationSection(String locationLabel, String locationText,
            Function0 linkMessageClickedHandler, Composer composerBase, int changed) {
        Intrinsics.checkNotNullParameter(locationLabel, "locationLabel");
        Intrinsics.checkNotNullParameter(locationText, "locationText");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1223512528);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(locationLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(locationText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(linkMessageClickedHandler) ? 256 : 128;
        }
        // Same skip rule as AboutLinkRow: three unchanged slots give 146 under mask 0x2db.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            float spacing = 24;
            Dp.Companion dimens = Dp.Companion;
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical topAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, topAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, rowLocals, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                vh.b_2.g(rowKey, composer, rowKey, setCompositeKey);
            }
            vh.b_2.i(0, rowContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            // Weight 1 with fill true lets the text column take all the width left beside the icon
            // box, so long text wraps instead of pushing the box out.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(weightModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b9.f_2.y(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                vh.b_2.g(columnKey, composer, columnKey, setCompositeKey);
            }
            vh.b_2.i(0, columnContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            TextKt.Text(locationLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(lc.d_2.d, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, null, 0L, 16777214),
                    composer, dirty & 0xe, 0, 65534);
            Integer textStyle = R.style.TextStyle_Engage_Regular;
            composer.startReplaceableGroup(1618982084);
            boolean valueChanged = composer.changed(textStyle) | composer.changed(locationText) | composer.changed(linkMessageClickedHandler);
            Object nextValue = composer.rememberedValue();
            if (valueChanged || nextValue == Composer.Companion.getEmpty()) {
                // Passes 1 to the shared factory type where AboutLinkRow passes 0.
                nextValue = new app.events.compose.c_2(locationText, linkMessageClickedHandler, 1);
                composer.updateRememberedValue(nextValue);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) nextValue, null, null, composer, 0, 6);
            unnamed.c_2.E(composer, false, true, false, false);
            float iconBoxSize = 48;
            // The border colour is a fixed ARGB value rather than the n50 resource DateTimeLabel
            // uses.
            Modifier iconBoxModifier = BorderKt.border(
                    SizeKt.height(SizeKt.width(modifier,
                            iconBoxSize), iconBoxSize), 1, ColorKt.Color(4293651696L),
                    k1.g_2.a(iconBoxSize));
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy iconBoxPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int iconBoxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Function3 iconBoxContent = LayoutKt.modifierMaterializerOf(iconBoxModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b9.f_2.y(composer, "composer", composer, iconBoxPolicy, setMeasurePolicy, composer, iconBoxLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iconBoxKey))) {
                vh.b_2.g(iconBoxKey, composer, iconBoxKey, setCompositeKey);
            }
            vh.b_2.i(0, iconBoxContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            Painter locationIcon = PainterResources_androidKt.painterResource(R.drawable.ic_location_outlined, composer, 0);
            e4.m_2 fit = m8.a_2.n0;
            // The icon is drawn 24 dp square, reusing the spacing value as its size.
            ImageKt.Image(locationIcon, null,
                    SizeKt.width(SizeKt.height(modifier, spacing),
                            spacing), null, fit, 0.0F, null, composer, 25016, 104);
            unnamed.c_2.E(composer, false, true, false, false);
            unnamed.c_2.E(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            app.events.compose.d_2 block = new app.events.compose.d_2(locationLabel, locationText,
                    linkMessageClickedHandler, changed, 1);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Returns the theme's value only when it is typed as a boolean (type 18,
     * TypedValue.TYPE_INT_BOOLEAN); a missing attribute or any other type gives the default z, and
     * any non-zero data counts as true.
     */
    public static boolean resolveBooleanAttribute(Context context, int i, boolean z) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        if (resolveThemeAttribute != null && resolveThemeAttribute.type == 18) {
            return resolveThemeAttribute.data != 0;
        }
        return z;
    }

    /**
     * Divider-separated row with the private label and its explanation stacked on the left and a
     * bordered lock icon on the right.
     */
    public static final void PrivateLabel(String labelPrivate, String labelPrivateInfo, Composer composerBase, int changed) {
        Intrinsics.checkNotNullParameter(labelPrivate, "labelPrivate");
        Intrinsics.checkNotNullParameter(labelPrivateInfo, "labelPrivateInfo");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1122843648);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(labelPrivate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(labelPrivateInfo) ? 32 : 16;
        }
        // Two unchanged slots give 2 | 16 = 18 under mask 0x5b, as in DateTimeLabel.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            float spacing = 24;
            Dp.Companion dimens = Dp.Companion;
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            long dividerColor = ColorResources_androidKt.colorResource(R.color.n75, composer, 0);
            float thickness = 1;
            DividerKt.Divider(SizeKt.fillMaxWidth(modifier, 1.0F), dividerColor, thickness, 0.0F, composer, 390, 8);
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical topAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, topAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, rowLocals, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                vh.b_2.g(rowKey, composer, rowKey, setCompositeKey);
            }
            vh.b_2.i(0, rowContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            // Weight 1 with fill true gives the two texts all the width beside the icon box.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(weightModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b9.f_2.y(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                vh.b_2.g(columnKey, composer, columnKey, setCompositeKey);
            }
            vh.b_2.i(0, columnContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            TextStyle bodyStyle = lc.d_2.d;
            // Both texts use a fixed ARGB colour instead of the black colour resource the other
            // sections read.
            TextKt.Text(labelPrivate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(bodyStyle, ColorKt.Color(4278190080L), 0L, null, 0L, 16777214),
                    composer, dirty & 0xe, 0, 65534);
            FontWeight normalWeight = new FontWeight(400);
            // dirty >> 3 & 0xe gives the info text its own slot, and 16777210 applies the 400
            // weight on top of the body style.
            TextKt.Text(labelPrivateInfo, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(bodyStyle, ColorKt.Color(4278190080L), 0L, normalWeight, 0L,
                            16777210), composer, dirty >> 3 & 0xe, 0, 65534);
            unnamed.c_2.E(composer, false, true, false, false);
            // 10 dp start padding; mask 14 leaves top, end and bottom at their defaults.
            Modifier iconBoxPadding = PaddingKt.padding(modifier, 10, 0.0F, 0.0F, 0.0F, 14);
            float iconBoxSize = 48;
            Modifier iconBoxModifier = BorderKt.border(
                    SizeKt.size(iconBoxPadding, iconBoxSize), thickness,
                    ColorKt.Color(4293651696L), k1.g_2.a(iconBoxSize));
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy iconBoxPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int iconBoxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Function3 iconBoxContent = LayoutKt.modifierMaterializerOf(iconBoxModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b9.f_2.y(composer, "composer", composer, iconBoxPolicy, setMeasurePolicy, composer, iconBoxLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iconBoxKey))) {
                vh.b_2.g(iconBoxKey, composer, iconBoxKey, setCompositeKey);
            }
            vh.b_2.i(0, iconBoxContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            Painter lockIcon = PainterResources_androidKt.painterResource(R.drawable.ic_outlined_lock, composer, 0);
            e4.m_2 fit = m8.a_2.n0;
            ImageKt.Image(lockIcon, null,
                    SizeKt.width(SizeKt.height(modifier, spacing),
                            spacing), null, fit, 0.0F, null, composer, 25016, 104);
            unnamed.c_2.E(composer, false, true, false, false);
            unnamed.c_2.E(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            app.events.compose.e_2 block = new app.events.compose.e_2(labelPrivate, labelPrivateInfo, changed, 1);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Like resolveThemeAttribute, but a missing attribute is an error whose message names str and
     * the attribute; getResourceName can itself throw if i is not a valid resource id.
     */
    public static TypedValue requireThemeAttribute(int i, Context context, String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        throw new IllegalArgumentException(
                String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    /**
     * Divider, then a row with the hosted-by label and host name on the left and a 48 dp avatar on
     * the right. defaults bit 4 makes avatarUrl null and bit 8 makes initials "", applied only
     * when the body runs; bits 1, 2 and 0x10 only mark the label, name and loader slots so they
     * never block skipping.
     */
    public static final void HostedBy(
            String hostedByLabel,
            String hostedByName,
            String avatarUrl,
            String initials,
            Function0 imageLoader,
            Composer composerBase,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(hostedByLabel, "hostedByLabel");
        Intrinsics.checkNotNullParameter(hostedByName, "hostedByName");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(40420933);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(hostedByLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(hostedByName) ? 32 : 16;
        }
        int avatarDefault = defaults & 4;
        String avatar = avatarUrl;
        if (avatarDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(avatarUrl) ? 256 : 128;
        }
        int initialsDefault = defaults & 8;
        String initialsText = initials;
        if (initialsDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(initials) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(imageLoader) ? 16384 : 8192;
        }
        // Five unchanged slots sum to 9362, compared under mask 0xb6db.
        if ((dirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied here, so the restart block below captures the resolved avatar
            // and initials together with the same defaults mask.
            avatar = avatarDefault != 0 ? null : avatar;
            if (initialsDefault != 0) {
                initialsText = "";
            }
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            float spacing = 24;
            Dp.Companion dimens = Dp.Companion;
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            long dividerColor = ColorResources_androidKt.colorResource(R.color.n75, composer, 0);
            DividerKt.Divider(SizeKt.fillMaxWidth(modifier, 1.0F), dividerColor, 1, 0.0F, composer, 390, 8);
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical topAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, topAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, rowLocals, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                vh.b_2.g(rowKey, composer, rowKey, setCompositeKey);
            }
            // The materializer is invoked directly with Integer 0, and the content group opens on
            // the next call.
            rowContent.invoke(vh.b_2.e(composer, "composer", composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b9.f_2.y(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                vh.b_2.g(columnKey, composer, columnKey, setCompositeKey);
            }
            vh.b_2.i(0, columnContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            TextStyle bodyStyle = lc.d_2.d;
            TextStyle labelStyle = TextStyle.copy(bodyStyle, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, null,
                    0L, 16777214);
            TextKt.Text(hostedByLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, dirty & 0xe, 0, 65534);
            g3.d0_2 normalWeight = g3.d0_2.S;
            TextStyle nameStyle = TextStyle.copy(bodyStyle, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L,
                    normalWeight, 0L, 16777210);
            int shifted = dirty >> 3;
            TextKt.Text(hostedByName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle,
                    composer, shifted & 0xe, 0, 65534);
            unnamed.c_2.E(composer, false, true, false, false);
            // The flag sum realigns three slots for ProfileAvatar: initials move from 0x1c00 to
            // 0x380 (its third argument), avatarUrl from 0x380 to 0x1c00 (fourth) and imageLoader
            // from 0xe000 to 0x1c00000 (eighth); 0x30 fills the slot of the fixed 48 dp size.
            TextAppUtils.ProfileAvatar(null, 48, initialsText, avatar, k1.g_2.a(4), 0, 0, imageLoader, composer,
                    shifted & 0x380 | 0x30 | dirty << 3 & 0x1c00 | dirty << 9 & 0x1c00000, 97);
            unnamed.c_2.E(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ContactsSyncer block = new ContactsSyncer(hostedByLabel, hostedByName, avatar, initialsText, imageLoader,
                    changed, defaults, 4);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Row with two labels stacked on the left and, beside them, a horizontally scrolling strip of
     * items built from eventsParticipants and participantCount. There is no skip test, so the
     * section recomposes on every call.
     */
    public static final void ParticipantsSection(
            int participantCount,
            List eventsParticipants,
            Function0 imageLoader,
            Function0 imageUrlFormatter,
            String adminsLabel,
            String participantsLabel,
            Composer composerBase,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(eventsParticipants, "eventsParticipants");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        Intrinsics.checkNotNullParameter(adminsLabel, "adminsLabel");
        Intrinsics.checkNotNullParameter(participantsLabel, "participantsLabel");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1564766852);
        boolean trace = ComposerKt.isTraceInProgress();
        Modifier.Companion modifier = Modifier.Companion;
        Dp.Companion dimens = Dp.Companion;
        SpacerKt.Spacer(SizeKt.size(modifier, 24), composer, 6);
        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical topAlignment = Alignment.Companion.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, topAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        boolean hasApplier = composer.getApplier() instanceof Applier;
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Intrinsics.checkNotNullParameter(composer, "composer");
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set(composer, rowPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Updater.set(composer, rowLocals, setLocalMap);
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
            vh.b_2.g(rowKey, composer, rowKey, setCompositeKey);
        }
        vh.b_2.i(0, rowContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
        // Weight 1 with fill true gives the label column the width left over beside the strip.
        Modifier weightModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(weightModifier);
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        b9.f_2.y(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
            vh.b_2.g(columnKey, composer, columnKey, setCompositeKey);
        }
        vh.b_2.i(0, columnContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
        TextStyle bodyStyle = lc.d_2.d;
        // changed >> 12 & 0xe takes adminsLabel's slot (0xe000, fifth parameter) into the first
        // slot of TextKt.Text.
        TextKt.Text(adminsLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(bodyStyle, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, null, 0L, 16777214),
                composer, changed >> 12 & 0xe, 0, 65534);
        g3.d0_2 normalWeight = g3.d0_2.S;
        // changed >> 15 & 0xe does the same for participantsLabel, the sixth parameter at 0x70000.
        TextKt.Text(participantsLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(bodyStyle, ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0L, normalWeight, 0L, 16777210),
                composer, changed >> 15 & 0xe, 0, 65534);
        unnamed.c_2.E(composer, false, true, false, false);
        // Spacing of -16 dp makes neighbouring items overlap by 16 dp; the item content receives
        // the list, the count, both loaders and the full changed value.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, Arrangement.INSTANCE.spacedBy(-16), null, null, false,
                new d1_2(eventsParticipants, participantCount, imageLoader, changed, imageUrlFormatter, 1),
                composer, 24576, 239);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ContactsSyncer block = new ContactsSyncer(participantCount, eventsParticipants, imageLoader,
                    imageUrlFormatter, adminsLabel, participantsLabel, changed);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Lower-cases only A to Z and leaves every other char, non-ASCII letters included, as it is.
     * It scans up to the first upper-case letter and returns the same String instance when there
     * is none; otherwise it copies once and converts from that index on, so "aBc" is copied at
     * index 1 and becomes "abc".
     */
    public static String toLowerCaseAscii(String str) {
        int n = str.length();
        int i = 0;
        while (i < n) {
            char charAt = str.charAt(i);
            if ('A' > charAt || charAt > 'Z') {
                i++;
            } else {
                char[] charArray = str.toCharArray();
                while (i < n) {
                    char c = charArray[i];
                    if ('A' <= c && c <= 'Z') {
                        // A and a differ only in bit 0x20, so XOR with a space (0x20) turns an
                        // upper-case letter into its lower-case form.
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Collects viewModel.m0 as state and hands it, with the context, viewModel, onBackPressed and
     * changed, to a content lambda inside lc.c_2.a; there is no skip test of its own.
     */
    public static final void ReportUserScreen(
            ReportUserViewModel viewModel, Function0 onBackPressed,
            Composer composerBase, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(500553101);
        boolean trace = ComposerKt.isTraceInProgress();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        State uiState = SnapshotStateKt.collectAsState(viewModel.m0, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        lc.c_2.a(false, ComposableLambdaKt.composableLambda(composer, -655539186, true, new a1.t_2(onBackPressed, changed, uiState, context,
                viewModel, 2)), composer, 48, 1);
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            c1.x_2 block = new c1.x_2(viewModel, onBackPressed, changed, 18);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Converts each analytics event into one send request, keeping list order. Because events is a
     * List, the capacity is its size rather than the fallback of 10.
     */
    public static final ArrayList toAnalyticsRequests(List events) {
        Intrinsics.checkNotNullParameter(events, "<this>");
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10);
        ArrayList requests = new ArrayList<>(capacity);
        for (dc.a_2 event : (List<dc.a_2>) events) {
            Intrinsics.checkNotNullParameter(event, "<this>");
            // vc.r_2.K is applied to the fields b, c and d; field a is sent unchanged as the id.
            String timestamp = vc.r_2.K(event.b);
            String id = event.a;
            AnalyticsEventType eventType = event.e;
            AnalyticsContextType contextType = event.f;
            // A null context type gives a null name rather than throwing; otherwise the enum
            // constant's name is sent.
            String contextName = contextType != null ? contextType.name() : null;
            String contextId = vc.r_2.K(event.c);
            String targetId = vc.r_2.K(event.d);
            // "" and null fill the sixth and seventh arguments; 64 sets bit 6 of the default mask,
            // so the seventh takes the constructor's default rather than the null given.
            AnalyticsPayloadRequest payload = new AnalyticsPayloadRequest(id, eventType, contextName, contextId,
                    targetId, "", null, 64, null);
            requests.add(new AnalyticsSendRequest(timestamp, payload));
        }
        return requests;
    }

    /**
     * Column with a title, body text with clickable links, a row holding the author (opening the
     * story) and an optional translate control, and an optional 2:1 image that also opens the
     * story. changed covers the first ten parameters and changed1 the eleventh.
     */
    public static final void EventTeaser(
            String authorName,
            String translateLabel,
            Boolean isTranslatable,
            String title,
            String text,
            TeaserMedia teaserMedia,
            Function0 onOpenImageHandler,
            Function0 linkMessageClickedHandler,
            Function0 imageLoader,
            Function0 openStoryDetail,
            Function0 onTranslateClicked,
            Composer composerBase,
            int changed,
            int changed1
    ) {
        Intrinsics.checkNotNullParameter(onOpenImageHandler, "onOpenImageHandler");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(openStoryDetail, "openStoryDetail");
        Intrinsics.checkNotNullParameter(onTranslateClicked, "onTranslateClicked");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1326277818);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(authorName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(translateLabel) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(isTranslatable) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(text) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(teaserMedia) ? 131072 : 65536;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(linkMessageClickedHandler) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composer.changedInstance(imageLoader) ? 67108864 : 33554432;
        }
        if ((0x70000000 & changed) == 0) {
            dirty |= composer.changedInstance(openStoryDetail) ? 536870912 : 268435456;
        }
        // onTranslateClicked is the eleventh parameter, so its slot lives at 0xe of changed1.
        int dirty1 = (changed1 & 0xe) == 0 ? changed1 | (composer.changedInstance(onTranslateClicked) ? 4 : 2) : changed1;
        // The body is skipped only when dirty matches 306259090 under 0x5b45b6db and the translate
        // slot reads unchanged, 2 under 0xb.
        if ((dirty & 0x5b45b6db) == 306259090 && (dirty1 & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean trace = ComposerKt.isTraceInProgress();
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, columnLocals, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                vh.b_2.g(columnKey, composer, columnKey, setCompositeKey);
            }
            vh.b_2.i(0, columnContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            // A null title or text is drawn as an empty string rather than left out.
            String titleText = title == null ? "" : title;
            // e6.m_2.C() supplies the modifier for both the title and the body below.
            ni.b_2.d(titleText, false, e6.m_2.C(), composer, 0, 2);
            float spacing = 12;
            Dp.Companion dimens = Dp.Companion;
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            String bodyText = text == null ? "" : text;
            // The body is drawn with an empty mention list.
            List mentions = kotlin.collections.CollectionsKt.emptyList();
            Modifier bodyModifier = e6.m_2.C();
            composer.startReplaceableGroup(1157296644);
            boolean linkChanged = composer.changed(linkMessageClickedHandler);
            Object onLinkClicked = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (linkChanged || onLinkClicked == empty) {
                onLinkClicked = new n2_2(linkMessageClickedHandler, 5);
                composer.updateRememberedValue(onLinkClicked);
            }
            composer.endReplaceableGroup();
            // Link taps in the body go through the remembered n2_2 built with
            // linkMessageClickedHandler and 5.
            DbQueryUtil.c(bodyText, mentions, false, bodyModifier, (Function0) onLinkClicked, composer, 48, 4);
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            Modifier rowModifier = SizeKt.fillMaxWidth(e6.m_2.C(), 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            // Holds Top alignment; the translate row further down reuses it.
            Alignment.Vertical centerVertically = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b9.f_2.y(composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                vh.b_2.g(rowKey, composer, rowKey, setCompositeKey);
            }
            vh.b_2.i(0, rowContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(1157296644);
            boolean detailChanged = composer.changed(openStoryDetail);
            Object onAuthorClicked = composer.rememberedValue();
            if (detailChanged || onAuthorClicked == empty) {
                onAuthorClicked = new n2_2(openStoryDetail, 6);
                composer.updateRememberedValue(onAuthorClicked);
            }
            composer.endReplaceableGroup();
            Modifier authorModifier = ClickableKt.clickable(modifier, (Function0) onAuthorClicked);
            // A null author becomes ""; tapping the author name runs the remembered n2_2 built
            // with openStoryDetail and 6.
            String authorText = authorName == null ? "" : authorName;
            TextStyle linkStyle = lc.d_2.b;
            TextKt.Text(authorText, authorModifier, ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 1572864, 65528);
            // The weighted spacer pushes the translate control to the far end of the row.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composer, 0);
            composer.startReplaceableGroup(-594556329);
            // The translate control is drawn only for Boolean.TRUE; null and false both hide it.
            if (Intrinsics.areEqual(isTranslatable, Boolean.TRUE)) {
                composer.startReplaceableGroup(1157296644);
                boolean translateChanged = composer.changed(onTranslateClicked);
                Object onTranslate = composer.rememberedValue();
                if (translateChanged || onTranslate == empty) {
                    onTranslate = new n2_2(onTranslateClicked, 7);
                    composer.updateRememberedValue(onTranslate);
                }
                composer.endReplaceableGroup();
                Modifier translateModifier = ClickableKt.clickable(modifier, (Function0) onTranslate);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy translatePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int translateKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap translateLocals = composer.getCurrentCompositionLocalMap();
                Function3 translateContent = LayoutKt.modifierMaterializerOf(translateModifier);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                b9.f_2.y(composer, "composer", composer, translatePolicy, setMeasurePolicy, composer, translateLocals,
                        setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(translateKey))) {
                    vh.b_2.g(translateKey, composer, translateKey, setCompositeKey);
                }
                vh.b_2.i(0, translateContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
                // The translate image uses its painter's own size; mask 124 leaves the remaining
                // arguments at their defaults.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.translate, composer, 0), null, null,
                        null, null, 0.0F, null, composer, 56, 124);
                TextKt.Text(translateLabel == null ? "" : translateLabel, null,
                        ColorResources_androidKt.colorResource(R.color.text_color_black_hint, composer, 0), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 1572864, 65530);
                unnamed.c_2.E(composer, false, true, false, false);
            }
            unnamed.c_2.E(composer, false, false, true, false);
            composer.endReplaceableGroup();
            SpacerKt.Spacer(SizeKt.size(modifier, spacing), composer, 6);
            String imageUrl;
            if (teaserMedia != null) {
                Intrinsics.checkNotNullParameter(teaserMedia, "<this>");
                Dimension dimension = teaserMedia.c;
                String url = teaserMedia.a;
                if (dimension != null) {
                    FocalPoint focalPoint = teaserMedia.b;
                    // A crop needs dimensions, a focal point and a URL together; with dimensions
                    // but no focal point or URL, the plain url or "" is used.
                    if (focalPoint != null && url != null) {
                        // crop a 2:1 region centered horizontally and around the focal point vertically
                        double focalY = focalPoint.b + 1;
                        double two = 2;
                        double height = dimension.b;
                        // Maps focal y from -1..1 onto a pixel row counted from the top, so 1 is
                        // the top and -1 the bottom: height 1000 with focal y 0.5 gives 1000 - 750
                        // = 250.
                        int focalCenter = kotlin.math.MathKt.roundToInt(height - (int) (focalY / two * height));
                        double width = dimension.a;
                        // A full-width 2:1 crop is half as tall as it is wide, so its half height
                        // is a quarter of the width; yc is therefore clamped between width / 4 and
                        // height - width / 4, keeping the crop inside the image. Width 800 with
                        // height 1000 clamps to 200..800, so 250 stays and a top focal point of 0
                        // becomes 200.
                        int quarterWidth = kotlin.math.MathKt.roundToInt((float) width / 4);
                        // width and width / two are doubles, so a width of 800 is written as
                        // w-800.0 and xc-400.0, while yc is written as an int.
                        imageUrl = unnamed.c_2.p(url, "?",
                                "tr=ar-2-1,w-" + width + ",cm-extract,xc-" + width / two + ",yc-"
                                        + Math.min(StrictMath.max(focalCenter, quarterWidth),
                                        kotlin.math.MathKt.roundToInt(height - quarterWidth)));
                    } else {
                        imageUrl = url == null ? "" : url;
                    }
                } else {
                    imageUrl = url == null ? "" : url;
                }
            } else {
                // No teaser media means no image at all, while media without a URL still draws an
                // image slot loaded from "".
                imageUrl = null;
            }
            // The image fills the width at twice as wide as tall, opens the story through the
            // remembered n2_2 with 8, and loads with the loader imageLoader returns at this
            // composition.
            if (imageUrl != null) {
                composer.startReplaceableGroup(1157296644);
                boolean imageChanged = composer.changed(openStoryDetail);
                Object onImageClicked = composer.rememberedValue();
                if (imageChanged || onImageClicked == empty) {
                    onImageClicked = new n2_2(openStoryDetail, 8);
                    composer.updateRememberedValue(onImageClicked);
                }
                composer.endReplaceableGroup();
                Modifier imageModifier = AspectRatioKt.aspectRatio(
                        SizeKt.fillMaxWidth(ClickableKt.clickable(modifier,
                                (Function0) onImageClicked), 1.0F), 2.0F, false);
                e4.m_2 fit = m8.a_2.n0;
                // imageLoader is invoked during composition on each pass that reaches here, and
                // its result is cast to c7.ImageLoader.
                com.bumptech.glide.d_2.a(imageUrl, "", (c7.ImageLoader) imageLoader.invoke(), imageModifier, null, null,
                        null, fit, 0.0F, null, 0, composer, 12583472, 0, 1904);
            }
            unnamed.c_2.E(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            pa.v_2 block = new pa.v_2(authorName, translateLabel, isTranslatable, title, text, teaserMedia,
                    onOpenImageHandler, linkMessageClickedHandler, imageLoader, openStoryDetail, onTranslateClicked,
                    changed, changed1);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Mirror of toLowerCaseAscii for a to z: the same instance comes back when no lower-case ASCII
     * letter is present, and otherwise one copy is converted from the first such letter on, so
     * "aB1" becomes "AB1".
     */
    public static String toUpperCaseAscii(String str) {
        char c;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('a' <= charAt && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c2 = charArray[i];
                    if ('a' <= c2 && c2 <= 'z') {
                        c = (char) (c2 ^ ' ');
                    } else {
                        c = c2;
                    }
                    charArray[i] = c;
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Material tab row on a white background whose tabs come from tabs and whose highlighted index
     * is selectedIndex; defaults bit 1 swaps in a plain modifier. Mask 52 (bits 2, 4 and 5) leaves
     * the background colour, indicator and divider at their defaults, and the action colour
     * becomes the content colour. There is no skip test of its own.
     */
    public static final void TabRow(
            Modifier modifier,
            int selectedIndex,
            List tabs,
            Composer composerBase,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1947525251);
        Modifier tabModifier;
        if ((defaults & 1) != 0) {
            tabModifier = Modifier.Companion;
        } else {
            tabModifier = modifier;
        }
        boolean trace = ComposerKt.isTraceInProgress();
        // changed >> 3 & 0xe moves selectedIndex's second slot into the first slot of TabRowKt.TabRow.
        TabRowKt.TabRow(selectedIndex, BackgroundKt.background(tabModifier, ColorResources_androidKt.colorResource(R.color.white, composer, 0)),
                0L, ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), null, null,
                ComposableLambdaKt.composableLambda(composer, -1186059499, true, new c1.x_2(tabs, selectedIndex, tabModifier)), composer,
                changed >> 3 & 0xe | 0x180000, 52);
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            xc.k_2 block = new xc.k_2(selectedIndex, changed, defaults, 1, tabModifier, tabs);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Applies a translation by (f2, f3, 0) after the existing transform, updating only column 3
     * (indices 12 to 15) as M times (f2, f3, 0, 1). From the identity, f2 5 and f3 7 put 5 and 7
     * at indices 12 and 13 and leave 15 at 1. Each line reads columns 0 to 2 and its own element
     * only, so the writes do not disturb one another.
     */
    public static void translateMatrix(float[] fArr, float f2, float f3) {
        fArr[12] = (fArr[0] * f2) + (fArr[4] * f3) + (fArr[8] * 0.0f) + fArr[12];
        fArr[13] = (fArr[1] * f2) + (fArr[5] * f3) + (fArr[9] * 0.0f) + fArr[13];
        fArr[14] = f2 * fArr[2] + f3 * fArr[6] + 0.0f * fArr[10] + fArr[14];
        fArr[15] = (fArr[3] * f2) + (fArr[7] * f3) + (fArr[11] * 0.0f) + fArr[15];
    }

    /**
     * Clickable row with the translate icon in the action colour and a label beside it, padded 8
     * dp above and 12 dp below; a null label is drawn as "".
     */
    public static final void TranslateButton(
            Modifier modifier,
            Function0 onTranslateClicked,
            String str,
            Composer composerBase,
            int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onTranslateClicked, "onTranslateClicked");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1159602617);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onTranslateClicked) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(str) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean trace = ComposerKt.isTraceInProgress();
            float horizontalPadding = 0;
            Dp.Companion dimens = Dp.Companion;
            // horizontalPadding is a real 0 dp for start and end, not a default; top is 8 dp and
            // bottom 12 dp.
            Modifier paddedModifier = PaddingKt.padding(modifier, horizontalPadding, 8,
                    horizontalPadding, 12);
            composer.startReplaceableGroup(1157296644);
            boolean handlerChanged = composer.changed(onTranslateClicked);
            Object onClick = composer.rememberedValue();
            if (handlerChanged || onClick == Composer.Companion.getEmpty()) {
                // Remembered per onTranslateClicked instance, so the clickable modifier keeps the
                // same lambda until the callback changes.
                onClick = new n2_2(onTranslateClicked, 9);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.clickable(paddedModifier, (Function0) onClick);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                vh.b_2.g(rowKey, composer, rowKey, setCompositeKey);
            }
            vh.b_2.i(0, rowContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
            long tint = ColorResources_androidKt.colorResource(R.color.action_color, composer, 0);
            // The icon tint and the label colour both read action_color, keeping icon and text the
            // same colour.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.translate, composer, 0), null, null, tint, composer, 56, 4);
            String label = str == null ? "" : str;
            TextStyle linkStyle = lc.d_2.b;
            TextKt.Text(label, null, ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 1572864, 65530);
            unnamed.c_2.E(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            MixpanelManager block = new MixpanelManager(modifier, onTranslateClicked, str, changed, 12);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Returns false only when source is not a Supplier, leaving subscription to the caller.
     * Otherwise it fully handles observer and returns true, whatever the outcome.
     */
    public static boolean tryMapCallable(
            ObservableSource source,
            Observer observer,
            io.reactivex.rxjava3.functions.Function mapper) {
        EmptyDisposable EMPTY = EmptyDisposable.INSTANCE;
        if (!(source instanceof Supplier)) {
            return false;
        }
        Object object;
        try {
            object = ((Supplier) source).get();
        } catch (Throwable th) {
            // throwIfFatal rethrows only fatal errors such as VirtualMachineError; anything else
            // is delivered to observer.
            Exceptions.throwIfFatal(th);
            // onSubscribe with the empty disposable comes first because an Observer must receive
            // onSubscribe before any other signal.
            observer.onSubscribe(EMPTY);
            observer.onError(th);
            return true;
        }
        // A null value from the source counts as empty: the observer completes and mapper is never
        // called.
        if (object == null) {
            observer.onSubscribe(EMPTY);
            observer.onComplete();
            return true;
        }
        ObservableSource mappedObservable;
        try {
            Object mapped = mapper.apply(object);
            // A null from mapper becomes a NullPointerException with this message, delivered
            // through onError by the catch below.
            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
            mappedObservable = (ObservableSource) mapped;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            observer.onSubscribe(EMPTY);
            observer.onError(th);
            return true;
        }
        // A mapped source that is itself a Supplier is read directly: null completes, and a value
        // is emitted through OnClickSubscriptionListener. That listener is passed to a() before
        // run() emits.
        if (mappedObservable instanceof Supplier) {
            Object mappedValue;
            try {
                mappedValue = ((Supplier) mappedObservable).get();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                observer.onSubscribe(EMPTY);
                observer.onError(th);
                return true;
            }
            if (mappedValue == null) {
                observer.onSubscribe(EMPTY);
                observer.onComplete();
                return true;
            }
            ObservableScalarXMap.ScalarDisposable scalarDisposable = new ObservableScalarXMap.ScalarDisposable(observer, mappedValue);
            // onSubscribe comes before run, so the observer can dispose the scalar disposable
            // before the single value is sent.
            observer.onSubscribe(scalarDisposable);
            scalarDisposable.run();
        } else {
            ((Observable) mappedObservable).subscribe(observer);
        }
        // true whenever source was a Supplier, including the error and empty outcomes, so the
        // caller must not subscribe again.
        return true;
    }

    /**
     * Status chip for a Resource: a spinning icon while loading, a check on success, an error icon
     * on failure and a still spinner otherwise, followed by the state's message. A null state
     * draws nothing; otherwise the whole chip is clickable through a remembered ActionLambda built
     * from state and tapToRetry.
     */
    public static final void LoadingStatus(
            Modifier modifier,
            Resource state,
            Function0 tapToRetry,
            Composer composerBase,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(tapToRetry, "tapToRetry");
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1940759576);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier decoration = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(tapToRetry) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                decoration = companion;
            }
            boolean trace = ComposerKt.isTraceInProgress();
            // With a null state nothing is drawn, but the restart block below is still registered.
            if (state != null) {
                // androidx.compose.foundation.layout.c_2.q wraps the modifier before padding,
                // background and clip are applied.
                Modifier wrapped = androidx.compose.foundation.layout.c_2.q(decoration);
                float padding = 8;
                Dp.Companion dimens = Dp.Companion;
                Modifier padded = PaddingKt.padding(wrapped, padding);
                // The black resource at half alpha is drawn behind the content with shape
                // k1.g_2.a(24), and the content is clipped to the same shape.
                long color = Color.copy(ColorResources_androidKt.colorResource(R.color.black, composer, 0), 0.5F);
                float cornerRadius = 24;
                Modifier rounded = androidx.compose.ui.draw.ClipKt.clip(
                        BackgroundKt.background(padded, color, k1.g_2.a(cornerRadius)),
                        k1.g_2.a(cornerRadius));
                composer.startReplaceableGroup(511388516);
                // Remembered per state and callback; the handler is rebuilt whenever either
                // compares unequal to the previous composition's value.
                boolean retryChanged = composer.changed(state) | composer.changed(tapToRetry);
                Object onRetry = composer.rememberedValue();
                if (retryChanged || onRetry == Composer.Companion.getEmpty()) {
                    onRetry = new app.events.compose.ActionLambda(state, 19, tapToRetry);
                    composer.updateRememberedValue(onRetry);
                }
                composer.endReplaceableGroup();
                // The click area covers the whole padded, clipped chip.
                Modifier clickable = ClickableKt.clickable(rounded, (Function0) onRetry);
                MeasurePolicy boxPolicy = b9.f_2.o(composer, 733328855, Alignment.Companion.getCenter(), false, composer, -1323940314);
                int boxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 boxContent = LayoutKt.modifierMaterializerOf(clickable);
                boolean hasApplier = composer.getApplier() instanceof Applier;
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Intrinsics.checkNotNullParameter(composer, "composer");
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composer, boxPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composer, boxLocals, setLocalMap);
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                    vh.b_2.g(boxKey, composer, boxKey, setCompositeKey);
                }
                vh.b_2.i(0, boxContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
                Modifier rowModifier = PaddingKt.padding(decoration, padding);
                Alignment.Vertical topAlignment = Alignment.Companion.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                b9.f_2.y(composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                    vh.b_2.g(rowKey, composer, rowKey, setCompositeKey);
                }
                vh.b_2.i(0, rowContent, vh.b_2.e(composer, "composer", composer), composer, 2058660585);
                // Each branch opens its own group with a distinct key, so switching the state type
                // replaces the icon subtree instead of reusing it.
                if (state instanceof SearchLoading) {
                    composer.startReplaceableGroup(1245086449);
                    // endless spinner rotation
                    State rotation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), 0.0F, 360.0F,
                            AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Restart, 4), null, composer, 4536, 8);
                    Painter spinner = PainterResources_androidKt.painterResource(R.drawable.spinner, composer, 0);
                    String description = (String) ((SearchLoading) state).a;
                    long tint = ColorResources_androidKt.colorResource(R.color.white, composer, 0);
                    // The loading icon is sized from companion, not from decoration, so the
                    // caller's modifier does not reach this icon.
                    Modifier iconModifier = SizeKt.size(companion, 16);
                    // One turn takes 1000 ms with fast-out-slow-in easing and restarts from 0;
                    // reading the value recomposes this branch every frame, and the graphicsLayer
                    // rotation is added only for non-zero angles.
                    float degrees = ((Number) rotation.getValue()).floatValue();
                    Intrinsics.checkNotNullParameter(iconModifier, "<this>");
                    IconKt.Icon(spinner, description,
                            degrees != 0.0F
                                    ? androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(iconModifier, 0.0F, 0.0F, 0.0F, degrees, null,
                                    false, 130815)
                                    : iconModifier, tint, composer, 8, 0);
                    composer.endReplaceableGroup();
                } else if (state instanceof SearchSuccess) {
                    composer.startReplaceableGroup(1245087126);
                    Painter checkIcon = PainterResources_androidKt.painterResource(R.drawable.ic_check_circle, composer, 0);
                    Modifier iconModifier = SizeKt.size(decoration, 16);
                    // The success icon takes field c as its description and is tinted g200; the
                    // error branch below uses field a and r200.
                    IconKt.Icon(checkIcon, (String) ((SearchSuccess) state).c, iconModifier,
                            ColorResources_androidKt.colorResource(R.color.g200, composer, 0), composer, 8, 0);
                    composer.endReplaceableGroup();
                } else if (state instanceof SearchError) {
                    composer.startReplaceableGroup(1245087380);
                    Painter errorIcon = PainterResources_androidKt.painterResource(R.drawable.ic_error_outline, composer, 0);
                    Modifier iconModifier = SizeKt.size(decoration, 16);
                    IconKt.Icon(errorIcon, (String) ((SearchError) state).a, iconModifier,
                            ColorResources_androidKt.colorResource(R.color.r200, composer, 0), composer, 8, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1245087622);
                    IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.spinner, composer, 0), (String) state.a(), null,
                            ColorResources_androidKt.colorResource(R.color.white, composer, 0), composer, 8, 4);
                    composer.endReplaceableGroup();
                }
                // An 8 dp gap separates the icon from the message.
                SpacerKt.Spacer(SizeKt.width(companion, padding), composer, 6);
                Modifier textModifier = androidx.compose.foundation.layout.c_2.q(companion);
                // The message is cast to String, so a non-String value throws ClassCastException;
                // null is drawn as "".
                String message = (String) state.a();
                TextKt.Text(message == null ? "" : message, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        new TextStyle(ColorResources_androidKt.colorResource(R.color.white, composer, 0), DbQueryUtil.b0(14), g3.d0_2.X,
                                null, null, 0L, null, 0L, 16777208), composer, 48, 0, 65532);
                unnamed.c_2.E(composer, false, true, false, false);
                unnamed.c_2.E(composer, false, true, false, false);
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            h1.o_2 block = new h1.o_2(decoration, state, tapToRetry, changed, defaults, 9);
            Intrinsics.checkNotNullParameter(block, "block");
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Reads an object's header int and returns the absolute position where the object ends. The
     * low 16 bits must equal 0x4f45, else ParseException; with position 100 after the header and
     * size 40 in a 200-byte parcel, it returns 140.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int headerSize = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // The char cast keeps just the low 16 bits for the comparison; the size came from the high
        // bits or from the int that followed.
        if ((char) header == 0x4f45) {
            int i = headerSize + dataPosition;
            // i < dataPosition catches int overflow from a huge size, and i > dataSize catches a
            // size that runs past the parcel's end.
            if (i < dataPosition || i > parcel.dataSize()) {
                throw new SafeParcelReader.ParseException(unnamed.c_2.k("Size read is invalid start=", dataPosition, " end=", i), parcel);
            }
            return i;
        }
        String hexString = Integer.toHexString(header);
        throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(String.valueOf(hexString)), parcel);
    }
}
