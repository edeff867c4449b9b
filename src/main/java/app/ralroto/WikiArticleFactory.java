package app.ralroto;

/**
 * Entry point of the fragment component for the wiki article screen. FragmentComponent
 * implements it; it declares nothing beyond the type.
 */
public interface WikiArticleFactory {
}
