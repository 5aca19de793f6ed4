/*
 * Bridges a WebView start-up success into a w7h.d callback. The raw InvocationHandler is turned
 * into a WebViewStartUpResultBoundaryInterface by sf1.castToSuppLibClass, wrapped in l8h and
 * passed on. ThrowableStackInfo separately turns a Throwable into text for h91.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public class WebViewStartUpCallback implements WebViewStartUpCallbackBoundaryInterface {
    public final w7h.d mCallback;

    public WebViewStartUpCallback(w7h.d callback) {
        this.mCallback = callback;
    }

    @Override // org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
    public void onSuccess(InvocationHandler invocationHandler) {
        WebViewStartUpResultBoundaryInterface result = (WebViewStartUpResultBoundaryInterface) sf1.castToSuppLibClass(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        // A null cast result stops here with NullPointerException, so mCallback never receives an
        // l8h wrapped around null.
        Objects.requireNonNull(result);
        this.mCallback.onSuccess(new l8h(result));
    }

    public static final class ThrowableStackInfo implements h91 {
        public final Throwable mThrowable;

        public ThrowableStackInfo(Throwable throwable) {
            this.mThrowable = throwable;
        }

        @Override // unnamed.h91
        public String getStackInformation() {
            StringWriter stringWriter = new StringWriter();
            // printStackTrace writes the full trace, including any cause chain, into the in-memory
            // writer that is read back below.
            this.mThrowable.printStackTrace(new PrintWriter(stringWriter));
            return stringWriter.toString();
        }
    }
}
