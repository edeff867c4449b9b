package mappers

import io.reactivex.functions.Function

/**
 * Applies a Kotlin function as an Rx mapper (map, flatMap). [kind] names the call site the mapper
 * serves; every kind applies the function as it is.
 */
class MapperFunction(
    @JvmField val kind: Int,
    private val mapper: (Any?) -> Any?,
) : Function<Any, Any> {
    override fun apply(value: Any): Any = mapper(value) ?: throw NullPointerException("The mapper returned null")
}
