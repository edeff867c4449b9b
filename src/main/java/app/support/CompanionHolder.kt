package app.support

/**
 * The companion of a Java class written in Kotlin style; [kind] tells whose it is.
 */
class CompanionHolder(val kind: Int, val flags: Int)
