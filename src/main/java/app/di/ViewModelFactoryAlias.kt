package app.di

/** Builds the deep-link router of a screen. */
typealias ViewModelFactory = app.di2.ViewModelFactory
