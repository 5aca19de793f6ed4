/*
 * Defines a suspending interceptor for image requests. Each interceptor receives a Chain holding
 * the current request and size, and can pass on to the next step with proceed, possibly with a
 * changed request. The Continuation parameters carry the ImageResult of suspended calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface RequestInterceptor {
    Object intercept(Chain chain, Continuation<? super ImageResult> continuation);

    interface Chain {
        ImageRequest getRequest();

        ImageSize getSize();

        Object proceed(ImageRequest request, Continuation<? super ImageResult> continuation);

        /**
         * Returns a chain with the request or size replaced, leaving the rest as is.
         */
        Chain withRequest(ImageRequest request);

        Chain withSize(ImageSize size);
    }
}
