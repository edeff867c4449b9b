package app.event

/** The event repository's type as the application component hands it out. */
interface AppComponent
