package feeds;

/**
 * Entry point of the fragment component for ArticleFragment; InjectableFragment casts its
 * generated component to it before injecting the fragment's members.
 */
public interface ArticleFragmentInjector {
}
