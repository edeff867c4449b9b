package terms;

/**
 * Entry point of the activity component for AcceptTermsActivity; InjectedActivityBase casts its
 * generated component to it before injecting the activity's members.
 */
public interface AcceptTermsActivity_GeneratedInjector {
}
