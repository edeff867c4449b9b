/*
 * Stateless static helpers used by unrelated callers. They convert between small integer codes and
 * constant names for password states, diff operations and crop handles, apply one multiply-add
 * hash step, and shorten string concatenation. They also assert nulls by throwing
 * ClassCastException and wrap Kotlin null checks, Compose groups, Hilt inflater wrapping and
 * activity listener registration. No method keeps state, so calls may come in any order.
 */
package app.deeplink;

import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelStore;

import app.init.ActivityInitListener;
import app.logging.Logger;
import app.prefs.PreferenceStore;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.OnClickTimelineItemListener;

import com.google.android.gms.internal.measurement.y4_2;

import dg.a_2;

import en.g_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.SlotTable;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class Utils {
    /**
     * Inverse of passwordStateName: SET_PASSWORD gives 1 and so on up to AUTH_BIOMETRIC, which
     * gives 5. Matching is exact and case-sensitive. Null throws NullPointerException, and any
     * other text throws IllegalArgumentException naming the rejected value.
     */
    public static int parsePasswordState(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("SET_PASSWORD")) {
            return 1;
        } else {
            if (name.equals("CONFIRM_PASSWORD")) {
                return 2;
            }
            if (name.equals("UNLOCK")) {
                return 3;
            }
            if (name.equals("DISABLE_PASSWORD")) {
                return 4;
            }
            if (name.equals("AUTH_BIOMETRIC")) {
                return 5;
            }
            throw new IllegalArgumentException("No enum constant com.quaranix.messenger.android.feature.settings.password.PasswordFragment.PasswordState.".concat(name));
        }
    }

    /**
     * Codes 1 to 3 map to DELETE, INSERT and EQUAL. Any other code yields the text "null", not a
     * null reference.
     */
    public static String diffOpName(int i) {
        if (i == 1) {
            return "DELETE";
        }
        if (i == 2) {
            return "INSERT";
        }
        if (i == 3) {
            return "EQUAL";
        }
        return "null";
    }

    /**
     * Maps codes 1 to 15 to handle names. Outside that range, throw null raises a
     * NullPointerException.
     */
    public static String cropHandleName(int i) {
        if (i == 1) {
            return "ALL";
        }
        if (i == 2) {
            return "TOP_LEFT";
        }
        if (i == 3) {
            return "TOP_RIGHT";
        }
        if (i == 4) {
            return "BOTTOM_LEFT";
        }
        if (i == 5) {
            return "BOTTOM_RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "LEFT";
        }
        if (i == 9) {
            return "RIGHT";
        }
        if (i == 10) {
            return "OTHER_TOP_LEFT";
        }
        if (i == 11) {
            return "OTHER_TOP_RIGHT";
        }
        if (i == 12) {
            return "OTHER_BOTTOM_LEFT";
        }
        if (i == 13) {
            return "OTHER_BOTTOM_RIGHT";
        }
        if (i == 14) {
            return "DIAGONAL_FROM_TOP_LEFT";
        }
        if (i == 15) {
            return "DIAGONAL_FROM_TOP_RIGHT";
        }
        throw null;
    }

    /**
     * Folds a long into a running hash as i2 * (i + Long.hashCode(j)). With j = 5, i = 7 and i2 =
     * 31 this gives 31 * 12 = 372. Overflow wraps silently in int arithmetic.
     */
    public static int hashLong(long j, int i, int i2) {
        return i2 * (i + Long.hashCode(j));
    }

    /**
     * Same step for a string; a null str throws NullPointerException from hashCode.
     */
    public static int hashString(String str, int i, int i2) {
        return i2 * (i + str.hashCode());
    }

    /**
     * Same step for a boolean, whose hash is 1231 for true and 1237 for false, so
     * hashBoolean(true, 0, 31) is 38161.
     */
    public static int hashBoolean(boolean z, int i, int i2) {
        return i2 * (i + Boolean.hashCode(z));
    }

    /**
     * Codes 1 to 5 give exactly the names parsePasswordState accepts, so the two round-trip. Any
     * other code raises NullPointerException through throw null.
     */
    public static String passwordStateName(int i) {
        if (i == 1) {
            return "SET_PASSWORD";
        }
        if (i == 2) {
            return "CONFIRM_PASSWORD";
        }
        if (i == 3) {
            return "UNLOCK";
        }
        if (i == 4) {
            return "DISABLE_PASSWORD";
        }
        if (i != 5) {
            throw null;
        }
        return "AUTH_BIOMETRIC";
    }

    /**
     * Traced by code: 1, 2 and 3 (SET_PASSWORD, CONFIRM_PASSWORD, UNLOCK) return false, and 4 and
     * 5 (DISABLE_PASSWORD, AUTH_BIOMETRIC) return true. Anything else throws NullPointerException.
     */
    public static boolean needsAuthentication(int i) {
        if (i != 1) {
            if (i == 2) {
                return false;
            }
            if (i != 3) {
                if (i == 4) {
                    return true;
                }
                if (i != 5) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same table as cropHandleName, but an unknown code returns the text "null" instead of
     * throwing.
     */
    public static String handleTypeName(int i) {
        if (i == 1) {
            return "ALL";
        }
        if (i == 2) {
            return "TOP_LEFT";
        }
        if (i == 3) {
            return "TOP_RIGHT";
        }
        if (i == 4) {
            return "BOTTOM_LEFT";
        }
        if (i == 5) {
            return "BOTTOM_RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "LEFT";
        }
        if (i == 9) {
            return "RIGHT";
        }
        if (i == 10) {
            return "OTHER_TOP_LEFT";
        }
        if (i == 11) {
            return "OTHER_TOP_RIGHT";
        }
        if (i == 12) {
            return "OTHER_BOTTOM_LEFT";
        }
        if (i == 13) {
            return "OTHER_BOTTOM_RIGHT";
        }
        if (i == 14) {
            return "DIAGONAL_FROM_TOP_LEFT";
        }
        if (i == 15) {
            return "DIAGONAL_FROM_TOP_RIGHT";
        }
        return "null";
    }

    /**
     * Returns a clone of the inflater bound to the context wrapper that Hilt's
     * FragmentComponentManager builds from the inflater and the listener. The inflater passed in
     * keeps its own context.
     */
    public static LayoutInflater inflaterWithContext(LayoutInflater layoutInflater, OnClickTimelineItemListener onClickTimelineItemListener) {
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, onClickTimelineItemListener));
    }

    /**
     * Reads the ViewModelStore of the object d_2.k returns for owner. A null store makes
     * checkNotNullExpressionValue throw NullPointerException with str in its message.
     */
    public static ViewModelStore getRequestManager(g_2 owner, String str) {
        ViewModelStore result = com.bumptech.glide.d_2.k(owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(result, str);
        return result;
    }

    /**
     * Runs the store query for the two keys and unwraps its value. A null value throws
     * NullPointerException naming str3.
     */
    public static Object queryValue(PreferenceStore preferenceStore, String str, String str2, String str3) {
        Object value = preferenceStore.query(str, str2).getValue();
        Intrinsics.checkNotNullExpressionValue(value, str3);
        return value;
    }

    /**
     * Drops i2 characters from the front and i from the end, so ("abcdef", 1, 2) gives "cde".
     * Throws StringIndexOutOfBoundsException when either count is negative or i + i2 exceeds the
     * length.
     */
    public static String substringTrimmed(String str, int i, int i2) {
        return str.substring(i2, str.length() - i);
    }

    /**
     * str must be non-null because the StringBuilder(String) constructor rejects null. A null obj
     * is appended as "null".
     */
    public static String concatObject(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Mutates the caller's builder, so sb still holds the appended boolean and string afterwards.
     */
    public static String appendBooleanAndString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Starts from an empty builder, so a null str is appended as "null" instead of throwing as the
     * constructors above do.
     */
    public static StringBuilder newBuilderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderOfFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Opens replaceable group i on composer, computes the Box measure policy through composer2,
     * then opens group i2. Both groups are still open on composer when this returns.
     */
    public static MeasurePolicy createStateFlow(ComposerImpl composer, int i, androidx.compose.ui.Alignment alignment, boolean z, ComposerImpl composer2, int i2) {
        composer.startReplaceableGroup(i);
        MeasurePolicy result = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, z, composer2, 0);
        composer.startReplaceableGroup(i2);
        return result;
    }

    /**
     * Builds a property reference from class, name, signature and flags, and passes it through
     * Reflection.property1 to obtain the KProperty1.
     */
    public static KProperty1 createKProperty(Class cls, String str, String str2, int i) {
        return Reflection.property1(new PropertyReference1Impl(cls, str, str2, i));
    }

    public static void initNoOp() {
    }

    /**
     * Returns normally only for null; any non-null value throws ClassCastException. The two
     * methods below keep the same rule for their types.
     */
    public static void assertNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The ActivityInitListener built from the activity and i runs once the activity's context is
     * available.
     */
    public static void addListenerWithIndex(BaseActivity baseActivity, int i) {
        baseActivity.addOnContextAvailableListener(new ActivityInitListener(baseActivity, i));
    }

    public static void assertNullMeasurement(y4_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullDgValue(a_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Passes str2 first to Logger.log, and str followed by i second, so ("count=", 3, tag) gives
     * the message "count=3".
     */
    public static void logFormatted(String str, int i, String str2) {
        Logger.log(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Checks run in parameter order, so the first null among applier, slotTable and composition is
     * the one reported, under its paired name.
     */
    public static void checkNotNullParams(Applier applier, String str, SlotTable slotTable, String str2, ControlledComposition composition, String str3) {
        Intrinsics.checkNotNullParameter(applier, str);
        Intrinsics.checkNotNullParameter(slotTable, str2);
        Intrinsics.checkNotNullParameter(composition, str3);
    }

    /**
     * Fails first if composer is null, reporting str. Only then are the two triples handed to
     * e_2.X, the policy one before the composition-local one.
     */
    public static void bindFlowParams(ComposerImpl composer, String str, ComposerImpl composer2, MeasurePolicy policy, Function2 setter, ComposerImpl composer3, CompositionLocalMap value, Function2 setter2) {
        Intrinsics.checkNotNullParameter(composer, str);
        com.bumptech.glide.e_2.X(composer2, policy, setter);
        com.bumptech.glide.e_2.X(composer3, value, setter2);
    }

    public static void initNoOpStatic() {
    }
}
