/*
 * Adapts a Kotlin one-argument function to the RxJava 2 Consumer interface, so a function can be
 * handed to calls that expect a Consumer. An instance holds the function and an integer case
 * index, both fixed at construction. accept switches on that index, and every branch ends the same
 * way: it passes the emitted item to the function and drops the result. The default branch covers
 * indices outside 0 to 28.
 */
package app.di2;

import com.quaranix.messenger.android.CoyoApplication;
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity;
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;

import app.info.InfoFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionConsumer implements Consumer {
    /**
     * Branch selector set once in the constructor; any int is accepted, because values other than
     * 0 to 28 fall to the default branch rather than failing.
     */
    public final int $caseIndex;
    /**
     * Function that receives each item; nothing checks it when it is stored, so a null here is
     * only caught when accept runs.
     */
    public final Function1 callback;

    public ActionConsumer(int i, Function1 function1) {
        this.$caseIndex = i;
        this.callback = function1;
    }

    @Override // pl.Consumer
    public final void accept(Object obj) {
        // Example: new ActionConsumer(12, f).accept(x) takes case 12, confirms f is non-null and
        // calls f.invoke(x); new ActionConsumer(-1, f) reaches the default branch and makes
        // exactly the same call.
        switch (this.$caseIndex) {
            case 0:
                CoyoApplication instance = CoyoApplication.instance;
                Function1 tmp0 = this.callback;
                // Throws when callback is null, before anything is invoked, reporting "$tmp0" as
                // the parameter name; the check repeats in every branch, so a null callback fails
                // on each item, not just the first.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The value returned by invoke is discarded; an exception thrown by the function
                // leaves accept and reaches its caller, which under RxJava is the operator that
                // delivered the item.
                tmp0.invoke(obj);
                break;
            case 1:
                KProperty[] properties = InfoFragment.delegatedProperties;
                Function1 tmp02 = this.callback;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                break;
            case 2:
                Function1 tmp03 = this.callback;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                break;
            case 3:
                Function1 tmp04 = this.callback;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(obj);
                break;
            case 4:
                Function1 tmp05 = this.callback;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(obj);
                break;
            case 5:
                Function1 tmp06 = this.callback;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(obj);
                break;
            case 6:
                Function1 tmp07 = this.callback;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                tmp07.invoke(obj);
                break;
            case 7:
                Function1 tmp08 = this.callback;
                Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
                tmp08.invoke(obj);
                break;
            case 8:
                Function1 tmp09 = this.callback;
                Intrinsics.checkNotNullParameter(tmp09, "$tmp0");
                tmp09.invoke(obj);
                break;
            case 9:
                Function1 tmp010 = this.callback;
                Intrinsics.checkNotNullParameter(tmp010, "$tmp0");
                tmp010.invoke(obj);
                break;
            // Cases 10, 11, 13 and 14 each declare a local named stability, and these braces give
            // each its own scope; without them the names would clash in the switch's shared scope
            // and the code would not compile.
            case 10: {
                int stability = GroupChannelActivity.STABILITY;
                Function1 tmp011 = this.callback;
                Intrinsics.checkNotNullParameter(tmp011, "$tmp0");
                tmp011.invoke(obj);
                break;
            }
            case 11: {
                int stability = GroupChannelActivity.STABILITY;
                Function1 tmp012 = this.callback;
                Intrinsics.checkNotNullParameter(tmp012, "$tmp0");
                tmp012.invoke(obj);
                break;
            }
            case 12:
                Function1 tmp013 = this.callback;
                Intrinsics.checkNotNullParameter(tmp013, "$tmp0");
                tmp013.invoke(obj);
                break;
            case 13: {
                int stability = SingleChannelActivity.STABILITY;
                Function1 tmp014 = this.callback;
                Intrinsics.checkNotNullParameter(tmp014, "$tmp0");
                tmp014.invoke(obj);
                break;
            }
            case 14: {
                int stability = SingleChannelActivity.STABILITY;
                Function1 tmp015 = this.callback;
                Intrinsics.checkNotNullParameter(tmp015, "$tmp0");
                tmp015.invoke(obj);
                break;
            }
            case 15:
                Function1 tmp016 = this.callback;
                Intrinsics.checkNotNullParameter(tmp016, "$tmp0");
                tmp016.invoke(obj);
                break;
            case 16:
                Function1 tmp017 = this.callback;
                Intrinsics.checkNotNullParameter(tmp017, "$tmp0");
                tmp017.invoke(obj);
                break;
            case 17:
                Function1 tmp018 = this.callback;
                Intrinsics.checkNotNullParameter(tmp018, "$tmp0");
                tmp018.invoke(obj);
                break;
            case 18:
                Function1 tmp019 = this.callback;
                Intrinsics.checkNotNullParameter(tmp019, "$tmp0");
                tmp019.invoke(obj);
                break;
            case 19:
                Function1 tmp020 = this.callback;
                Intrinsics.checkNotNullParameter(tmp020, "$tmp0");
                tmp020.invoke(obj);
                break;
            case 20:
                Function1 tmp021 = this.callback;
                Intrinsics.checkNotNullParameter(tmp021, "$tmp0");
                tmp021.invoke(obj);
                break;
            case 21:
                Function1 tmp022 = this.callback;
                Intrinsics.checkNotNullParameter(tmp022, "$tmp0");
                tmp022.invoke(obj);
                break;
            case 22:
                Function1 tmp023 = this.callback;
                Intrinsics.checkNotNullParameter(tmp023, "$tmp0");
                tmp023.invoke(obj);
                break;
            case 23:
                Function1 tmp024 = this.callback;
                Intrinsics.checkNotNullParameter(tmp024, "$tmp0");
                tmp024.invoke(obj);
                break;
            case 24:
                Function1 tmp025 = this.callback;
                Intrinsics.checkNotNullParameter(tmp025, "$tmp0");
                tmp025.invoke(obj);
                break;
            case 25:
                Function1 tmp026 = this.callback;
                Intrinsics.checkNotNullParameter(tmp026, "$tmp0");
                tmp026.invoke(obj);
                break;
            case 26:
                Function1 tmp027 = this.callback;
                Intrinsics.checkNotNullParameter(tmp027, "$tmp0");
                tmp027.invoke(obj);
                break;
            case 27:
                Function1 tmp028 = this.callback;
                Intrinsics.checkNotNullParameter(tmp028, "$tmp0");
                tmp028.invoke(obj);
                break;
            case 28:
                Function1 tmp029 = this.callback;
                Intrinsics.checkNotNullParameter(tmp029, "$tmp0");
                tmp029.invoke(obj);
                break;
            // Catches every index not listed above, including negatives and values above 28; it
            // behaves like the numbered cases, so an out-of-range index is not an error.
            default:
                Function1 tmp030 = this.callback;
                Intrinsics.checkNotNullParameter(tmp030, "$tmp0");
                tmp030.invoke(obj);
                break;
        }
    }
}
