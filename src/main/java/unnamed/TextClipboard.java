/*
 * Synchronous text clipboard contract. Only getText and setText must be implemented, while clip
 * access defaults to none and native access defaults to an exception.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

@Deprecated(message = "Use Clipboard instead, which supports suspend functions.", replaceWith = @ReplaceWith(expression = "Clipboard", imports = {"androidx.compose.ui.platform.Clipboard"}))
public interface TextClipboard {

    default boolean hasText() {
        CharSequence text = getText();
        // Null text and zero-length text both count as empty.
        return text != null && text.length() > 0;
    }

    AnnotatedText getText();

    void setText(AnnotatedText annotatedText);

    default ClipEntry getClip() {
        return null;
    }

    default void setClip(ClipEntry clipEntry) {
    }

    default ClipboardManager getNativeClipboard() {
        // Callers must handle this exception unless the implementation overrides the method.
        throw new UnsupportedOperationException("This platform does not offer a native Clipboard");
    }
}
