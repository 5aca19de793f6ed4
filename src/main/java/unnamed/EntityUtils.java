/*
 * Reads an HTTP entity's whole content into memory as a String or a byte array, closing the
 * content after reading or on failure. Both readers refuse entities whose declared length exceeds
 * Integer.MAX_VALUE, use 4096 instead of a negative length, and copy in fixed-size chunks until
 * read returns -1. getContentCharSet supplies the charset that the String reader prefers over the
 * caller's default.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public final class EntityUtils {
    public static String toString(HttpEntity httpEntity) throws IOException, HttpEntityException {
        // Passes no default charset, so text whose entity declares no charset is decoded as
        // ISO-8859-1.
        return toString(httpEntity, (String) null);
    }

    public static String toString(HttpEntity httpEntity, String str) throws IOException, HttpEntityException {
        if (httpEntity != null) {
            Reader inputStreamReader;
            InputStream content = httpEntity.getContent();
            // An entity without a content stream yields an empty string rather than a failure.
            if (content == null) {
                return "";
            }
            // This check keeps the int cast below from overflowing; a negative length passes it
            // and is replaced by 4096.
            if (httpEntity.getContentLength() <= 2147483647L) {
                int contentLength = (int) httpEntity.getContentLength();
                if (contentLength < 0) {
                    contentLength = 4096;
                }
                // Charset precedence is the entity's declared charset, then the str argument, then
                // ISO-8859-1; a caller passing UTF-8 for an entity that declares UTF-16 gets
                // UTF-16 decoding.
                String contentCharSet = getContentCharSet(httpEntity);
                if (contentCharSet != null) {
                    str = contentCharSet;
                }
                if (str == null) {
                    str = "ISO-8859-1";
                }
                inputStreamReader = new InputStreamReader(content, str);
                CharArrayBuffer charArrayBuffer = new CharArrayBuffer(contentLength);
                try {
                    char[] buffer = new char[1024];
                    while (true) {
                        int read = inputStreamReader.read(buffer);
                        if (read != -1) {
                            charArrayBuffer.append(buffer, 0, read);
                        } else {
                            // Closing the reader also closes the entity's content stream.
                            inputStreamReader.close();
                            return charArrayBuffer.toString();
                        }
                    }
                } catch (Throwable th) {
                    // The reader is closed on any throwable, including errors, before that
                    // throwable is rethrown.
                    inputStreamReader.close();
                    throw th;
                }
            }
            // Reached only when the declared length exceeds Integer.MAX_VALUE; the null below is
            // returned only if fail itself returns.
            ArgumentChecks.fail("HTTP entity too large to be buffered in memory");
            return null;
        }
        ArgumentChecks.fail("HTTP entity may not be null");
        return null;
    }

    public static byte[] toByteArray(HttpEntity httpEntity) throws IOException {
        if (httpEntity != null) {
            InputStream content = httpEntity.getContent();
            if (content == null) {
                // Same rule for missing content as in toString: an empty array is returned.
                return new byte[0];
            }
            if (httpEntity.getContentLength() <= 2147483647L) {
                int contentLength = (int) httpEntity.getContentLength();
                if (contentLength < 0) {
                    contentLength = 4096;
                }
                ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(contentLength);
                try {
                    // Bytes are copied in 4096-byte chunks without decoding, so no charset is
                    // involved.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = content.read(buffer);
                        if (read != -1) {
                            byteArrayBuffer.append(buffer, 0, read);
                        } else {
                            content.close();
                            return byteArrayBuffer.toByteArray();
                        }
                    }
                } catch (Throwable th) {
                    content.close();
                    throw th;
                }
            }
            ArgumentChecks.fail("HTTP entity too large to be buffered in memory");
            return null;
        }
        ArgumentChecks.fail("HTTP entity may not be null");
        return null;
    }

    public static String getContentCharSet(HttpEntity httpEntity) throws HttpEntityException {
        NameValuePair parameterByName;
        if (httpEntity != null) {
            String charset = null;
            if (httpEntity.getContentType() != null) {
                HeaderElement[] elements = httpEntity.getContentType().getElements();
                // Only the first element of the Content-Type header is examined. The result is
                // null when there is no content type, no element or no charset parameter, and
                // otherwise the parameter value is returned as given.
                if (elements.length > 0 && (parameterByName = elements[0].getParameterByName("charset")) != null) {
                    charset = parameterByName.getValue();
                }
                return charset;
            }
            return null;
        }
        ArgumentChecks.fail("HTTP entity may not be null");
        return null;
    }
}
