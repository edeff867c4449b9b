package ralroto;

/**
 * Entry point of the fragment component for WikiArticleFragment; InjectableFragment casts its
 * generated component to it before injecting the fragment's members.
 */
public interface WikiArticleFragmentInjector {
}
