package di

/** Provides the factories a fragment's component builds for it, such as its list adapters. */
typealias FragmentFactoryProvider = app.di2.FactoryProvider
