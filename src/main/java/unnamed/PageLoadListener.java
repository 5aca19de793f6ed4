/*
 * Callbacks for page and navigation lifecycle events. Implementers must provide every method,
 * since none has a default.
 */
package unnamed;

public interface PageLoadListener {
  void onFirstContentfulPaint(Page page);

  void onNavigationCompleted(Navigation navigation);

  void onNavigationRedirected(Navigation navigation);

  void onNavigationStarted(Navigation navigation);

  void onPageDeleted(Page page);

  void onPageDomContentLoadedEventFired(Page page);

  void onPageLoadEventFired(Page page);
}
