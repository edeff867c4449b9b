package zk;

/**
 * Owner of the view-model scoped providers: the view-model component and the fragment component hand themselves to the view-model factories as their owner.
 */
public interface OwnerScope {
}
