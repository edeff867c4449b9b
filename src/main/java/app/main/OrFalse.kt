package app.main

/** False in place of null. */
fun Boolean?.orFalse(): Boolean = this ?: false
