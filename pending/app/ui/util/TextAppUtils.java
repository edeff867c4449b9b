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

import dc.CommentMeta;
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

import o1.i7_2;
import o1.x4_2;
import o1.y6_2;
import o1.y7_2;

public abstract class TextAppUtils {
    public static h2.y_2 cachedImageBitmap;
    public static h2.o_2 cachedCanvas;
    public static j2.c_2 cachedDrawScope;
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
    public static final int[] colorPrimaryAttrs = {R.attr.colorPrimary};
    public static final int[] colorPrimaryVariantAttrs = {R.attr.colorPrimaryVariant};

    public static void checkMaterialTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, ah.a_2.O, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = attributes.getBoolean(1, false);
        attributes.recycle();
        if (enforceMaterialTheme) {
            TypedValue typedValue = new TypedValue();
            // Type 18 is TypedValue.TYPE_INT_BOOLEAN, and data 0 is false. A theme that lacks
            // isMaterialTheme, or sets it to false, must therefore still define
            // colorPrimaryVariant.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                checkThemeAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents");
            }
        }
        // colorPrimary is required whether or not enforcement is on.
        checkThemeAttributes(context, colorPrimaryAttrs, "Theme.AppCompat");
    }

    public static void checkTextAppearance(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, ah.a_2.O, defStyleAttr, defStyleRes);
        // Index 2 of the style array turns the check on. When it is off, nothing is validated.
        if (!attributes.getBoolean(2, false)) {
            attributes.recycle();
            return;
        }
        boolean valid = false;
        // With explicit indices, every listed attribute must resolve to a resource id. With none,
        // only index 0 of the style array is checked.
        if (textAppearanceResIndices.length != 0) {
            TypedArray componentAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
            valid = true;
            for (int index : textAppearanceResIndices) {
                if (componentAttributes.getResourceId(index, -1) == -1) {
                    valid = false;
                    break;
                }
            }
            componentAttributes.recycle();
        } else if (attributes.getResourceId(0, -1) != -1) {
            valid = true;
        }
        attributes.recycle();
        if (valid) {
            return;
        }
        throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    /**
     * Throws at the first attribute with no value in the theme. An empty array always passes.
     */
    public static void checkThemeAttributes(Context context, int[] themeAttributes, String themeName) {
        TypedArray attributes = context.obtainStyledAttributes(themeAttributes);
        boolean allPresent = true;
        int index = 0;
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
        throw new IllegalArgumentException(b9.f_2.k("The style on this component requires your app theme to be ", themeName, " (or a descendant)."));
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two longs gives a negative result if either one is negative, so one test
        // rejects both. Checking size - offset instead of offset + byteCount avoids a long
        // overflow. For size=10, offset=4, byteCount=7, the remaining 6 is less than 7, so it
        // throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static TypedArray obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr,
            int defStyleRes, int... textAppearanceResIndices) {
        // Both theme checks run before the attributes are read, so a misconfigured theme fails
        // here and not later during drawing. The caller must recycle the returned TypedArray.
        checkMaterialTheme(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
    }

    public static androidx.appcompat.widget.g3_2 obtainTintedStyledAttributes(Context context, AttributeSet attributeSet,
            int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        // The same checks run as in obtainStyledAttributes. Here the attributes are returned
        // wrapped instead of raw.
        checkMaterialTheme(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return new androidx.appcompat.widget.g3_2(context,
                context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    public static final void ProfileImage(c2.m_2 modifier, float size, String initials, String imageUrl, h2.i0_2 shape,
            int backgroundColorRes, int textColorRes, rn.a_2 imageLoader, q1.i_2 composer, int changed, int defaults) {
        sn.o_2.checkNotNullParameter(imageLoader, "imageLoader");
        q1.w_2 composerImpl = (q1.w_2) composer;
        composerImpl.c0(1990315215);
        // Compose change tracking: each parameter owns a bit group in "dirty", each default a bit in "defaults".
        int modifierDefault = defaults & 1;
        c2.m_2 actualModifier = modifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.c(size) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(initials) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(imageUrl) ? 2048 : 1024;
        }
        h2.i0_2 actualShape = shape;
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.f(shape) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.d(backgroundColorRes) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.d(textColorRes) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composerImpl.h(imageLoader) ? 8388608 : 4194304;
        }
        // Skips the body only when every parameter group reports "unchanged" and the composer
        // allows skipping. Otherwise the body runs in full.
        if ((0x16db6db & dirty) == 4793490 && composerImpl.C()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            c2.j_2 emptyModifier = c2.j_2.c;
            // On this path the defaults were already resolved in an earlier composition and the
            // values are kept. Only the dirty bits of the defaulted parameters are cleared, so
            // they are not treated as changed.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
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
                    actualModifier = emptyModifier;
                }
                if (sizeDefault != 0) {
                    m3.s_2 dpCompanion = o3.d_2.L;
                    size = 40;
                }
                if ((defaults & 0x10) != 0) {
                    k1.f_2 defaultShape = k1.g_2.a;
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
            composerImpl.v();
            c1.l_2 compositionMarker = q1.x_2.a;
            c2.f_2 center = ut.a_2.o0;
            c2.m_2 boxModifier = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.c_2.i(actualModifier, size), actualShape),
                    c0.f_2.j(backgroundColorRes, composerImpl));
            composerImpl.b0(733328855);
            u2.j0_2 boxPolicy = f1.s_2.c(center, false, composerImpl);
            composerImpl.b0(-1323940314);
            int compositeKey = c0.f_2.t(composerImpl);
            q1.s1_2 localMap = composerImpl.o();
            w2.i_2.D.getClass();
            w2.m_2 factory = w2.h_2.b;
            x1.b_2 content = androidx.compose.ui.layout.a_2.n(boxModifier);
            // Layout nodes can only be emitted with the expected applier, and any other applier
            // throws here.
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
            sn.o_2.checkNotNullParameter(composerImpl, "composer");
            com.bumptech.glide.e_2.X(composerImpl, boxPolicy, w2.h_2.f);
            com.bumptech.glide.e_2.X(composerImpl, localMap, w2.h_2.e);
            l2.f0_2 setCompositeKey = w2.h_2.i;
            if (composerImpl.M || !sn.o_2.areEqual(composerImpl.F(), Integer.valueOf(compositeKey))) {
                vh.b_2.g(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            vh.b_2.i(0, content, vh.b_2.e(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // A null or blank URL falls back to the initials. If initials are also null, the box
            // is drawn with no content.
            if (imageUrl != null && !lq.z_2.isBlank(imageUrl)) {
                composerImpl.b0(1763730868);
                String contentDescription = zb.k2_2.H0(R.string.a11y_profile, composerImpl);
                c7.g_2 loader = (c7.g_2) imageLoader.invoke();
                com.bumptech.glide.d_2.a(imageUrl, contentDescription, loader, null, null, null, null, null, 0.0F, null, 0,
                        composerImpl, dirty >> 9 & 0xe | 0x200, 0, 2040);
                composerImpl.u(false);
            } else {
                composerImpl.b0(1763731048);
                if (initials != null) {
                    long fontSize = zb.k2_2.b0(16);
                    long textColor = c0.f_2.j(textColorRes, composerImpl);
                    c2.m_2 textModifier = boxScope.a(androidx.compose.foundation.layout.c_2.o(emptyModifier), center);
                    m3.l_2 textAlign = new m3.l_2(3);
                    y7_2.b(initials, textModifier, textColor, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false,
                            0, 0, null, null, composerImpl, 3072, 0, 130544);
                }
                composerImpl.u(false);
            }
            unnamed.c_2.E(composerImpl, false, true, false, false);
        }
        q1.x1_2 scope = composerImpl.w();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and shape plus the original
            // changed/defaults flags, so a recomposition repeats the same default handling.
            xc.d_2 restart = new xc.d_2(actualModifier, size, initials, imageUrl, actualShape, backgroundColorRes,
                    textColorRes, imageLoader, changed, defaults);
            sn.o_2.checkNotNullParameter(restart, "block");
            scope.d = restart;
        }
    }

    public static final void CreateStoryScreen(c2.m_2 modifier, CreateStoryViewModel viewModel, rn.a_2 imageLoader,
            rn.a_2 openCamera, rn.a_2 openGallery, rn.a_2 onBackPress, rn.a_2 onNavigate, q1.i_2 composer, int changed) {
        sn.o_2.checkNotNullParameter(modifier, "modifier");
        sn.o_2.checkNotNullParameter(viewModel, "viewModel");
        sn.o_2.checkNotNullParameter(imageLoader, "imageLoader");
        sn.o_2.checkNotNullParameter(openCamera, "openCamera");
        sn.o_2.checkNotNullParameter(openGallery, "openGallery");
        sn.o_2.checkNotNullParameter(onBackPress, "onBackPress");
        sn.o_2.checkNotNullParameter(onNavigate, "onNavigate");
        q1.w_2 composerImpl = (q1.w_2) composer;
        composerImpl.c0(129905823);
        c1.l_2 compositionMarker = q1.x_2.a;
        q1.j3_2 inputState = b0.s_2.n(viewModel.v0, composerImpl);
        q1.h1_2 mediaState = b0.s_2.n(viewModel.I0, composerImpl);
        q1.j3_2 labelsState = b0.s_2.n(viewModel.t0, composerImpl);
        composerImpl.b0(-492369756);
        // The focus requester is created once and kept for the life of this composition.
        Object cachedFocusRequester = composerImpl.F();
        nj.d_2 emptySlot = n5.k_2.M;
        if (cachedFocusRequester == emptySlot) {
            cachedFocusRequester = new f2.j_2();
            composerImpl.n0(cachedFocusRequester);
        }
        composerImpl.u(false);
        f2.j_2 focusRequester = (f2.j_2) cachedFocusRequester;
        c2.m_2 rootModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(c2.j_2.c),
                c0.f_2.j(R.color.white, composerImpl));
        composerImpl.b0(-483455358);
        f1.c_2 verticalArrangement = f1.j_2.c;
        c2.d_2 horizontalAlignment = ut.a_2.u0;
        u2.j0_2 columnPolicy = f1.x_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.b0(-1323940314);
        int compositeKey = c0.f_2.t(composerImpl);
        q1.s1_2 localMap = composerImpl.o();
        w2.i_2.D.getClass();
        w2.m_2 factory = w2.h_2.b;
        x1.b_2 rootContent = androidx.compose.ui.layout.a_2.n(rootModifier);
        boolean hasApplier = composerImpl.a instanceof q1.d_2;
        if (!hasApplier) {
            c0.f_2.A();
            throw null;
        }
        composerImpl.e0();
        if (composerImpl.M) {
            composerImpl.n(factory);
        } else {
            composerImpl.p0();
        }
        sn.o_2.checkNotNullParameter(composerImpl, "composer");
        l2.f0_2 setMeasurePolicy = w2.h_2.f;
        com.bumptech.glide.e_2.X(composerImpl, columnPolicy, setMeasurePolicy);
        l2.f0_2 setLocalMap = w2.h_2.e;
        com.bumptech.glide.e_2.X(composerImpl, localMap, setLocalMap);
        l2.f0_2 setCompositeKey = w2.h_2.i;
        if (composerImpl.M || !sn.o_2.areEqual(composerImpl.F(), Integer.valueOf(compositeKey))) {
            vh.b_2.g(compositeKey, composerImpl, compositeKey, setCompositeKey);
        }
        rootContent.invoke(vh.b_2.e(composerImpl, "composer", composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.b0(2058660585);
        String headerTitle = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).d;
        String headerSubtitle = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).a;
        Boolean headerFlag = viewModel.f();
        composerImpl.b0(1157296644);
        boolean backPressChanged = composerImpl.f(onBackPress);
        Object cachedBackPress = composerImpl.F();
        // The back handler is rebuilt only when onBackPress changes. Otherwise the cached instance
        // is reused.
        if (backPressChanged || cachedBackPress == emptySlot) {
            cachedBackPress = new ma.n2_2(onBackPress, 12);
            composerImpl.n0(cachedBackPress);
        }
        composerImpl.u(false);
        rn.a_2 onBack = (rn.a_2) cachedBackPress;
        com.quaranix.messenger.android.feature.home.stories.ui.creation.b_2 onHeaderAction = new com.quaranix.messenger.android.feature.home.stories.ui.creation.b_2(viewModel,
                onNavigate, 3);
        int modifierChanged = changed & 0xe;
        ni.b_2.c(modifier, headerTitle, headerSubtitle, headerFlag, onBack, onHeaderAction, composerImpl, modifierChanged, 0);
        c2.m_2 scrollModifier = androidx.compose.foundation.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier),
                androidx.compose.foundation.a_2.l(composerImpl));
        sn.o_2.checkNotNullParameter(scrollModifier, "<this>");
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        c2.m_2 contentModifier = androidx.compose.foundation.a_2.e(scrollModifier.j(new LayoutWeightElement(1.0F, true)),
                c0.f_2.j(R.color.white, composerImpl));
        composerImpl.b0(-483455358);
        u2.j0_2 contentPolicy = f1.x_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.b0(-1323940314);
        int contentKey = c0.f_2.t(composerImpl);
        q1.s1_2 contentLocalMap = composerImpl.o();
        x1.b_2 contentBody = androidx.compose.ui.layout.a_2.n(contentModifier);
        if (!hasApplier) {
            c0.f_2.A();
            throw null;
        }
        composerImpl.e0();
        if (composerImpl.M) {
            composerImpl.n(factory);
        } else {
            composerImpl.p0();
        }
        b9.f_2.y(composerImpl, "composer", composerImpl, contentPolicy, setMeasurePolicy, composerImpl, contentLocalMap,
                setLocalMap);
        if (composerImpl.M || !sn.o_2.areEqual(composerImpl.F(), Integer.valueOf(contentKey))) {
            vh.b_2.g(contentKey, composerImpl, contentKey, setCompositeKey);
        }
        vh.b_2.i(0, contentBody, vh.b_2.e(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
        float horizontalPadding = 8;
        m3.s_2 dpCompanion = o3.d_2.L;
        c2.m_2 titleModifier = androidx.compose.ui.focus.a_2.k(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.q(modifier, horizontalPadding, 0.0F, 2)), focusRequester);
        b3.a0_2 titleStyle = new b3.a0_2(c0.f_2.j(R.color.text_color_black, composerImpl), zb.k2_2.b0(21), g3.d0_2.p0,
                null, null, 0L, null, 0L, 16777208);
        l1.r0_2 titleKeyboardOptions = new l1.r0_2(3, 1, 1, 2);
        y6_2 textFieldDefaults = y6_2.a;
        o1.j0_2 titleColors = y6_2.e(c0.f_2.j(R.color.text_color_black, composerImpl), c0.f_2.j(R.color.white, composerImpl),
                c0.f_2.j(R.color.action_color, composerImpl), c0.f_2.j(R.color.white, composerImpl),
                c0.f_2.j(R.color.white, composerImpl), composerImpl, 2097042);
        String title = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.z_2) inputState.getValue()).d;
        // A null title or description is shown as an empty field.
        o1.i3_2.a(title == null ? "" : title,
                new com.quaranix.messenger.android.feature.home.stories.ui.creation.q0_2(viewModel, 0), titleModifier, false,
                false, titleStyle, null, sn.n_2.H(composerImpl, -279830524, new q3.b_2(labelsState, 4)), null, null, false,
                null, titleKeyboardOptions, null, false, 0, 0, null, null, titleColors, composerImpl, 12582912, 384, 520024);
        c2.m_2 descriptionModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.q(modifier,
                horizontalPadding, 0.0F, 2));
        b3.a0_2 descriptionStyle = new b3.a0_2(c0.f_2.j(R.color.text_color_black, composerImpl), zb.k2_2.b0(17),
                g3.d0_2.n0, null, null, 0L, null, 0L, 16777208);
        l1.r0_2 descriptionKeyboardOptions = new l1.r0_2(3, 1, 1, 2);
        o1.j0_2 descriptionColors = y6_2.e(c0.f_2.j(R.color.text_color_black, composerImpl),
                c0.f_2.j(R.color.white, composerImpl), c0.f_2.j(R.color.action_color, composerImpl),
                c0.f_2.j(R.color.white, composerImpl), c0.f_2.j(R.color.white, composerImpl), composerImpl, 2097042);
        String description = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.z_2) inputState.getValue()).e;
        i7_2.a(description == null ? "" : description,
                new com.quaranix.messenger.android.feature.home.stories.ui.creation.q0_2(viewModel, 1), descriptionModifier,
                false, false, descriptionStyle, null, sn.n_2.H(composerImpl, 1047254342, new q3.b_2(labelsState, 5)), null,
                null, false, null, descriptionKeyboardOptions, null, false, 0, 0, null, null, descriptionColors, composerImpl,
                12582912, 384, 520024);
        androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.c_2.c(modifier), 24, 0.0F, 2), null, false,
                sn.n_2.H(composerImpl, 1277007969, new x4_2(viewModel, imageLoader, changed, modifier, inputState, mediaState, 1)),
                composerImpl, 3072, 6);
        unnamed.c_2.E(composerImpl, false, true, false, false);
        // Shifting by 6 moves openCamera's bits (0x1c00) to 0x70 and openGallery's bits (0xe000)
        // to 0x380. Those are the callee's second and third parameter slots, and modifier keeps
        // its 0xe slot.
        int shiftedChanged = changed >> 6;
        com.bumptech.glide.c_2.l(modifier, openCamera, openGallery, composerImpl,
                shiftedChanged & 0x70 | modifierChanged | shiftedChanged & 0x380, 0);
        long dividerColor = c0.f_2.j(R.color.n75, composerImpl);
        sn.n_2.g(androidx.compose.foundation.layout.c_2.d(modifier), dividerColor, 1, 0.0F, composerImpl, 384, 8);
        ni.b_2.b(modifier,
                fn.d0_2.listOf(new com.quaranix.messenger.android.feature.home.stories.ui.creation.p0_2[]{
                        new com.quaranix.messenger.android.feature.home.stories.ui.creation.p0_2(((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).e,
                                false, true),
                        new com.quaranix.messenger.android.feature.home.stories.ui.creation.p0_2(((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).f,
                                false, false),
                        new com.quaranix.messenger.android.feature.home.stories.ui.creation.p0_2(((com.quaranix.messenger.android.feature.home.stories.ui.creation.a0_2) labelsState.getValue()).h,
                                false, false)}),
                composerImpl, modifierChanged, 0);
        Boolean focusTrigger = ((com.quaranix.messenger.android.feature.home.stories.ui.creation.z_2) inputState.getValue()).f;
        composerImpl.b0(511388516);
        // The focus effect is keyed on focusTrigger and restarts whenever that value changes. Its
        // lambda is rebuilt when inputState or the focus requester changes.
        boolean focusEffectChanged = composerImpl.f(inputState) | composerImpl.f(focusRequester);
        Object cachedFocusEffect = composerImpl.F();
        if (focusEffectChanged || cachedFocusEffect == emptySlot) {
            cachedFocusEffect = new com.quaranix.messenger.android.feature.home.stories.ui.creation.r0_2(focusRequester,
                    inputState, null);
            composerImpl.n0(cachedFocusEffect);
        }
        composerImpl.u(false);
        q1.s0_2.d(focusTrigger, (rn.n_2) cachedFocusEffect, composerImpl);
        // These calls close the groups opened above, in reverse order. Removing one would
        // unbalance the composer.
        composerImpl.u(false);
        composerImpl.u(true);
        composerImpl.u(false);
        composerImpl.u(false);
        q1.x1_2 scope = composerImpl.w();
        if (scope != null) {
            z9.i_2 restart = new z9.i_2(modifier, viewModel, imageLoader, openCamera, openGallery, onBackPress, onNavigate,
                    changed);
            sn.o_2.checkNotNullParameter(restart, "block");
            scope.d = restart;
        }
    }

    public static final void ClickableImage(String imageUrl, rn.a_2 imageLoader, rn.a_2 onClickImage, q1.i_2 composer,
            int changed) {
        sn.o_2.checkNotNullParameter(imageUrl, "imageUrl");
        sn.o_2.checkNotNullParameter(imageLoader, "imageLoader");
        sn.o_2.checkNotNullParameter(onClickImage, "onClickImage");
        q1.w_2 composerImpl = (q1.w_2) composer;
        composerImpl.c0(1420722791);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(imageLoader) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(onClickImage) ? 256 : 128;
        }
        // Skips only when all three parameters are unchanged and skipping is allowed.
        if ((dirty & 0x2db) == 146 && composerImpl.C()) {
            composerImpl.V();
        } else {
            c1.l_2 compositionMarker = q1.x_2.a;
            c2.j_2 emptyModifier = c2.j_2.c;
            composerImpl.b0(1157296644);
            boolean clickChanged = composerImpl.f(onClickImage);
            Object cachedClick = composerImpl.F();
            if (clickChanged || cachedClick == n5.k_2.M) {
                cachedClick = new ma.n2_2(onClickImage, 2);
                composerImpl.n0(cachedClick);
            }
            composerImpl.u(false);
            c2.m_2 imageModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.k(emptyModifier,
                    (rn.a_2) cachedClick));
            e4.m_2 contentScale = m8.a_2.n0;
            // dirty & 0xe forwards imageUrl's change bits. An empty content description is passed.
            com.bumptech.glide.d_2.a(imageUrl, "", (c7.g_2) imageLoader.invoke(), imageModifier, null, null, null,
                    contentScale, 0.0F, null, 0, composerImpl, dirty & 0xe | 0xc00230, 0, 1904);
        }
        q1.x1_2 scope = composerImpl.w();
        if (scope != null) {
            h1.b0_2 restart = new h1.b0_2(imageUrl, imageLoader, onClickImage, changed, 11);
            sn.o_2.checkNotNullParameter(restart, "block");
            scope.d = restart;
        }
    }

    public static final void ProvideLocalOwners(k5.h_2 owner, z1.d_2 saveableStateHolder, rn.n_2 content, q1.i_2 composer,
            int changed) {
        sn.o_2.checkNotNullParameter(owner, "<this>");
        sn.o_2.checkNotNullParameter(saveableStateHolder, "saveableStateHolder");
        sn.o_2.checkNotNullParameter(content, "content");
        q1.w_2 composerImpl = (q1.w_2) composer;
        composerImpl.c0(-1579360880);
        q1.v1_2[] providedValues = new q1.v1_2[3];
        q1.r0_2 localViewModelStoreOwner = g5.a_2.a;
        sn.o_2.checkNotNullParameter(owner, "viewModelStoreOwner");
        // The same owner is provided under three composition locals at once.
        providedValues[0] = g5.a_2.a.b(owner);
        providedValues[1] = androidx.compose.ui.platform.m0_2.d.b(owner);
        providedValues[2] = androidx.compose.ui.platform.m0_2.e.b(owner);
        l1.a1_2.a(providedValues, sn.n_2.H(composerImpl, -52928304, new l5.j_2(saveableStateHolder, content, changed, 0)),
                composerImpl, 56);
        q1.x1_2 scope = composerImpl.w();
        if (scope != null) {
            h1.b0_2 restart = new h1.b0_2(owner, saveableStateHolder, content, changed, 10);
            sn.o_2.checkNotNullParameter(restart, "block");
            scope.d = restart;
        }
    }

    public static c1.e2_2 rememberMaterialTheme(q1.i_2 composer) {
        q1.w_2 composerImpl = (q1.w_2) composer;
        composerImpl.b0(1809802212);
        c1.l_2 compositionMarker = q1.x_2.a;
        c2.m_2 defaultModifier = c1.m_2.a;
        composerImpl.b0(-81138291);
        Context context = (Context) composerImpl.l(androidx.compose.ui.platform.m0_2.b);
        c1.c2_2 shapes = (c1.c2_2) composerImpl.l(c1.d2_2.a);
        c1.e2_2 result;
        // Without a shapes local, the shared fallback instance is returned. Otherwise the result
        // is cached and rebuilt only when the context or the shapes change.
        if (shapes != null) {
            composerImpl.b0(511388516);
            boolean inputsChanged = composerImpl.f(context) | composerImpl.f(shapes);
            Object cached = composerImpl.F();
            if (inputsChanged || cached == n5.k_2.M) {
                cached = new c1.j_2(context, shapes);
                composerImpl.n0(cached);
            }
            composerImpl.u(false);
            result = (c1.e2_2) cached;
        } else {
            result = c1.b2_2.a;
        }
        composerImpl.u(false);
        composerImpl.u(false);
        return result;
    }

    public static final int resolveOrDefault(int i, kr.j_2 source) {
        sn.o_2.checkNotNullParameter(source, "<this>");
        // -1234567890 is treated as a sentinel for "not set" and replaced by source.d(). Every
        // other value, including 0 and -1, is returned as given.
        return i == -1234567890 ? source.d() : i;
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        ug.h3_2.h(firstBaselineToTopHeight);
        // From API 28 the platform call does this directly, so the padding workaround below only
        // runs on older versions.
        if (Build.VERSION.SDK_INT >= 28) {
            s4.s_2.d(textView, firstBaselineToTopHeight);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int top;
        // Font metric top and ascent are negative, since they lie above the baseline. Top padding
        // is therefore height + top. For example, height 20 and ascent -15 give padding 5.
        if (s4.o_2.a(textView)) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // Padding only grows the distance. If the requested height is not larger than the font's
        // own extent, the padding is left unchanged.
        if (firstBaselineToTopHeight > Math.abs(top)) {
            textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + top, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        ug.h3_2.h(lastBaselineToBottomHeight);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int bottom;
        if (s4.o_2.a(textView)) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        // Bottom and descent are positive, so the padding is height - bottom. For example, height
        // 12 and descent 4 give padding 8. Smaller requests leave the padding unchanged.
        if (lastBaselineToBottomHeight > Math.abs(bottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - bottom);
        }
    }

    public static final Flow takeWhileFlow(Flow flow, rn.k_2 predicate) {
        sn.o_2.checkNotNullParameter(flow, "<this>");
        sn.o_2.checkNotNullParameter(predicate, "predicate");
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
        throw new IllegalArgumentException(unnamed.c_2.i("Unsupported surface rotation: ", i));
    }

    public static final String toHexString(byte b) {
        char[] chars = new char[2];
        // The & 15 is needed because the byte is sign-extended before the shift. For b = -1, b >>
        // 4 is still -1, and masking gives 15. Both indexes are therefore always in 0..15.
        chars[0] = ni.b_2.l[(b >> 4) & 15];
        chars[1] = ni.b_2.l[b & 15];
        return lq.z_2.concatToString(chars);
    }

    public static final CommentMeta toCommunityUiModel(Community community) {
        sn.o_2.checkNotNullParameter(community, "<this>");
        ImageUrls imageUrls = community.u0;
        // A missing image set becomes ImageUrls.EMPTY, and a null L or null counts become "" and
        // 0. The model therefore never carries null for them.
        if (imageUrls == null) {
            ImageUrls.Companion.getClass();
            imageUrls = ImageUrls.EMPTY;
        }
        return new CommentMeta(community.e, community.L == null ? "" : community.L,
                community.S != null ? community.S.longValue() : 0L, community.m0 != null ? community.m0.longValue() : 0L,
                community.Y, community.X, community.Z, community.x0, imageUrls, community.M, Boolean.FALSE);
    }

    public static final CommentMeta toPageUiModel(Page page) {
        sn.o_2.checkNotNullParameter(page, "<this>");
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

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        // Wrapping happens only up to API 27. Null callbacks and callbacks that are already
        // wrapped pass through unchanged, so a callback is never wrapped twice.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof s4.t_2) && callback != null) {
            return new s4.t_2(callback, textView);
        }
        return callback;
    }

    public static String lookupMapping(String key, String[] keys, String[] values) {
        // Stops at the shorter array, so arrays of different lengths never throw. The first
        // matching key wins. A null key matches only a null entry. A null result means either no
        // match or a mapped null.
        for (int i = 0; i < Math.min(keys.length, values.length); i++) {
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

    public static String getGoogleAppId(Context context, String packageName) {
        e6.m_2.w(context);
        Resources resources = context.getResources();
        // A null or empty package name falls back to the context's own package.
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? com.bumptech.glide.c_2.w0(context) : packageName);
        // getIdentifier returns 0 when no such string exists, so both a missing identifier and a
        // failed lookup return null.
        if (identifier == 0) {
            return null;
        }
        try {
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

    public static androidx.lifecycle.k_2 flowToLiveData(Flow flow, jn.n_2 context, int defaults) {
        // Bit 1 of defaults selects the default context. Bit 2 selects a 5000 ms timeout, and
        // without it the timeout is 0.
        if ((defaults & 1) != 0) {
            context = jn.o_2.e;
        }
        long timeoutMillis = (defaults & 2) != 0 ? 5000L : 0L;
        sn.o_2.checkNotNullParameter(flow, "<this>");
        sn.o_2.checkNotNullParameter(context, "context");
        androidx.lifecycle.s_2 block = new androidx.lifecycle.s_2(flow, null);
        sn.o_2.checkNotNullParameter(context, "context");
        sn.o_2.checkNotNullParameter(block, "block");
        androidx.lifecycle.k_2 liveData = new androidx.lifecycle.k_2(context, timeoutMillis, block);
        // A StateFlow's current value is set at once, so observers get a value before the
        // collector has started.
        if (flow instanceof StateFlow) {
            if (l.b_2.M().u()) {
                liveData.l(((StateFlow) flow).getValue());
            } else {
                liveData.i(((StateFlow) flow).getValue());
            }
        }
        return liveData;
    }

    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToIntBits(x);
        // The mask is needed because widening an int to long copies its sign bit into the upper
        // half. For y = -1.0f, the bits 0xBF800000 would widen to 0xFFFFFFFFBF800000 and overwrite
        // x. Masking keeps y in the low 32 bits only, and x goes in the high 32.
        long floatsPacked = Float.floatToIntBits(y) & 0xffffffffL | xBits << 32;
        int unit = o3.m_2.c;
        return floatsPacked;
    }

    public static final void rememberViewModel(z1.d_2 saveableStateHolder, rn.n_2 content, q1.i_2 composer, int changed) {
        q1.w_2 composerImpl = (q1.w_2) composer;
        composerImpl.c0(1211832233);
        composerImpl.b0(1729797275);
        androidx.lifecycle.x1_2 current = g5.a_2.a(composerImpl);
        // Throws if no owner was provided, for example when this is called outside
        // ProvideLocalOwners.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        boolean hasDefaultExtras = current instanceof androidx.lifecycle.u_2;
        f5.c_2 creationExtras;
        if (hasDefaultExtras) {
            creationExtras = ((androidx.lifecycle.u_2) current).x();
            sn.o_2.checkNotNullExpressionValue(creationExtras, "{\n        viewModelStore\u2026ModelCreationExtras\n    }");
        } else {
            creationExtras = f5.a_2.b;
        }
        sn.o_2.checkNotNullParameter(l5.a_2.class, "modelClass");
        composerImpl.b0(-1439476281);
        androidx.lifecycle.q1_2 viewModel = (hasDefaultExtras
                ? new w6.w_2(current.J(), ((androidx.lifecycle.u_2) current).w(), creationExtras)
                : new w6.w_2(current)).o(l5.a_2.class);
        composerImpl.u(false);
        composerImpl.u(false);
        l5.a_2 holderViewModel = (l5.a_2) viewModel;
        // The view model holds the state holder only through a weak reference, so it does not keep
        // the holder reachable by itself.
        WeakReference reference = new WeakReference<>(saveableStateHolder);
        holderViewModel.getClass();
        sn.o_2.checkNotNullParameter(reference, "<set-?>");
        holderViewModel.X = reference;
        saveableStateHolder.f(holderViewModel.S, content, composerImpl, changed & 0x70 | 0x208);
        q1.x1_2 scope = composerImpl.w();
        if (scope != null) {
            l5.j_2 restart = new l5.j_2(saveableStateHolder, content, changed, 1);
            sn.o_2.checkNotNullParameter(restart, "block");
            scope.d = restart;
        }
    }

    public static final void placeLayout(p3.f_2 view, w2.f0_2 coordinates) {
        long position = androidx.compose.ui.layout.a_2.q(coordinates.q());
        int left = un.b_2.roundToInt(g2.c_2.c(position));
        int top = un.b_2.roundToInt(g2.c_2.d(position));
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
        sn.o_2.checkNotNullParameter(bytes, "a");
        sn.o_2.checkNotNullParameter(other, "b");
        for (int index = 0; index < byteCount; index++) {
            if (bytes[index + offset] != other[index + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final String createXmlMessage(String key, Object[] args) {
        // The bundle is loaded on first use and kept in a static field for all later calls.
        if (TextAppUtils.xmlErrorResources == null) {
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

    public static final SpannableStringBuilder toDisplayNameWithPronouns(Contact contact) {
        sn.o_2.checkNotNullParameter(contact, "<this>");
        CharSequence pronouns = contact.S0;
        // Null or empty pronouns give the plain name with no styling.
        boolean hasPronouns = pronouns != null && pronouns.length() != 0;
        String name = contact.X;
        SpannableStringBuilder builder;
        if (hasPronouns) {
            // Name in bold, followed by the pronouns in parentheses.
            SpannableStringBuilder styledBuilder = new SpannableStringBuilder();
            StyleSpan span = new StyleSpan(1);
            int start = styledBuilder.length();
            styledBuilder.append(name);
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The bold span covers only the name, because the
            // pronouns are appended after it and the exclusive end does not extend the span to
            // them.
            styledBuilder.setSpan(span, start, styledBuilder.length(), 17);
            builder = styledBuilder.append(" (" + contact.S0 + ")");
            sn.o_2.checkNotNullExpressionValue(builder, "{\n    SpannableStringBui\u2026 ($acmePronouns)\")\n\n  }");
        } else {
            builder = new SpannableStringBuilder(name);
        }
        return builder;
    }

    public static d1.j_2 rememberFlingBehavior(q1.i_2 composer) {
        q1.w_2 composerImpl = (q1.w_2) composer;
        composerImpl.b0(1107739818);
        c1.l_2 compositionMarker = q1.x_2.a;
        float defaultFlingValue = a1.q0_2.a;
        composerImpl.b0(904445851);
        o3.b_2 density = (o3.b_2) composerImpl.l(androidx.compose.ui.platform.b1_2.e);
        Float densityValue = density.getDensity();
        composerImpl.b0(1157296644);
        boolean densityChanged = composerImpl.f(densityValue);
        Object cachedDecay = composerImpl.F();
        nj.d_2 emptySlot = n5.k_2.M;
        // The decay spec is rebuilt only when density changes, and the fling behavior only when
        // the decay spec changes.
        if (densityChanged || cachedDecay == emptySlot) {
            a1.p0_2 splineDecay = new a1.p0_2(density);
            sn.o_2.checkNotNullParameter(splineDecay, "<this>");
            cachedDecay = new b1.w_2(splineDecay);
            composerImpl.n0(cachedDecay);
        }
        composerImpl.u(false);
        b1.w_2 decaySpec = (b1.w_2) cachedDecay;
        composerImpl.u(false);
        composerImpl.b0(1157296644);
        boolean decayChanged = composerImpl.f(decaySpec);
        Object cachedBehavior = composerImpl.F();
        if (decayChanged || cachedBehavior == emptySlot) {
            cachedBehavior = new d1.j_2(decaySpec);
            composerImpl.n0(cachedBehavior);
        }
        composerImpl.u(false);
        d1.j_2 flingBehavior = (d1.j_2) cachedBehavior;
        composerImpl.u(false);
        return flingBehavior;
    }

    public static Object getComments(CoyoApiInterface api, String targetId, String targetType, List options, Integer page,
            int pageSize, jn.e_2 continuation, int defaults) {
        // When the 0x20 and 0x40 bits are set, page defaults to 0 and page size to 20.
        return api.getComments(targetId, targetType, options, null, null, (defaults & 0x20) != 0 ? Integer.valueOf(0) : page,
                (defaults & 0x40) != 0 ? 20 : pageSize, (defaults & 0x80) != 0 ? null : "delete,like", continuation);
    }

    public static final Drawable requireDrawable(Context context, int resId) {
        Drawable drawable = com.bumptech.glide.c_2.O(context, resId);
        // A missing drawable throws instead of returning null, so callers never get null back.
        if (drawable == null) {
            String message = unnamed.c_2.i("Invalid resource ID: ", resId);
            throw new IllegalStateException(message.toString());
        }
        return drawable;
    }

    public static Object getFileDetails(CoyoApiInterface api, String senderId, String fileId, jn.e_2 continuation) {
        return api.getFileDetails(senderId, fileId, "*", continuation);
    }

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
        if (com.bumptech.glide.c_2.W(3, "CameraOrientationUtil")) {
            com.bumptech.glide.c_2.y("CameraOrientationUtil",
                    String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                    Integer.valueOf(destRotationDegrees), Integer.valueOf(sourceRotationDegrees),
                    Boolean.valueOf(isOppositeFacing), Integer.valueOf(result)));
        }
        return result;
    }

    public static Object getSenderById(CoyoApiInterface api, String senderId, jn.e_2 continuation) {
        return api.getSenderById(senderId, "manage,createFile", continuation);
    }

    public static ut.c_2 getSpecificGlobalSearchResult(CoyoApiInterface api, Integer page, String searchTerm, String filters,
            int defaults) {
        // When the 1 bit is set, page defaults to 0. The "SCORE" sort is sent only when bit 0x20
        // is set.
        return api.getSpecificGlobalSearchResult((defaults & 1) != 0 ? Integer.valueOf(0) : page,
                (defaults & 2) != 0 ? Integer.valueOf(20) : null, searchTerm,
                (defaults & 8) != 0 ? "author=100&modified&sender=100&type27" : null, (defaults & 0x10) != 0 ? "" : filters,
                (defaults & 0x20) != 0 ? "SCORE" : null);
    }

    public static l4.f_2 getTextMetricsParams(TextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 28 the platform provides the params directly, and the branches below only serve
        // older versions.
        if (sdkInt >= 28) {
            return new l4.f_2(s4.s_2.c(textView));
        }
        // The paint is copied, so later changes to the view's paint do not alter the returned
        // params.
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = s4.q_2.a(textView);
        int hyphenationFrequency = s4.q_2.d(textView);
        TextDirectionHeuristic heuristic;
        // Password fields are always laid out left to right.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (sdkInt >= 28 && (textView.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(
                    s4.s_2.b(s4.r_2.a(s4.p_2.d(textView)))[0].codePointAt(0));
            heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            boolean rtlLayout = s4.p_2.b(textView) == 1;
            // Cases 2..7 are the TextView text-direction constants: any-RTL, LTR, RTL, locale,
            // first-strong LTR and first-strong RTL. Any other value, including inherit, follows
            // the resolved layout direction.
            switch (s4.p_2.c(textView)) {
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
        return new l4.f_2(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    public static ut.c_2 getRalroToPaging(CoyoApiInterface api, String senderId, String appId, String parentId,
            int page) {
        // The page size here is always 10.
        return api.getRalroToPaging(senderId, appId, parentId, page, 10, "comment,like,delete");
    }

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
                throw new MissingResourceException("Could not load any resource bundles.".concat(className), className, "");
            }
        }
    }

}
