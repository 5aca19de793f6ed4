/*
 * Static helpers that each construct one Android platform object straight from their arguments: a
 * font builder, media recorder, content-info builder, rounded corner or scroll-capture target. Two
 * methods have empty bodies.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.media.MediaRecorder;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class PlatformObjectFactory {
    public static void noOp() {
    }

    public static void noOpAlternate() {
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static MediaRecorder newMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }

    public static RoundedCorner newRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }

    /**
     * The callback argument becomes the target's scroll-capture callback, so it handles capture
     * for this view.
     */
    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureHandler callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }
}
