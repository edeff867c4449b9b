/*
 * Holds the two page-load flags that OverrideUrlWebViewClient tracks for one URL, both starting
 * false, with value-based equality.
 */
package webview;

public final class WebViewState {
  public boolean urlLoaded = false;
  public boolean pageFinished = false;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebViewState)) {
      return false;
    }
    WebViewState other = (WebViewState) o;
    if (urlLoaded != other.urlLoaded) {
      return false;
    }
    return pageFinished == other.pageFinished;
  }

  @Override
  public final int hashCode() {
    // Example: urlLoaded true and pageFinished false gives 1 * 31 + 0 = 31; the four flag pairs
    // give 0, 1, 31 and 32.
    return (urlLoaded ? 1 : 0) * 31 + (pageFinished ? 1 : 0);
  }

  @Override
  public final String toString() {
    return "WebViewState(urlLoaded=" + urlLoaded + ", pageFinished=" + pageFinished + ")";
  }
}
