package security;

/**
 * Entry point of the activity component for SecurityActivity; InjectedActivityBase casts its
 * generated component to it before injecting the activity's members.
 */
public interface SecurityActivity_GeneratedInjector {
}
