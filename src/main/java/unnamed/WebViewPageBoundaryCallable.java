/*
 * On each call, wraps the held page boundary interface in a new WebViewPageWrapper.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;

public final class WebViewPageBoundaryCallable implements Callable {
    public final int kind;
    public final WebViewPageBoundaryInterface page;

    public WebViewPageBoundaryCallable(WebViewPageBoundaryInterface webViewPageBoundaryInterface, int i) {
        this.kind = i;
        this.page = webViewPageBoundaryInterface;
    }

    @Override
    public final Object call() {
        // All four branches, including any kind outside 0 to 2, build the same WebViewPageWrapper
        // around page, so kind never changes the result type.
        switch (this.kind) {
            case 0:
                return new WebViewPageWrapper(this.page);
            case 1:
                return new WebViewPageWrapper(this.page);
            case 2:
                return new WebViewPageWrapper(this.page);
            default:
                return new WebViewPageWrapper(this.page);
        }
    }
}
