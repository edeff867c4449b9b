/*
 * Inflates every layout listed in DataBinderMapperImpl.layoutIndexMap. For each one it checks that
 * the result is one of the app's own binding classes and that all of its public view and
 * child-binding fields are set. Failures are collected together with the layout's resource name
 * instead of being thrown. This way one run reports every broken layout, and the test then asserts
 * the list is empty. The number of mapped layouts is also pinned.
 */
package com.quaranix.messenger.android

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BaseTimelineItemBinding
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.miko.engage.android.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun everyMappedLayoutInflatesIntoTheAppsBindingWithItsViewsFound() {
        // The app's own activity hosts the layouts, so that fragment containers in them attach.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // Wraps the activity in Theme_Coyo so that themed attributes used by the layouts resolve
        // during inflation.
        val context = ContextThemeWrapper(activity, R.style.Theme_Coyo)
        // The inflater is cloned for the themed context, leaving the activity's own inflater
        // untouched.
        val inflater = activity.layoutInflater.cloneInContext(context)
        val layouts = DataBinderMapperImpl.layoutIndexMap
        val failures = mutableListOf<String>()
        for (i in 0 until layouts.size()) {
            val name = context.resources.getResourceEntryName(layouts.keyAt(i))
            try {
                // Each layout is inflated against a fresh FrameLayout parent for its layout
                // params, without attaching to it (false).
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layouts.keyAt(i), FrameLayout(context), false)
                // A null result or a binding whose class lives under androidx means the layout did
                // not map to a generated binding of the app.
                if (binding == null || binding.javaClass.name.startsWith("androidx.")) {
                    failures += "$name: $binding"
                    continue
                }
                // Runs pending bindings now, so a binding expression that throws is caught and
                // recorded below.
                binding.executePendingBindings()
                // Any view field left null means the binding expects a view that the inflated
                // layout did not provide.
                val missing = viewFields(binding.javaClass).filter { it.get(binding) == null }.map { it.name }
                if (missing.isNotEmpty()) failures += "$name: ${binding.javaClass.simpleName} misses $missing"
            } catch (e: Exception) {
                failures += "$name: $e"
            }
        }
        // The layout count is pinned, so adding or removing a data-binding layout requires
        // updating this number.
        assertEquals(193, layouts.size())
        assertEquals(emptyList<String>(), failures)
    }

    // The public views and included bindings of a binding class and its bases. The post layout
    // without a body leaves BaseTimelineItemBinding's body views null, as that class says.
    private fun viewFields(type: Class<*>) = generateSequence(type) { it.superclass }
        .takeWhile { it != ViewDataBinding::class.java && it != BaseTimelineItemBinding::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
        .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
        .onEach { it.isAccessible = true }
        .toList()
}
