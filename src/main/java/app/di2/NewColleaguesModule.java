package app.di2;

/**
 * The module of the activity component that the paged list of new colleagues comes from; it
 * keeps no state, the list is built by NewColleaguesFactory.
 */
public final class NewColleaguesModule {
}
