package l

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method

/** Finds the static inflate method of a view-binding class. */
object ChannelSendCoroutine {
    /**
     * The binding's inflate(LayoutInflater, ViewGroup, boolean) when it has one, as layouts with a
     * root view do; otherwise inflate(LayoutInflater, ViewGroup), as merge layouts have.
     */
    @JvmStatic
    fun findInflateMethod(bindingClass: Class<*>): Method =
        try {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        }
}
