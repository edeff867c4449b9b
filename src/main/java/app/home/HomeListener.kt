package app.home

/**
 * The home screen that hosts the tabs (channels, colleagues, news ...). Tabs keep a reference to
 * it while attached.
 */
interface HomeListener
