/*
 * Renders the detail card for one event as a Compose content lambda: given a composer, it emits a
 * full-width column holding an optional cover image, then a row with a date badge beside a column
 * of title, location and date range, then an action button unless the event is cancelled. All
 * inputs arrive through the constructor and are read on each invoke. The event's start and end
 * strings are parsed as ISO local date-times on every composition. The read-only flag and whether
 * the event is past decide whether the button is highlighted, disabled or plain, and that choice
 * picks its colors and border. Each layout node opens groups and a node on the composer, and these
 * are closed in reverse order, so new content must sit between the matching start and close calls.
 */
package app.events.compose;

import actions.EventActionLambda;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.miko.engage.android.R;

import eventui.EventStatusMapper;

import androidx.compose.ui.graphics.SolidColor;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

/**
 * Takes the composer and an integer of change flags as its two arguments, and returns Unit unless
 * composing throws.
 */
public final class EventDetailContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final eventdata.EventItem event;
    /**
     * Only its statusMapper is read here, cast to EventStatusMapper to label the event's
     * participation status; the whole model is also passed to the button content.
     */
    public final EventListViewModel viewModel;
    public final eventui.EventUiState eventState;
    /**
     * When true, the button is never highlighted and always takes the disabled colors; the value
     * is also passed to the button content.
     */
    public final boolean isReadOnly;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * Applied to the cover string before it reaches the image call; its result is cast to String.
     */
    public final kotlin.jvm.functions.Function1 coverUrlMapper;
    /**
     * Invoked on each composition that shows a cover; its result is cast to imaging.ImageLoader.
     */
    public final kotlin.jvm.functions.Function0 requestOptionsProvider;

    public EventDetailContent(eventdata.EventItem item, EventListViewModel eventListViewModel,
                              eventui.EventUiState uiState, boolean readOnly, kotlin.jvm.functions.Function1 onActionCallback,
                              int flags, kotlin.jvm.functions.Function1 coverUrlMapper,
                              kotlin.jvm.functions.Function0 optionsProvider) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        this.event = item;
        this.viewModel = eventListViewModel;
        this.eventState = uiState;
        this.isReadOnly = readOnly;
        this.onAction = onActionCallback;
        this.coverUrlMapper = coverUrlMapper;
        this.requestOptionsProvider = optionsProvider;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Everything composed below runs inside this try, so parse failures from the date handling
        // leave through the catch at the bottom.
        try {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
            androidx.compose.runtime.ComposerImpl skippingComposer;
            // When the flags masked with 0xb equal 2 and the composer reports it is skipping,
            // nothing is emitted and the composer jumps past this group, keeping the earlier
            // output; the ComposerImpl cast only happens once the first test passes.
            if ((((Number) o2).intValue() & 0xb) == 2
                    && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                skippingComposer.skipToGroupEnd();
            } else {
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                // Outer column: full width, children stacked from the top and aligned to the
                // start.
                androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                boolean readOnly = isReadOnly;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Groups opened from here on pair with closing calls further down the same path,
                // innermost first.
                composerImpl.startReplaceableGroup(-483455358);
                androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                // Checked once and reused for every node below; if the applier isn't an Applier,
                // invalidApplier is called and composition stops with an exception before any node
                // is emitted.
                boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
                // Stays null unless an unhighlighted button is drawn, so a highlighted button gets
                // no outline.
                androidx.compose.foundation.BorderStroke border = null;
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // A new layout node is created on first insertion, otherwise the existing one is
                // reused; its measure policy and composition locals are then written.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                androidx.compose.runtime.Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
                Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                androidx.compose.runtime.Updater.set(composerImpl, localMap, setLocalMap);
                Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged node isn't updated on every recomposition.
                if (composerImpl.getInserting()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    helpers.ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                // Applies the column modifier and opens the group that holds the column's
                // children.
                helpers.ComposeHelpers.materializeAndStartGroup(0, columnContent,
                        helpers.ComposeHelpers.skippableUpdater(composerImpl, "composer", composerImpl), composerImpl,
                        2058660585);
                eventdata.EventItem item = event;
                // A null imageUrls is handled like a missing cover, so the cover box is skipped.
                ImageUrls imageUrls = item.imageUrls;
                String cover;
                if (imageUrls != null) {
                    cover = imageUrls.getCover();
                } else {
                    cover = null;
                }
                // Wraps the optional cover, so the composer sees the same group whether or not the
                // box is emitted; it is closed right after the if.
                composerImpl.startReplaceableGroup(-862023955);
                eventui.EventUiState state = eventState;
                // Cover box: full width, children placed at the top start, holding the image and,
                // for past events, a badge drawn after it.
                if (cover != null) {
                    androidx.compose.ui.Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false,
                            composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                    CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    support.NodeHelpers.updateNode(composerImpl, "composer", composerImpl, boxPolicy, setMeasurePolicy,
                            composerImpl, boxLocalMap, setLocalMap);
                    if (composerImpl.getInserting()
                            || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        helpers.ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                    }
                    boxContent.invoke(helpers.ComposeHelpers.skippableUpdater(composerImpl, "composer", composerImpl),
                            composerImpl, Integer.valueOf(0));
                    composerImpl.startReplaceableGroup(2058660585);
                    // Full-width background in the n200 color, with alpha forced to 1.
                    androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.background(
                            SizeKt.fillMaxWidth(companion, 1.0F),
                            androidx.compose.ui.graphics.Color.copy(ColorResources_androidKt.colorResource(R.color.n200, composerImpl, 0), 1.0F));
                    androidx.compose.ui.unit.Dp.Companion token = androidx.compose.ui.unit.Dp.Companion;
                    // The image area is 114 dp tall, and a 3:1 width-to-height ratio is requested
                    // after that height.
                    androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(
                            SizeKt.height(backgroundModifier, 114), 3.0F, false);
                    androidx.compose.ui.layout.ContentScale crop = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    // Hands the mapped cover URL, the state's cover description, the loader from
                    // requestOptionsProvider, the sized modifier and crop scaling to d_2.a.
                    com.bumptech.glide.d_2.a((String) coverUrlMapper.invoke(cover), state.coverDescription,
                            (imaging.ImageLoader) requestOptionsProvider.invoke(), imageModifier, null, null, null,
                            crop, 0.0F, null, 0, composerImpl, 12583424, 0, 1904);
                    // Only past events get the badge, with its text taken from state.badgeText.
                    if (item.isPast()) {
                        overlay.Badges.badge(state.badgeText, 0L, 0L, 0.0F, 0.0F, composerImpl, 0, 30);
                    }
                    // Placed where the box's content ends.
                    unnamed.GroupHelpers.endGroups(composerImpl, false, true, false, false);
                }
                composerImpl.endReplaceableGroup();
                // 16 dp, shared by the row padding, the details column's start padding and the
                // title and location end padding.
                float spacing = 16;
                androidx.compose.ui.unit.Dp.Companion token = androidx.compose.ui.unit.Dp.Companion;
                // Padding order is start, top, end, bottom: 16 dp on start, top and bottom and
                // none on end, then full width.
                androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(
                        PaddingKt.padding(companion, spacing, spacing, 0.0F, spacing), 1.0F);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
                composerImpl.startReplaceableGroup(693286680);
                // The row centers its children horizontally and aligns them to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(centerArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                support.NodeHelpers.updateNode(composerImpl, "composer", composerImpl, rowPolicy, setMeasurePolicy,
                        composerImpl, rowLocalMap, setLocalMap);
                if (composerImpl.getInserting()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    helpers.ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                helpers.ComposeHelpers.materializeAndStartGroup(0, rowContent,
                        helpers.ComposeHelpers.skippableUpdater(composerImpl, "composer", composerImpl), composerImpl,
                        2058660585);
                // Passed with badgeHeightModifier as DateBadge's first two arguments: a 56 dp
                // square and a full-width 40 dp strip.
                androidx.compose.ui.Modifier badgeModifier = SizeKt.size(companion, 56);
                androidx.compose.ui.Modifier badgeHeightModifier = SizeKt.height(
                        SizeKt.fillMaxWidth(companion, 1.0F), 40);
                DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
                String startDate = item.startDate;
                // Month text from the start date; a March start gives "Mar" under an English
                // default locale. A start string that isn't an ISO local date-time throws here.
                String month = LocalDateTime.parse(startDate, formatter).format(DateTimeFormatter.ofPattern("MMM"));
                Locale locale = Locale.getDefault();
                // The day comes from a second parse with SimpleDateFormat, whose pattern needs
                // seconds, so a start string without seconds passes the ISO parse above but fails
                // here; the checked ParseException escapes through sneakyThrow.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).parse(startDate);
                Calendar calendar = Calendar.getInstance();
                // If no date comes back, the calendar keeps the current time, and the badge shows
                // today's day of month.
                if (date != null) {
                    calendar.setTime(date);
                }
                // calendar.get(5) is DAY_OF_MONTH, zero-padded to two digits: day 7 gives "07",
                // and day 21 stays "21".
                String day = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(5))}, 1));
                // The event's cancellation flag is passed to the badge as well.
                badges.DateBadges.DateBadge(badgeModifier, badgeHeightModifier, 0, month, day, item.isCancelled(),
                        composerImpl, 54, 4);
                // The details column sits after the badge with a 16 dp start gap and takes the
                // full width it is offered.
                androidx.compose.ui.Modifier detailsModifier = SizeKt.fillMaxWidth(
                        PaddingKt.padding(companion, spacing, 0.0F, 0.0F, 0.0F), 1.0F);
                composerImpl.startReplaceableGroup(-483455358);
                // Reuses the center arrangement, here vertically, with start alignment.
                MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(centerArrangement, startAlignment,
                        composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int detailsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap detailsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 detailsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(detailsModifier);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                support.NodeHelpers.updateNode(composerImpl, "composer", composerImpl, detailsPolicy, setMeasurePolicy,
                        composerImpl, detailsLocalMap, setLocalMap);
                if (composerImpl.getInserting()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(detailsKeyHash))) {
                    helpers.ComposeHelpers.updateCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash,
                            setKeyHash);
                }
                helpers.ComposeHelpers.materializeAndStartGroup(0, detailsContent,
                        helpers.ComposeHelpers.skippableUpdater(composerImpl, "composer", composerImpl), composerImpl,
                        2058660585);
                String title = item.title;
                // The title uses the app's subtitle style recolored with the black resource, with
                // the other style fields kept from the base style; it gets 16 dp end padding.
                TextStyle titleStyle = TextStyle.copy(theme.AppTypography.subtitle,
                        ColorResources_androidKt.colorResource(R.color.black, composerImpl, 0), 0L, null, 0L, 16777214);
                TextKt.Text(title, PaddingKt.padding(companion, 0.0F, 0.0F, spacing, 0.0F),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, titleStyle, composerImpl, 48,
                        3120, 55292);
                // This group around the optional location keeps the composer's structure stable
                // when hideLocation changes between compositions.
                composerImpl.startReplaceableGroup(-59926600);
                if (!item.hideLocation) {
                    String location = state.locationText;
                    TextStyle locationStyle = TextStyle.copy(theme.AppTypography.caption,
                            ColorResources_androidKt.colorResource(R.color.color_light_grey, composerImpl, 0), 0L, null, 0L,
                            16777214);
                    TextKt.Text(location,
                            PaddingKt.padding(companion, 0.0F, 0.0F, spacing, 0.0F), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, locationStyle, composerImpl, 48,
                            0, 65532);
                }
                composerImpl.endReplaceableGroup();
                // endDate must also parse as an ISO local date-time, or composition fails.
                String endDate = item.endDate;
                DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
                LocalDateTime startDateTime = LocalDateTime.parse(startDate, isoFormatter);
                LocalDateTime endDateTime = LocalDateTime.parse(endDate, isoFormatter);
                // Only the calendar days are compared, not the times. Start and end on the same
                // day give formatDateRange(startDate, "", !isAllDay), so a timed 10:00 to 12:00
                // event passes true and an all-day one passes false. Events spanning days pass
                // both strings with false.
                String dateText = kotlin.jvm.internal.Intrinsics.areEqual(startDateTime.toLocalDate(), endDateTime.toLocalDate())
                        ? item.isAllDay ? dates.DateFormatting.formatDateRange(startDate, "", false)
                                : dates.DateFormatting.formatDateRange(startDate, "", true)
                        : dates.DateFormatting.formatDateRange(startDate, endDate, false);
                TextStyle dateStyle = TextStyle.copy(theme.AppTypography.caption,
                        ColorResources_androidKt.colorResource(R.color.color_light_grey, composerImpl, 0), 0L, null, 0L, 16777214);
                // The date line gets 25 dp end padding, wider than the 16 dp used for the title
                // and location.
                TextKt.Text(dateText, PaddingKt.padding(companion, 0.0F, 0.0F, 25, 0.0F),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, dateStyle, composerImpl, 48,
                        3120, 55292);
                // These two calls sit where the details column and then the row end.
                unnamed.GroupHelpers.endGroups(composerImpl, false, true, false, false);
                unnamed.GroupHelpers.endGroups(composerImpl, false, true, false, false);
                EventListViewModel listViewModel = viewModel;
                // Highlighted when the status label matches and the event is still actionable
                int highlighted;
                // Intrinsics.areEqual treats two nulls as equal, so a null label against a null
                // statusLabel also counts as a match.
                if (kotlin.jvm.internal.Intrinsics.areEqual(
                        ((EventStatusMapper) listViewModel.statusMapper).labelFor(item.participationStatus),
                        state.statusLabel) && !item.isPast() && !readOnly) {
                    highlighted = 1;
                } else {
                    highlighted = 0;
                }
                boolean disabled;
                // disabled is the negation of the actionable part of the highlight test, so a
                // highlighted button is never disabled.
                if (!readOnly && !item.isPast()) {
                    disabled = false;
                } else {
                    disabled = true;
                }
                kotlin.Pair colors;
                // Highlighted takes precedence over disabled. Highlighted gives an n15 container
                // with black content, disabled gives white with disabled_button_text, and anything
                // else white with black. Each branch has its own group key, so switching branches
                // replaces that group's content.
                if (highlighted != 0) {
                    composerImpl.startReplaceableGroup(-862021456);
                    long containerColor = ColorResources_androidKt.colorResource(R.color.n15, composerImpl, 0);
                    androidx.compose.ui.graphics.Color container = new androidx.compose.ui.graphics.Color(containerColor);
                    long contentColor = ColorResources_androidKt.colorResource(R.color.black, composerImpl, 0);
                    androidx.compose.ui.graphics.Color content = new androidx.compose.ui.graphics.Color(contentColor);
                    colors = new kotlin.Pair(container, content);
                    composerImpl.endReplaceableGroup();
                } else if (disabled) {
                    composerImpl.startReplaceableGroup(-862021329);
                    long containerColor = ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0);
                    androidx.compose.ui.graphics.Color container = new androidx.compose.ui.graphics.Color(containerColor);
                    long contentColor = ColorResources_androidKt.colorResource(R.color.disabled_button_text, composerImpl, 0);
                    androidx.compose.ui.graphics.Color content = new androidx.compose.ui.graphics.Color(contentColor);
                    colors = new kotlin.Pair(container, content);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-862021200);
                    long containerColor = ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0);
                    androidx.compose.ui.graphics.Color container = new androidx.compose.ui.graphics.Color(containerColor);
                    long contentColor = ColorResources_androidKt.colorResource(R.color.black, composerImpl, 0);
                    androidx.compose.ui.graphics.Color content = new androidx.compose.ui.graphics.Color(contentColor);
                    colors = new kotlin.Pair(container, content);
                    composerImpl.endReplaceableGroup();
                }
                // Cancelled events get no button, though the color groups above still run.
                if (!item.isCancelled()) {
                    composerImpl.startReplaceableGroup(-862021018);
                    // Only an unhighlighted button gets the 1 dp border_button_color outline.
                    if (highlighted == 0) {
                        long borderColor = ColorResources_androidKt.colorResource(R.color.border_button_color, composerImpl, 0);
                        SolidColor borderBrush = new SolidColor(borderColor);
                        border = new androidx.compose.foundation.BorderStroke(1, borderBrush);
                    }
                    composerImpl.endReplaceableGroup();
                    // The button fills the width, with 10 dp padding on every side.
                    androidx.compose.ui.Modifier buttonModifier = PaddingKt.padding(
                            SizeKt.fillMaxWidth(companion, 1.0F), 10);
                    PaddingValues contentPadding = androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding();
                    // Container and content colors come from the pair chosen above.
                    ButtonColors buttonColors = androidx.compose.material.ButtonDefaults.INSTANCE.buttonColors(
                            ((androidx.compose.ui.graphics.Color) colors.getFirst()).value, ((androidx.compose.ui.graphics.Color) colors.getSecond()).value, 0L, 0L,
                            composerImpl, 0, 12);
                    Boolean disabledValue = disabled;
                    // The click handler is remembered and rebuilt only when disabled, onAction or
                    // the event changes, or when nothing has been remembered yet; otherwise the
                    // same instance is passed to Button on each recomposition.
                    composerImpl.startReplaceableGroup(1618982084);
                    boolean changed = composerImpl.changed(disabledValue);
                    kotlin.jvm.functions.Function1 onAction = this.onAction;
                    boolean invalid = changed | composerImpl.changed(onAction) | composerImpl.changed(item);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // disabled is captured by value, so the handler sees the state from when
                        // it was built until the next rebuild.
                        onClick = new EventActionLambda(disabled, onAction, item, 4);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    composerImpl.endReplaceableGroup();
                    // border may be null here, and the content lambda receives readOnly, the
                    // state, the view model and the event.
                    androidx.compose.material.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, buttonModifier, false, null, null,
                            null, border, buttonColors, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -964816036, true,
                                    new elements.ButtonContentLambda(readOnly, state, listViewModel, item, 1)),
                            composerImpl, 805306416, 316);
                }
                // Placed where the outer column ends.
                unnamed.GroupHelpers.endGroups(composerImpl, false, true, false, false);
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Whatever composition threw is rethrown as is, so callers see the original exception
            // type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
