package handlers;

/**
 * Entry point of the fragment component for HandlerFragment; InjectableFragment casts its
 * generated component to it before injecting the fragment's members.
 */
public interface HandlerFragmentInjector {
}
