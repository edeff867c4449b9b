package di

/** Provides the view models of the content screens; the fragment component hands it out. */
interface ViewModelProvider
