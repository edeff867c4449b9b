package app.home

/**
 * The home screen as the fragments of its tabs see it.
 */
interface HomeNavigator
