package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method

/**
 * Looks up the static inflate method of a generated binding class. Bindings of merge layouts only
 * have inflate(inflater, parent); all others have inflate(inflater, parent, attachToParent).
 */
object ViewBindings {
    @JvmStatic
    fun inflateMethod(bindingClass: Class<*>): Method = try {
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    } catch (e: NoSuchMethodException) {
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
    }
}
