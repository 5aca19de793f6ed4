/*
 * Request whose method is always PUT; the constructors set the target URI from a URI or a string,
 * or leave it unset.
 */
package unnamed;

import java.net.URI;

public class HttpPutRequest extends EntityEnclosingRequestBase {
    public static final String METHOD_NAME = "PUT";

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }

    public HttpPutRequest(URI uri) {
        setURI(uri);
    }

    public HttpPutRequest() {
    }

    public HttpPutRequest(String str) {
        // URI.create throws IllegalArgumentException for a malformed string.
        setURI(URI.create(str));
    }
}
