package util

/** False in place of null. */
fun Boolean?.orFalse(): Boolean = this ?: false
