package fg;

/**
 * Module of the fragment component. The fragment-level factories take it from the component only
 * to reject null.
 */
public final class FragmentModule {
}
