package app.common

import android.content.Context
import app.di2.ApplicationComponent
import com.google.common.collect.ImmutableSet
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * Base of the results of a token refresh, and home of the fragment context check.
 */
abstract class AppUtils {

    companion object {
        /**
         * The flag may be bound at most once. With no binding it defaults to true; otherwise the
         * first bound value is returned.
         */
        @JvmStatic
        fun isFragmentGetContextFixEnabled(context: Context): Boolean {
            (EntryPoints.get(context, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java) as ApplicationComponent).javaClass
            val flags = ImmutableSet.of<Boolean>()
            dagger.hilt.internal.Preconditions.checkState(
                flags.size <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
            )
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next()
        }
    }
}
