/*
 * Static helpers that widgets, Compose screens and data code call directly. Theme checks read
 * styled attributes and throw IllegalArgumentException before a component reads its own
 * attributes. Compose functions build an avatar, a story creation form and a clickable image, and
 * each registers a restart lambda through endRestartGroup. Text helpers adjust TextView padding,
 * build text metrics params and wrap action mode callbacks. API wrappers fill fixed or
 * bit-selected default arguments before calling the interface. The one piece of mutable static
 * state shown in use is xmlErrorResources, which createXmlMessage fills once through
 * loadResourceBundle.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.miko.engage.android.R;

import model.CommentMeta;
import dc.Contact;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextKt;

import o1.x4_2;

/**
 * Declared abstract, so it cannot be instantiated directly. Every method except synchronizedNoOp
 * is static and is called through the class name.
 */
public abstract class TextAppUtils {
    public static androidx.compose.ui.graphics.ImageBitmap cachedImageBitmap;
    public static androidx.compose.ui.graphics.Canvas cachedCanvas;
    public static androidx.compose.ui.graphics.drawscope.CanvasDrawScope cachedDrawScope;
    /**
     * Starts null and is set by createXmlMessage on its first call, after which later calls reuse
     * it. The bundle is resolved with the default locale of that first call, so a later change of
     * default locale does not reload the messages.
     */
    public static ListResourceBundle xmlErrorResources;
    public static final int[] channelConfigTable = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] sampleRateTable = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    public static final int[] bitrateTable = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    public static final kr.e_2 defaultHelper = new kr.e_2();
    public static final p3.g_2 pendingRequests = new p3.g_2();
    public static final rl.d_2 pendingTaskQueue = new rl.d_2();
    public static final androidx.emoji2.text.o_2 emojiCompatHolder = new androidx.emoji2.text.o_2(1);
    public static final rl.a_2 metadataCache = new rl.a_2();
    public static final rl.b_2 defaultDispatchLimiter = new rl.b_2(0);
    public static final rl.b_2 backgroundExecutor = new rl.b_2(3);
    public static final vh.c_2 loadingPlaceholder = new vh.c_2(14, null);
    /**
     * One-element attribute arrays. The TypedArray that checkThemeAttributes builds from either
     * one therefore has a single index, 0, to test.
     */
    public static final int[] colorPrimaryAttrs = {R.attr.colorPrimary};
    public static final int[] colorPrimaryVariantAttrs = {R.attr.colorPrimaryVariant};

    /**
     * Enforcement is opt-in per component through flag index 1 of the ThemeEnforcement style
     * array. When that flag is off, only colorPrimary is checked. Each failed check throws
     * IllegalArgumentException naming the theme the app should inherit from.
     */
    public static void checkMaterialTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = attributes.getBoolean(1, false);
        // The array is recycled right after its single flag is read and before any theme lookup,
        // because nothing later reads from it.
        attributes.recycle();
        if (enforceMaterialTheme) {
            // resolveAttribute fills this holder. The trailing true makes it follow references to
            // the final value, so the type and data compared next belong to the resolved value.
            TypedValue typedValue = new TypedValue();
            // Type 18 is TypedValue.TYPE_INT_BOOLEAN, and data 0 is false. A theme that lacks
            // isMaterialTheme, or sets it to false, must therefore still define
            // colorPrimaryVariant.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                // This check runs before the colorPrimary check. A theme missing both attributes
                // therefore fails with the Theme.MaterialComponents message, not the
                // Theme.AppCompat one.
                checkThemeAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents");
            }
        }
        // colorPrimary is required whether or not enforcement is on.
        checkThemeAttributes(context, colorPrimaryAttrs, "Theme.AppCompat");
    }

    /**
     * Validates that a component has a text appearance before it reads its attributes. The enable
     * flag and the default index-0 check come from the ThemeEnforcement array. The explicit checks
     * come from the component's own attrs. Both arrays are resolved with the same AttributeSet and
     * default style.
     */
    public static void checkTextAppearance(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        // Index 2 of the style array turns the check on. When it is off, nothing is validated.
        if (!attributes.getBoolean(2, false)) {
            // The early return must recycle the array itself, because the recycle further down is
            // skipped on this path.
            attributes.recycle();
            return;
        }
        // Stays false unless one of the two branches below shows that the required attributes
        // resolve.
        boolean valid = false;
        // With explicit indices, every listed attribute must resolve to a resource id. With none,
        // only index 0 of the style array is checked.
        if (textAppearanceResIndices.length != 0) {
            // The numbers in textAppearanceResIndices are positions in attrs, not in the
            // ThemeEnforcement array, so a second TypedArray built from attrs is needed.
            TypedArray componentAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
            valid = true;
            for (int index : textAppearanceResIndices) {
                // getResourceId returns the -1 default for an attribute that is unset or is not a
                // reference. For indices {3, 5} where only index 3 holds a resource, the loop
                // breaks at 5, valid stays false and the method throws.
                if (componentAttributes.getResourceId(index, -1) == -1) {
                    valid = false;
                    break;
                }
            }
            // Recycled before the outer array. Both arrays are released before the exception below
            // can be thrown, so a failed check still returns them.
            componentAttributes.recycle();
        } else if (attributes.getResourceId(0, -1) != -1) {
            valid = true;
        }
        attributes.recycle();
        if (valid) {
            return;
        }
        // The same message is used whether the index-0 check or an explicit index failed, so it
        // does not say which attribute was missing.
        throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    /**
     * Throws at the first attribute with no value in the theme. An empty array always passes.
     */
    public static void checkThemeAttributes(Context context, int[] themeAttributes, String themeName) {
        // This overload resolves the attributes against the context's theme alone, with no
        // AttributeSet or default style. Only values from the theme count here.
        TypedArray attributes = context.obtainStyledAttributes(themeAttributes);
        boolean allPresent = true;
        int index = 0;
        // Walks the indices in order and stops at the first missing value. For three attributes
        // where index 1 has no value, index 2 is never examined.
        while (true) {
            if (index >= themeAttributes.length) {
                break;
            } else if (!attributes.hasValue(index)) {
                allPresent = false;
                break;
            } else {
                index++;
            }
        }
        attributes.recycle();
        if (allPresent) {
            return;
        }
        // The message names the theme passed in by the caller. From checkMaterialTheme this is
        // either Theme.AppCompat or Theme.MaterialComponents.
        throw new IllegalArgumentException(b9.f_2.k("The style on this component requires your app theme to be ", themeName, " (or a descendant)."));
    }

    /**
     * Rejects ranges that do not fit in a buffer of the given size. The boundary case offset ==
     * size with byteCount 0 passes, because all three tests are false. Offset 10 with byteCount 1
     * on size 10 fails the last test, since the remaining 0 is less than 1.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two longs gives a negative result if either one is negative, so one test
        // rejects both. Checking size - offset instead of offset + byteCount avoids a long
        // overflow. For size=10, offset=4, byteCount=7, the remaining 6 is less than 7, so it
        // throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            // The exception carries all three values, so a bad range can be read straight from the
            // message.
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Entry point for a component that wants validated attributes. Both checks may throw
     * IllegalArgumentException, and the attributes are read only after both pass.
     */
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr,
            int defStyleRes, int... textAppearanceResIndices) {
        // Both theme checks run before the attributes are read, so a misconfigured theme fails
        // here and not later during drawing. The caller must recycle the returned TypedArray.
        checkMaterialTheme(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
        // Reads with the same AttributeSet, attrs and style arguments that checkTextAppearance
        // used for its explicit indices, so the values it validated are the ones returned.
        return context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Variant for AppCompat tint handling. The result is a TintTypedArray wrapper, which the
     * caller must recycle when done.
     */
    public static androidx.appcompat.widget.TintTypedArray obtainTintedStyledAttributes(Context context, AttributeSet attributeSet,
            int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        // The same checks run as in obtainStyledAttributes. Here the attributes are returned
        // wrapped instead of raw.
        checkMaterialTheme(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context,
                attributeSet, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Draws a box of size by size, clipped to a shape and filled with a background color, that
     * shows either a remote image or centered initials. It follows the Compose calling convention.
     * changed carries three-bit change groups from the caller, one per parameter after bit 0.
     * defaults marks defaulted parameters bit by bit: 1 modifier, 2 size, 4 initials, 8 imageUrl,
     * 0x10 shape, 0x20 background, 0x40 text color and 0x80 imageLoader.
     */
    public static final void ProfileImage(androidx.compose.ui.Modifier modifier, float size, String initials, String imageUrl, androidx.compose.ui.graphics.Shape shape,
            int backgroundColorRes, int textColorRes, kotlin.jvm.functions.Function0 imageLoader, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Every path through the body reaches endRestartGroup below, which closes this group. An
        // early return between the two would leave the composer unbalanced.
        composerImpl.startRestartGroup(1990315215);
        // Compose change tracking: each parameter owns a bit group in "dirty", each default a bit in "defaults".
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier actualModifier = modifier;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier has 6 written into its group. The skip test below treats 6 the
            // same as unchanged, so composer.changed is never asked about it.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller left the group at 0. An unchanged
            // modifier gives 2 and a changed one gives 4. With changed 0 and a new modifier, dirty
            // becomes 4.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            // 0x30 is 6 placed in size's group at bits 4 to 6, the same treatment the modifier
            // gets.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // initials uses bits 7 to 9. In that group 256 is the value 4, changed, and 128 is the
            // value 2, unchanged.
            dirty |= composerImpl.changed(initials) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 2048 : 1024;
        }
        androidx.compose.ui.graphics.Shape actualShape = shape;
        if ((0xe000 & changed) == 0) {
            // Shape, background and text color never get 6. When one of them is defaulted it is
            // recorded as 2, unchanged, without asking the composer. 16384 and 8192 are the values
            // 4 and 2 in the group at bits 13 to 15.
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(backgroundColorRes) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(textColorRes) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            // changedInstance compares the lambda by identity. A caller that passes a new lambda
            // instance on each recomposition therefore always counts as changed, even if the
            // lambda does the same work.
            dirty |= composerImpl.changedInstance(imageLoader) ? 8388608 : 4194304;
        }
        // Skips the body only when every parameter group reports "unchanged" and the composer
        // allows skipping. Otherwise the body runs in full.
        if ((0x16db6db & dirty) == 4793490 && composerImpl.getSkipping()) {
            // Reached only when the masked dirty value equals 0x492492, meaning bit 0 is clear and
            // each of the eight groups holds 2 or 6, never 4. Skipping keeps every emitted node
            // and remembered value, and the restart scope is still updated below.
            composerImpl.skipToGroupEnd();
        } else {
            // Default resolution sits between startDefaults and endDefaults, and both are called
            // on every path that does not skip.
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // On this path the defaults were already resolved in an earlier composition and the
            // values are kept. Only the dirty bits of the defaulted parameters are cleared, so
            // they are not treated as changed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Default values are size 40, the shared shape, background n25 and text n100. The
                // dirty bits of each defaulted parameter are cleared.
                if (modifierDefault != 0) {
                    // Modifier.Companion is the empty modifier, so a defaulted modifier adds
                    // nothing of its own to the chain built below.
                    actualModifier = emptyModifier;
                }
                if (sizeDefault != 0) {
                    androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
                    // size is a Dp value passed to SizeKt.size, so the default is 40 dp on each
                    // side.
                    size = 40;
                }
                if ((defaults & 0x10) != 0) {
                    // getCircleShape returns a shape with fully rounded corners, so the default
                    // avatar is a circle.
                    androidx.compose.foundation.shape.RoundedCornerShape defaultShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                    dirty &= ~0xe000;
                    actualShape = defaultShape;
                }
                if ((defaults & 0x20) != 0) {
                    backgroundColorRes = R.color.n25;
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    textColorRes = R.color.n100;
                }
            }
            composerImpl.endDefaults();
            boolean compositionMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // The order of the chain matters. size fixes the box to size by size, and clip then
            // limits drawing to the shape. background is applied inside the clip, so the color
            // follows the shape's outline instead of filling the whole square.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(
                    androidx.compose.foundation.layout.SizeKt.size(actualModifier, size), actualShape),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(backgroundColorRes, composerImpl, 0));
            composerImpl.startReplaceableGroup(733328855);
            // Content is centered in the box. The false argument means the box does not pass its
            // minimum constraints on to its children.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            // Layout nodes can only be emitted with the expected applier, and any other applier
            // throws here.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The layout node is created on first insertion and reused on later compositions. The
            // setters that follow update its measure policy, locals and key.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composerImpl, "composer");
            androidx.compose.runtime.Updater.set(composerImpl, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is set on a new node, or when the value remembered at this slot no
            // longer equals the current hash. Otherwise the call is skipped.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKey))) {
                vh.b_2.g(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            vh.b_2.i(0, content, vh.b_2.e(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // A null or blank URL falls back to the initials. If initials are also null, the box
            // is drawn with no content.
            if (imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl)) {
                // The two branches use different group keys. Switching between an image URL and
                // initials therefore replaces the branch content instead of reusing it.
                composerImpl.startReplaceableGroup(1763730868);
                String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.a11y_profile, composerImpl, 0);
                // imageLoader is invoked each time this branch composes, and its result is cast.
                // The factory must therefore return that loader type.
                c7.g_2 loader = (c7.g_2) imageLoader.invoke();
                com.bumptech.glide.d_2.a(imageUrl, contentDescription, loader, null, null, null, null, null, 0.0F, null, 0,
                        composerImpl, dirty >> 9 & 0xe | 0x200, 0, 2040);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(1763731048);
                if (initials != null) {
                    // Initials use a fixed 16 sp font and the color resolved from textColorRes.
                    // Neither scales with size, so a large avatar still shows 16 sp text.
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(textColorRes, composerImpl, 0);
                    // The text modifier starts from the empty modifier, not the caller's, and is
                    // aligned to the box center. The caller's modifier therefore affects only the
                    // outer box.
                    androidx.compose.ui.Modifier textModifier = boxScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentSize(emptyModifier, androidx.compose.ui.Alignment.Companion.getCenter(), false), center);
                    androidx.compose.ui.text.style.TextAlign textAlign = new androidx.compose.ui.text.style.TextAlign(3);
                    TextKt.Text(initials, textModifier, textColor, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false,
                            0, 0, null, null, composerImpl, 3072, 0, 130544);
                }
                composerImpl.endReplaceableGroup();
            }
            unnamed.c_2.E(composerImpl, false, true, false, false);
        }
        // endRestartGroup returns null when no restart scope is needed for this call, and then no
        // restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and shape plus the original
            // changed/defaults flags, so a recomposition repeats the same default handling.
            xc.d_2 restart = new xc.d_2(actualModifier, size, initials, imageUrl, actualShape, backgroundColorRes,
                    textColorRes, imageLoader, changed, defaults);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Builds the story creation form. A white full-width column holds topBar, then a weighted
     * scroll area with title and description fields and a media box. After that come a call that
     * receives openCamera and openGallery, a divider and creationStepsBar. Three StateFlows from
     * the view model are read as Compose state, so any new value recomposes the screen. Unlike
     * ProfileImage it has no skip test, and the body runs on every recomposition.
     */
    public static final void CreateStoryScreen(androidx.compose.ui.Modifier modifier, CreateStoryViewModel viewModel, kotlin.jvm.functions.Function0 imageLoader,
            kotlin.jvm.functions.Function0 openCamera, kotlin.jvm.functions.Function0 openGallery, kotlin.jvm.functions.Function0 onBackPress, kotlin.jvm.functions.Function0 onNavigate, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openCamera, "openCamera");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openGallery, "openGallery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigate, "onNavigate");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(129905823);
        boolean compositionMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // collectAsState collects while this screen stays in composition. EmptyCoroutineContext
        // adds nothing to the composition's own coroutine context.
        androidx.compose.runtime.State inputState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.v0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
        androidx.compose.runtime.State mediaState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.I0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
        androidx.compose.runtime.State labelsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.t0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
        composerImpl.startReplaceableGroup(-492369756);
        // The focus requester is created once and kept for the life of this composition.
        Object cachedFocusRequester = composerImpl.rememberedValue();
        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (cachedFocusRequester == emptySlot) {
            // Created only while the slot is empty, which is on first composition. Later passes
            // reuse it, so the same requester stays attached to the title field.
            cachedFocusRequester = new androidx.compose.ui.focus.FocusRequester();
            composerImpl.updateRememberedValue(cachedFocusRequester);
        }
        composerImpl.endReplaceableGroup();
        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) cachedFocusRequester;
        // The root column does not use the caller's modifier. It fills the width with a white
        // background, and modifier is applied to the children instead.
        androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0));
        composerImpl.startReplaceableGroup(-483455358);
        // Children stack from the top and align to the start edge. The same arrangement and
        // alignment are reused for the inner scrolling column.
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 rootContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rootModifier);
        // The result is reused for the inner column further down instead of checking the applier a
        // second time.
        boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composerImpl, "composer");
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        androidx.compose.runtime.Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        androidx.compose.runtime.Updater.set(composerImpl, localMap, setLocalMap);
        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKey))) {
            vh.b_2.g(compositeKey, composerImpl, compositeKey, setCompositeKey);
        }
        rootContent.invoke(vh.b_2.e(composerImpl, "composer", composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // The topBar title and subtitle are read from the labels state on each composition, so a
        // new labels value updates the bar.
        String headerTitle = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).d;
        String headerSubtitle = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).a;
        Boolean headerFlag = viewModel.f();
        composerImpl.startReplaceableGroup(1157296644);
        boolean backPressChanged = composerImpl.changed(onBackPress);
        Object cachedBackPress = composerImpl.rememberedValue();
        // The back handler is rebuilt only when onBackPress changes. Otherwise the cached instance
        // is reused.
        if (backPressChanged || cachedBackPress == emptySlot) {
            cachedBackPress = new ma.n2_2(onBackPress, 12);
            composerImpl.updateRememberedValue(cachedBackPress);
        }
        composerImpl.endReplaceableGroup();
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) cachedBackPress;
        // Unlike onBack, this handler is built anew on every composition and is not remembered.
        com.quaranix.messenger.android.feature.home.stories.ui.creation.b_2 onHeaderAction = new com.quaranix.messenger.android.feature.home.stories.ui.creation.b_2(viewModel,
                onNavigate, 3);
        // changed & 0xe holds modifier's change bits. They are forwarded unchanged because
        // modifier is also the first parameter of topBar, creationStepsBar and the call that
        // receives openCamera and openGallery.
        int modifierChanged = changed & 0xe;
        ni.LinkUtils.INSTANCE.topBar(modifier, headerTitle, headerSubtitle, headerFlag, onBack, onHeaderAction, composerImpl, modifierChanged, 0);
        // The scroll state starts at offset 0 and is remembered across recompositions. The true
        // argument enables user scrolling, null keeps the default fling and false means the scroll
        // is not reversed.
        androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Weight 1 with fill set makes this scrolling column take the height left over in the root
        // column after the unweighted children are measured.
        androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.BackgroundKt.background(scrollModifier.then(new LayoutWeightElement(1.0F, true)),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0));
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int contentKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        androidx.compose.runtime.CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 contentBody = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(contentModifier);
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        b9.f_2.y(composerImpl, "composer", composerImpl, contentPolicy, setMeasurePolicy, composerImpl, contentLocalMap,
                setLocalMap);
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(contentKey))) {
            vh.b_2.g(contentKey, composerImpl, contentKey, setCompositeKey);
        }
        vh.b_2.i(0, contentBody, vh.b_2.e(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
        // Horizontal padding of 8 dp is applied to both text fields, with vertical padding 0.
        float horizontalPadding = 8;
        androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
        // Only the title field carries the focus requester, so requesting focus through it targets
        // the title and not the description.
        androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                androidx.compose.foundation.layout.PaddingKt.padding(modifier, horizontalPadding, 0.0F), 1.0F), focusRequester);
        // Title text is 21 sp in text_color_black, while the description below uses 17 sp.
        androidx.compose.ui.text.TextStyle titleStyle = new androidx.compose.ui.text.TextStyle(androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.text_color_black, composerImpl, 0), androidx.compose.ui.unit.TextUnitKt.getSp(21), g3.d0_2.p0,
                null, null, 0L, null, 0L, 16777208);
        androidx.compose.foundation.text.KeyboardOptions titleKeyboardOptions = new androidx.compose.foundation.text.KeyboardOptions(3, 1, 1, 2);
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
        // Both fields build the same color set from the same resources, so changing one of these
        // color resources affects both fields.
        androidx.compose.material.TextFieldColors titleColors = textFieldDefaults.textFieldColors(androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.text_color_black, composerImpl, 0), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composerImpl, 0), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0), composerImpl, 2097042);
        // The shown title always comes from inputState. What the field displays follows the view
        // model's latest value, not local typing, until the state updates.
        String title = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.z_2) inputState.getValue()).d;
        // A null title or description is shown as an empty field.
        androidx.compose.material.OutlinedTextFieldKt.OutlinedTextField(title == null ? "" : title,
                new com.quaranix.messenger.android.feature.home.stories.ui.creation.q0_2(viewModel, 0), titleModifier, false,
                false, titleStyle, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -279830524, true, new q3.b_2(labelsState, 4)), null, null, false,
                null, titleKeyboardOptions, null, false, 0, 0, null, null, titleColors, composerImpl, 12582912, 384, 520024);
        androidx.compose.ui.Modifier descriptionModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.PaddingKt.padding(modifier,
                horizontalPadding, 0.0F), 1.0F);
        androidx.compose.ui.text.TextStyle descriptionStyle = new androidx.compose.ui.text.TextStyle(androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.text_color_black, composerImpl, 0), androidx.compose.ui.unit.TextUnitKt.getSp(17),
                g3.d0_2.n0, null, null, 0L, null, 0L, 16777208);
        androidx.compose.foundation.text.KeyboardOptions descriptionKeyboardOptions = new androidx.compose.foundation.text.KeyboardOptions(3, 1, 1, 2);
        androidx.compose.material.TextFieldColors descriptionColors = textFieldDefaults.textFieldColors(androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.text_color_black, composerImpl, 0),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composerImpl, 0),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composerImpl, 0), composerImpl, 2097042);
        String description = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.z_2) inputState.getValue()).e;
        // The description uses the filled TextField while the title uses OutlinedTextField. Both
        // get identical keyboard options and colors.
        TextFieldKt.TextField(description == null ? "" : description,
                new com.quaranix.messenger.android.feature.home.stories.ui.creation.q0_2(viewModel, 1), descriptionModifier,
                false, false, descriptionStyle, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1047254342, true, new q3.b_2(labelsState, 5)), null,
                null, false, null, descriptionKeyboardOptions, null, false, 0, 0, null, null, descriptionColors, composerImpl,
                12582912, 384, 520024);
        // The box fills the available size with 24 dp horizontal padding. Its content lambda
        // receives the view model, the image loader, changed, modifier and both the input and
        // media states.
        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.PaddingKt.padding(
                androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), 24, 0.0F), null, false,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1277007969, true, new x4_2(viewModel, imageLoader, changed, modifier, inputState, mediaState, 1)),
                composerImpl, 3072, 6);
        unnamed.c_2.E(composerImpl, false, true, false, false);
        // Shifting by 6 moves openCamera's bits (0x1c00) to 0x70 and openGallery's bits (0xe000)
        // to 0x380. Those are the callee's second and third parameter slots, and modifier keeps
        // its 0xe slot.
        int shiftedChanged = changed >> 6;
        com.bumptech.glide.c_2.l(modifier, openCamera, openGallery, composerImpl,
                shiftedChanged & 0x70 | modifierChanged | shiftedChanged & 0x380, 0);
        // The divider is full width, 1 dp thick and drawn in color n75.
        long dividerColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n75, composerImpl, 0);
        androidx.compose.material.DividerKt.Divider(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), dividerColor, 1, 0.0F, composerImpl, 384, 8);
        // Three entries are built from the labels e, f and h. Only the first is constructed with
        // true as its third argument.
        ni.LinkUtils.INSTANCE.creationStepsBar(modifier,
                kotlin.collections.CollectionsKt.listOf(new com.quaranix.messenger.android.feature.home.stories.ui.creation.p0_2[]{
                        new com.quaranix.messenger.android.feature.home.stories.ui.creation.p0_2(((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).e,
                                false, true),
                        new com.quaranix.messenger.android.feature.home.stories.ui.creation.p0_2(((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).f,
                                false, false),
                        new com.quaranix.messenger.android.feature.home.stories.ui.creation.p0_2(((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).h,
                                false, false)}),
                composerImpl, modifierChanged, 0);
        // focusTrigger may be null. LaunchedEffect accepts a null key and restarts only when the
        // value differs from the one seen on the previous composition.
        Boolean focusTrigger = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.z_2) inputState.getValue()).f;
        composerImpl.startReplaceableGroup(511388516);
        // The focus effect is keyed on focusTrigger and restarts whenever that value changes. Its
        // lambda is rebuilt when inputState or the focus requester changes.
        boolean focusEffectChanged = composerImpl.changed(inputState) | composerImpl.changed(focusRequester);
        Object cachedFocusEffect = composerImpl.rememberedValue();
        if (focusEffectChanged || cachedFocusEffect == emptySlot) {
            cachedFocusEffect = new com.quaranix.messenger.android.feature.home.stories.ui.creation.r0_2(focusRequester,
                    inputState, null);
            composerImpl.updateRememberedValue(cachedFocusEffect);
        }
        composerImpl.endReplaceableGroup();
        androidx.compose.runtime.EffectsKt.LaunchedEffect(focusTrigger, (kotlin.jvm.functions.Function2) cachedFocusEffect, composerImpl, 0);
        // These calls close the groups opened above, in reverse order. Removing one would
        // unbalance the composer.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // The restart lambda gets the same seven arguments plus changed, so a restart rebuilds the
        // whole screen from the current view model state.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            z9.i_2 restart = new z9.i_2(modifier, viewModel, imageLoader, openCamera, openGallery, onBackPress, onNavigate,
                    changed);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Shows an image from imageUrl across the full width and calls onClickImage when it is tapped.
     * There is no defaults parameter, so every argument must be supplied. The three parameters use
     * change groups 0xe, 0x70 and 0x380.
     */
    public static final void ClickableImage(String imageUrl, kotlin.jvm.functions.Function0 imageLoader, kotlin.jvm.functions.Function0 onClickImage, androidx.compose.runtime.Composer composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickImage, "onClickImage");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1420722791);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // Both lambdas are compared by instance, so passing new lambda objects on each
            // recomposition defeats the skip test.
            dirty |= composerImpl.changedInstance(imageLoader) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onClickImage) ? 256 : 128;
        }
        // Skips only when all three parameters are unchanged and skipping is allowed.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            // 146 is 0x92, meaning bit 0 is clear and each of the three groups holds 2 or 6.
            composerImpl.skipToGroupEnd();
        } else {
            boolean compositionMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            composerImpl.startReplaceableGroup(1157296644);
            boolean clickChanged = composerImpl.changed(onClickImage);
            Object cachedClick = composerImpl.rememberedValue();
            // The click wrapper is rebuilt only when onClickImage changes, so clickable keeps the
            // same handler object between compositions otherwise.
            if (clickChanged || cachedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedClick = new ma.n2_2(onClickImage, 2);
                composerImpl.updateRememberedValue(cachedClick);
            }
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.ClickableKt.clickable(emptyModifier,
                    (kotlin.jvm.functions.Function0) cachedClick), 1.0F);
            androidx.compose.ui.layout.ContentScale contentScale = m8.a_2.n0;
            // dirty & 0xe forwards imageUrl's change bits. An empty content description is passed.
            com.bumptech.glide.d_2.a(imageUrl, "", (c7.g_2) imageLoader.invoke(), imageModifier, null, null, null,
                    contentScale, 0.0F, null, 0, composerImpl, dirty & 0xe | 0xc00230, 0, 1904);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            h1.b0_2 restart = new h1.b0_2(imageUrl, imageLoader, onClickImage, changed, 11);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Publishes one owner as the view model store owner, the lifecycle owner and the saved-state
     * registry owner at once. It then composes a lambda built from saveableStateHolder, content
     * and changed inside that scope. The owner's type must fit all three locals.
     */
    public static final void ProvideLocalOwners(k5.h_2 owner, androidx.compose.runtime.saveable.SaveableStateHolder saveableStateHolder, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveableStateHolder, "saveableStateHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1579360880);
        androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[3];
        androidx.compose.runtime.ProvidableCompositionLocal localViewModelStoreOwner = g5.a_2.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "viewModelStoreOwner");
        // The same owner is provided under three composition locals at once.
        providedValues[0] = g5.a_2.a.b(owner);
        providedValues[1] = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().provides(owner);
        providedValues[2] = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner().provides(owner);
        // The provided values apply only inside the lambda. Composables outside this call still
        // see the outer owners.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedValues, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -52928304, true, new l5.j_2(saveableStateHolder, content, changed, 0)),
                composerImpl, 56);
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            h1.b0_2 restart = new h1.b0_2(owner, saveableStateHolder, content, changed, 10);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Returns a value derived from the current Context and the shapes local, or a shared fallback
     * when that local is absent. It must run during composition because it reads composition
     * locals and remembered slots.
     */
    public static c1.e2_2 rememberMaterialTheme(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1809802212);
        boolean compositionMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        androidx.compose.ui.Modifier defaultModifier = c1.m_2.a;
        composerImpl.startReplaceableGroup(-81138291);
        Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        c1.c2_2 shapes = (c1.c2_2) composerImpl.consume(c1.d2_2.a);
        c1.e2_2 result;
        // Without a shapes local, the shared fallback instance is returned. Otherwise the result
        // is cached and rebuilt only when the context or the shapes change.
        if (shapes != null) {
            composerImpl.startReplaceableGroup(511388516);
            boolean inputsChanged = composerImpl.changed(context) | composerImpl.changed(shapes);
            Object cached = composerImpl.rememberedValue();
            if (inputsChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new c1.j_2(context, shapes);
                composerImpl.updateRememberedValue(cached);
            }
            composerImpl.endReplaceableGroup();
            result = (c1.e2_2) cached;
        } else {
            // The fallback is a single shared instance, so every caller without the shapes local
            // gets the same object.
            result = c1.b2_2.a;
        }
        // Closes the inner group first and then the outer group opened at the top, so both groups
        // are balanced on either branch.
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return result;
    }

    public static final int resolveOrDefault(int i, kr.j_2 source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        // -1234567890 is treated as a sentinel for "not set" and replaced by source.d(). Every
        // other value, including 0 and -1, is returned as given.
        return i == -1234567890 ? source.d() : i;
    }

    /**
     * Sets the distance from the view's top edge to the first baseline. A negative value fails the
     * Preconditions check with IllegalArgumentException before anything changes.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight);
        // From API 28 the platform call does this directly, so the padding workaround below only
        // runs on older versions.
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
            // Returning here skips the padding path entirely, so getIncludeFontPadding is never
            // consulted on these versions.
            return;
        }
        // Metrics come from the view's current paint. Text size and typeface should therefore be
        // set first, because a later size change does not recompute this padding.
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int top;
        // Font metric top and ascent are negative, since they lie above the baseline. Top padding
        // is therefore height + top. For example, height 20 and ascent -15 give padding 5.
        if (textView.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // Padding only grows the distance. If the requested height is not larger than the font's
        // own extent, the padding is left unchanged.
        if (firstBaselineToTopHeight > Math.abs(top)) {
            // Only the top padding changes. Left, right and bottom are read back and passed
            // through as they are.
            textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + top, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Same approach as setFirstBaselineToTopHeight but for the bottom edge. There is no API-level
     * shortcut, so the padding path runs on every version.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int bottom;
        if (textView.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        // Bottom and descent are positive, so the padding is height - bottom. For example, height
        // 12 and descent 4 give padding 8. Smaller requests leave the padding unchanged.
        if (lastBaselineToBottomHeight > Math.abs(bottom)) {
            // Only the bottom padding changes, and the other three sides keep their current
            // values.
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - bottom);
        }
    }

    /**
     * Returns a cold flow built with transformWhile, which stops collecting upstream the first
     * time its transform returns false. The predicate is handed to that transform, and nothing
     * runs until the result is collected.
     */
    public static final Flow takeWhileFlow(Flow flow, kotlin.jvm.functions.Function1 predicate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "predicate");
        return FlowKt.transformWhile(flow, new m5.g3_2(2, predicate, null));
    }

    public static int surfaceRotationToDegrees(int i) {
        // Only rotation values 0..3 are accepted, each a quarter turn. Anything else throws.
        if (i == 0) {
            return 0;
        }
        if (i == 1) {
            return 90;
        }
        if (i == 2) {
            return 180;
        }
        if (i == 3) {
            return 270;
        }
        // The message includes the rejected value, for example 4 or -1.
        throw new IllegalArgumentException(unnamed.c_2.i("Unsupported surface rotation: ", i));
    }

    /**
     * Builds a two-character string for one byte, with the high nibble first. The digit array from
     * LinkUtils must hold at least 16 characters, since the indexes reach 15.
     */
    public static final String toHexString(byte b) {
        char[] chars = new char[2];
        // The & 15 is needed because the byte is sign-extended before the shift. For b = -1, b >>
        // 4 is still -1, and masking gives 15. Both indexes are therefore always in 0..15.
        chars[0] = ni.LinkUtils.INSTANCE.getHexDigits()[(b >> 4) & 15];
        chars[1] = ni.LinkUtils.INSTANCE.getHexDigits()[b & 15];
        // concatToString builds a new String from the two chars, so the result is exactly two
        // characters long for every byte.
        return kotlin.text.StringsKt.concatToString(chars);
    }

    /**
     * Maps a Community to CommentMeta. The last argument is always Boolean.FALSE.
     */
    public static final CommentMeta toCommunityUiModel(Community community) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(community, "<this>");
        ImageUrls imageUrls = community.u0;
        // A missing image set becomes ImageUrls.EMPTY, and a null L or null counts become "" and
        // 0. The model therefore never carries null for them.
        if (imageUrls == null) {
            ImageUrls.Companion.getClass();
            imageUrls = ImageUrls.EMPTY;
        }
        // The argument order is e, L, S, m0, Y, X, Z, x0, imageUrls and M. Y, X, Z, x0 and M are
        // passed through with no null handling here.
        return new CommentMeta(community.e, community.L == null ? "" : community.L,
                community.S != null ? community.S.longValue() : 0L, community.m0 != null ? community.m0.longValue() : 0L,
                community.Y, community.X, community.Z, community.x0, imageUrls, community.M, Boolean.FALSE);
    }

    /**
     * Builds CommentMeta from a Page with the same argument order as toCommunityUiModel, except
     * that the eighth argument is y0 instead of x0.
     */
    public static final CommentMeta toPageUiModel(Page page) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "<this>");
        ImageUrls imageUrls = page.u0;
        // Nulls are normalised the same way as in toCommunityUiModel.
        if (imageUrls == null) {
            ImageUrls.Companion.getClass();
            imageUrls = ImageUrls.EMPTY;
        }
        return new CommentMeta(page.e, page.L == null ? "" : page.L, page.S != null ? page.S.longValue() : 0L,
                page.m0 != null ? page.m0.longValue() : 0L, page.Y, page.X, page.Z, page.y0, imageUrls, page.M,
                Boolean.FALSE);
    }

    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        // Returns the callback that was wrapped by wrapCallback. Any other callback is returned as
        // given.
        return callback instanceof s4.t_2 ? ((s4.t_2)callback).a : callback;
    }

    /**
     * On API 28 and later the callback comes back as given. unwrapCallback then also returns it
     * unchanged, since it is not of the wrapper type.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        // Wrapping happens only up to API 27. Null callbacks and callbacks that are already
        // wrapped pass through unchanged, so a callback is never wrapped twice.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof s4.t_2) && callback != null) {
            return new s4.t_2(callback, textView);
        }
        return callback;
    }

    /**
     * Linear search over two parallel arrays, checked from index 0 upward on each call.
     */
    public static String lookupMapping(String key, String[] keys, String[] values) {
        // Stops at the shorter array, so arrays of different lengths never throw. The first
        // matching key wins. A null key matches only a null entry. A null result means either no
        // match or a mapped null.
        for (int i = 0; i < Math.min(keys.length, values.length); i++) {
            // Example: key "b", keys {"a", "b", "b"} and values {"1", "2"} give "2". The loop runs
            // twice, and the third key is never reached.
            if (key == null) {
                if (keys[i] == null) {
                    return values[i];
                }
            }
            else if (key.equals(keys[i])) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Looks up a string resource named google_app_id in the chosen package. A null context fails
     * the Preconditions check with a NullPointerException before any lookup.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty package name falls back to the context's own package.
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? com.bumptech.glide.c_2.w0(context) : packageName);
        // getIdentifier returns 0 when no such string exists, so both a missing identifier and a
        // failed lookup return null.
        if (identifier == 0) {
            return null;
        }
        try {
            // If the identifier exists but the string cannot be loaded for the current
            // configuration, getString throws NotFoundException. That case is mapped to null, the
            // same as a missing identifier.
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    public void synchronizedNoOp(int i) {
        synchronized (this) {
            return;
        }
    }

    /**
     * Builds a LiveData that collects the flow while it has active observers. defaults fills in
     * omitted arguments. For example, defaults 3 gives EmptyCoroutineContext and a 5000 ms
     * timeout, whatever context was passed.
     */
    public static androidx.lifecycle.CoroutineLiveData flowToLiveData(Flow flow, kotlin.coroutines.CoroutineContext context, int defaults) {
        // Bit 1 of defaults selects the default context. Bit 2 selects a 5000 ms timeout, and
        // without it the timeout is 0.
        if ((defaults & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        // The timeout is how long CoroutineLiveData keeps collecting after its last observer
        // becomes inactive before cancelling the block. With 0 there is no grace period.
        long timeoutMillis = (defaults & 2) != 0 ? 5000L : 0L;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        androidx.lifecycle.FlowLiveDataConversions$asLiveData$1 block = new androidx.lifecycle.FlowLiveDataConversions$asLiveData$1(flow, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
        androidx.lifecycle.CoroutineLiveData liveData = new androidx.lifecycle.CoroutineLiveData(context, timeoutMillis, block);
        // A StateFlow's current value is set at once, so observers get a value before the
        // collector has started.
        if (flow instanceof StateFlow) {
            // setValue may only be called on the main thread. Other threads use postValue, which
            // delivers the value to the main thread later.
            if (androidx.arch.core.executor.ArchTaskExecutor.getInstance().isMainThread()) {
                liveData.setValue(((StateFlow) flow).getValue());
            } else {
                liveData.postValue(((StateFlow) flow).getValue());
            }
        }
        return liveData;
    }

    /**
     * Example: x = 1.0f and y = 2.0f have the bits 0x3F800000 and 0x40000000, and pack to
     * 0x3F80000040000000.
     */
    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToIntBits(x);
        // The mask is needed because widening an int to long copies its sign bit into the upper
        // half. For y = -1.0f, the bits 0xBF800000 would widen to 0xFFFFFFFFBF800000 and overwrite
        // x. Masking keeps y in the low 32 bits only, and x goes in the high 32.
        long floatsPacked = Float.floatToIntBits(y) & 0xffffffffL | xBits << 32;
        int unit = o3.m_2.c;
        // The result holds raw float bits. Each half must go through Float.intBitsToFloat to read
        // it back.
        return floatsPacked;
    }

    /**
     * Gets a view model of type l5.a_2 from the nearest LocalViewModelStoreOwner and stores a weak
     * reference to saveableStateHolder in it. It then composes content through the holder's
     * SaveableStateProvider, keyed by the view model's S field. ProvideLocalOwners is one way to
     * supply that owner.
     */
    public static final void rememberViewModel(androidx.compose.runtime.saveable.SaveableStateHolder saveableStateHolder, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1211832233);
        composerImpl.startReplaceableGroup(1729797275);
        androidx.lifecycle.ViewModelStoreOwner current = g5.a_2.a(composerImpl);
        // Throws if no owner was provided, for example when this is called outside
        // ProvideLocalOwners.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        boolean hasDefaultExtras = current instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras;
        if (hasDefaultExtras) {
            // An owner with a default factory also supplies its default creation extras. The
            // provider below is then built with that factory and those extras.
            creationExtras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(creationExtras, "{\n        viewModelStore\u2026ModelCreationExtras\n    }");
        } else {
            creationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l5.a_2.class, "modelClass");
        composerImpl.startReplaceableGroup(-1439476281);
        // ViewModelProvider.get returns the instance already in the owner's store for this class
        // if one exists, so repeated compositions receive the same view model.
        androidx.lifecycle.ViewModel viewModel = (hasDefaultExtras
                ? new androidx.lifecycle.ViewModelProvider(current.getViewModelStore(), ((androidx.lifecycle.HasDefaultViewModelProviderFactory) current).getDefaultViewModelProviderFactory(), creationExtras)
                : new androidx.lifecycle.ViewModelProvider(current)).get(l5.a_2.class);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        l5.a_2 holderViewModel = (l5.a_2) viewModel;
        // The view model holds the state holder only through a weak reference, so it does not keep
        // the holder reachable by itself.
        WeakReference reference = new WeakReference<>(saveableStateHolder);
        holderViewModel.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "<set-?>");
        // The reference is replaced on every composition, so it points at the holder passed in the
        // latest call.
        holderViewModel.X = reference;
        // changed & 0x70 forwards content's change bits, which sit in the second parameter slot
        // both here and in SaveableStateProvider.
        saveableStateHolder.SaveableStateProvider(holderViewModel.S, content, composerImpl, changed & 0x70 | 0x208);
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            l5.j_2 restart = new l5.j_2(saveableStateHolder, content, changed, 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Places a platform view at the layout node's position relative to the root, using the view's
     * current measured size.
     */
    public static final void placeLayout(androidx.compose.ui.viewinterop.AndroidViewHolder view, androidx.compose.ui.node.LayoutNode coordinates) {
        long position = androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(coordinates.getCoordinates());
        int left = kotlin.math.MathKt.roundToInt(androidx.compose.ui.geometry.Offset.getX(position));
        // roundToInt rounds to the nearest integer, with ties toward positive infinity. A position
        // of (10.4, 20.5) gives left 10 and top 21.
        int top = kotlin.math.MathKt.roundToInt(androidx.compose.ui.geometry.Offset.getY(position));
        // Uses the measured size, so the view must be measured before this call. The position is
        // rounded to the nearest pixel.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    /**
     * There is no bounds check. The caller must ensure offset + byteCount and otherOffset +
     * byteCount fit the arrays, or an ArrayIndexOutOfBoundsException follows. A byteCount of 0 or
     * less returns true.
     */
    public static final boolean regionMatches(byte[] bytes, byte[] other, int offset, int otherOffset, int byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "b");
        for (int index = 0; index < byteCount; index++) {
            // Stops at the first differing byte. With offset 1, otherOffset 0 and byteCount 2,
            // bytes[1] and bytes[2] are compared with other[0] and other[1].
            if (bytes[index + offset] != other[index + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up key in the XML error bundle and formats it with args through MessageFormat. If
     * formatting fails, the FORMAT_FAILED text is put before the unformatted pattern instead of
     * throwing.
     */
    public static final String createXmlMessage(String key, Object[] args) {
        // The bundle is loaded on first use and kept in a static field for all later calls.
        if (TextAppUtils.xmlErrorResources == null) {
            // Only the first successful call pays the loading cost. If loadResourceBundle throws,
            // the exception reaches the caller, the field stays null and the next call tries
            // again.
            TextAppUtils.xmlErrorResources = loadResourceBundle("org.apache.xml.res.XMLErrorResources");
        }
        ResourceBundle bundle = TextAppUtils.xmlErrorResources;
        if (bundle != null) {
            String message = bundle.getString(key);
            boolean throwAfterFormat;
            if (message == null) {
                message = bundle.getString("BAD_CODE");
                throwAfterFormat = true;
            } else {
                throwAfterFormat = false;
            }
            if (args != null) {
                try {
                    int length = args.length;
                    for (int index = 0; index < length; index++) {
                        // Null arguments are replaced with "" in the caller's own array, which is
                        // modified in place.
                        if (args[index] == null) {
                            args[index] = "";
                        }
                    }
                    message = MessageFormat.format(message, args);
                } catch (Exception formatError) {
                    String formatFailed = bundle.getString("FORMAT_FAILED");
                    // The result is the FORMAT_FAILED text, one space, then the raw pattern with
                    // its placeholders still in place.
                    message = new StringBuffer().append(formatFailed).append(" ").append(message).toString();
                }
            }
            // An unknown key is still formatted with the BAD_CODE text, and then thrown as a
            // RuntimeException instead of being returned.
            if (throwAfterFormat) {
                throw new RuntimeException(message);
            }
            return message;
        }
        return "Could not load any resource bundles.";
    }

    /**
     * Builds a display string for a contact from its name X and pronouns S0. For a four-character
     * name with pronouns P, the result is the name, a space and P in parentheses, with bold over
     * characters 0 to 4 only.
     */
    public static final SpannableStringBuilder toDisplayNameWithPronouns(Contact contact) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "<this>");
        CharSequence pronouns = contact.S0;
        // Null or empty pronouns give the plain name with no styling.
        boolean hasPronouns = pronouns != null && pronouns.length() != 0;
        String name = contact.X;
        SpannableStringBuilder builder;
        if (hasPronouns) {
            // Name in bold, followed by the pronouns in parentheses.
            SpannableStringBuilder styledBuilder = new SpannableStringBuilder();
            // Style 1 is Typeface.BOLD.
            StyleSpan span = new StyleSpan(1);
            int start = styledBuilder.length();
            styledBuilder.append(name);
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The bold span covers only the name, because the
            // pronouns are appended after it and the exclusive end does not extend the span to
            // them.
            styledBuilder.setSpan(span, start, styledBuilder.length(), 17);
            builder = styledBuilder.append(" (" + contact.S0 + ")");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "{\n    SpannableStringBui\u2026 ($acmePronouns)\")\n\n  }");
        } else {
            // Without pronouns no span is set, so the returned builder carries no styling at all.
            builder = new SpannableStringBuilder(name);
        }
        return builder;
    }

    /**
     * Returns a fling behavior whose decay follows the platform spline curve for the current
     * density. Both the decay spec and the behavior are remembered across compositions.
     */
    public static androidx.compose.foundation.gestures.DefaultFlingBehavior rememberFlingBehavior(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1107739818);
        boolean compositionMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        float defaultFlingValue = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction();
        composerImpl.startReplaceableGroup(904445851);
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        // The key is the density float, not the Density object. A new Density instance with the
        // same value therefore does not rebuild the decay spec.
        Float densityValue = density.getDensity();
        composerImpl.startReplaceableGroup(1157296644);
        boolean densityChanged = composerImpl.changed(densityValue);
        Object cachedDecay = composerImpl.rememberedValue();
        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The decay spec is rebuilt only when density changes, and the fling behavior only when
        // the decay spec changes.
        if (densityChanged || cachedDecay == emptySlot) {
            androidx.compose.animation.SplineBasedFloatDecayAnimationSpec splineDecay = new androidx.compose.animation.SplineBasedFloatDecayAnimationSpec(density);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splineDecay, "<this>");
            cachedDecay = androidx.compose.animation.core.DecayAnimationSpecKt.generateDecayAnimationSpec(splineDecay);
            composerImpl.updateRememberedValue(cachedDecay);
        }
        composerImpl.endReplaceableGroup();
        androidx.compose.animation.core.DecayAnimationSpec decaySpec = (androidx.compose.animation.core.DecayAnimationSpec) cachedDecay;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(1157296644);
        boolean decayChanged = composerImpl.changed(decaySpec);
        Object cachedBehavior = composerImpl.rememberedValue();
        if (decayChanged || cachedBehavior == emptySlot) {
            cachedBehavior = new androidx.compose.foundation.gestures.DefaultFlingBehavior(decaySpec, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
            composerImpl.updateRememberedValue(cachedBehavior);
        }
        composerImpl.endReplaceableGroup();
        androidx.compose.foundation.gestures.DefaultFlingBehavior flingBehavior = (androidx.compose.foundation.gestures.DefaultFlingBehavior) cachedBehavior;
        composerImpl.endReplaceableGroup();
        return flingBehavior;
    }

    /**
     * The continuation is passed through, so this has to be called from a coroutine. Bit 0x80
     * replaces the "delete,like" argument with null, and the fourth and fifth arguments are always
     * null.
     */
    public static Object getComments(CoyoApiInterface api, String targetId, String targetType, List options, Integer page,
            int pageSize, kotlin.coroutines.Continuation continuation, int defaults) {
        // When the 0x20 and 0x40 bits are set, page defaults to 0 and page size to 20.
        return api.getComments(targetId, targetType, options, null, null, (defaults & 0x20) != 0 ? Integer.valueOf(0) : page,
                (defaults & 0x40) != 0 ? 20 : pageSize, (defaults & 0x80) != 0 ? null : "delete,like", continuation);
    }

    public static final Drawable requireDrawable(Context context, int resId) {
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
        // A missing drawable throws instead of returning null, so callers never get null back.
        if (drawable == null) {
            String message = unnamed.c_2.i("Invalid resource ID: ", resId);
            throw new IllegalStateException(message.toString());
        }
        return drawable;
    }

    /**
     * The third argument is always "*", whatever sender and file are given.
     */
    public static Object getFileDetails(CoyoApiInterface api, String senderId, String fileId, kotlin.coroutines.Continuation continuation) {
        return api.getFileDetails(senderId, fileId, "*", continuation);
    }

    /**
     * Combines two rotations given in degrees. The inputs must lie in 0 to 359. With source 0 and
     * dest 450, the opposite-facing branch gives (0 - 450 + 360) % 360 = -90.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            // The + 360 keeps the result non-negative for inputs in 0..359, because Java's % takes
            // the sign of the dividend. For example, source 90 and dest 270 give (90 - 270 + 360)
            // % 360 = 180. When not opposite facing, 90 + 270 gives 360 % 360 = 0.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The message is formatted only when debug logging is enabled for this tag, so the
        // String.format work is skipped otherwise.
        if (androidx.camera.core.Logger.isDebugEnabled("CameraOrientationUtil")) {
            androidx.camera.core.Logger.d("CameraOrientationUtil",
                    String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                    Integer.valueOf(destRotationDegrees), Integer.valueOf(sourceRotationDegrees),
                    Boolean.valueOf(isOppositeFacing), Integer.valueOf(result)));
        }
        return result;
    }

    /**
     * The second argument is always the fixed value "manage,createFile".
     */
    public static Object getSenderById(CoyoApiInterface api, String senderId, kotlin.coroutines.Continuation continuation) {
        return api.getSenderById(senderId, "manage,createFile", continuation);
    }

    /**
     * Bit 2 gives a page size of 20, otherwise null. Bit 8 sends a fixed filter query string,
     * otherwise null, and bit 0x10 sends an empty string in place of filters. For defaults 3 the
     * call gets page 0, size 20 and no sort.
     */
    public static retrofit2.Call getSpecificGlobalSearchResult(CoyoApiInterface api, Integer page, String searchTerm, String filters,
            int defaults) {
        // When the 1 bit is set, page defaults to 0. The "SCORE" sort is sent only when bit 0x20
        // is set.
        return api.getSpecificGlobalSearchResult((defaults & 1) != 0 ? Integer.valueOf(0) : page,
                (defaults & 2) != 0 ? Integer.valueOf(20) : null, searchTerm,
                (defaults & 8) != 0 ? "author=100&modified&sender=100&type27" : null, (defaults & 0x10) != 0 ? "" : filters,
                (defaults & 0x20) != 0 ? "SCORE" : null);
    }

    /**
     * Builds the paint, text direction, break strategy and hyphenation settings that
     * PrecomputedTextCompat needs to lay out text the way this view would.
     */
    public static androidx.core.text.PrecomputedTextCompat.Params getTextMetricsParams(TextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 28 the platform provides the params directly, and the branches below only serve
        // older versions.
        if (sdkInt >= 28) {
            return new androidx.core.text.PrecomputedTextCompat.Params(textView.getTextMetricsParams());
        }
        // The paint is copied, so later changes to the view's paint do not alter the returned
        // params.
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        // Break strategy and hyphenation frequency are read from the view as they are at this
        // moment, and later changes to the view are not reflected.
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        TextDirectionHeuristic heuristic;
        // Password fields are always laid out left to right.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (sdkInt >= 28 && (textView.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(
                    android.icu.text.DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()[0].codePointAt(0));
            heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            // rtlLayout compares the layout direction with 1, which is View.LAYOUT_DIRECTION_RTL.
            // It matters only in the default case below.
            boolean rtlLayout = textView.getLayoutDirection() == 1;
            // Cases 2..7 are the TextView text-direction constants: any-RTL, LTR, RTL, locale,
            // first-strong LTR and first-strong RTL. Any other value, including inherit, follows
            // the resolved layout direction.
            switch (textView.getTextDirection()) {
                case 2:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case 7:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    heuristic = rtlLayout ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                            : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
            }
        }
        // The copied paint, the chosen heuristic and the two line-breaking settings are combined
        // into one Params object.
        return new androidx.core.text.PrecomputedTextCompat.Params(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * The last argument is always "comment,like,delete". page is passed as given, with no default.
     */
    public static retrofit2.Call getRalroToPaging(CoyoApiInterface api, String senderId, String appId, String parentId,
            int page) {
        // The page size here is always 10.
        return api.getRalroToPaging(senderId, appId, parentId, page, 10, "comment,like,delete");
    }

    /**
     * Each attempt uses ResourceBundle.getBundle, which runs its own fallback chain for that
     * locale before throwing MissingResourceException.
     */
    public static ListResourceBundle loadResourceBundle(String className) {
        // The default locale is tried first, then en_US. A bundle that is not a ListResourceBundle
        // causes a ClassCastException.
        Locale locale = Locale.getDefault();
        try {
            return (ListResourceBundle) ResourceBundle.getBundle(className, locale);
        } catch (MissingResourceException defaultLocaleMissing) {
            try {
                return (ListResourceBundle) ResourceBundle.getBundle(className, new Locale("en", "US"));
            } catch (MissingResourceException fallbackMissing) {
                // The new message joins the text and the class name with no separator, so it ends
                // in "bundles." followed directly by the class name. Neither of the two earlier
                // exceptions is kept as a cause.
                throw new MissingResourceException("Could not load any resource bundles.".concat(className), className, "");
            }
        }
    }

}
