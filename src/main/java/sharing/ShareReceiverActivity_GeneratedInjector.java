package sharing;

/**
 * Entry point of the activity component for ShareReceiverActivity; InjectedActivityBase casts its
 * generated component to it before injecting the activity's members.
 */
public interface ShareReceiverActivity_GeneratedInjector {
}
