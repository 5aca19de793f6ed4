/*
 * Builds ff5 factories bound to a media type, choosing the mzd wrapper that matches the kind of
 * serializer given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;

public final class RequestBodyFactoryKt {
    public static final ob3.a create(pye sdkSerializer, MediaType mediaType) {
        // Both overloads reject null arguments first, and the exception names the receiver as
        // $this$create.
        Intrinsics.checkNotNullParameter(sdkSerializer, "$this$create");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        return new ff5(mediaType, new mzd.b(sdkSerializer));
    }

    public static final ob3.a create(i51 reflections, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(reflections, "$this$create");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        return new ff5(mediaType, new mzd.a(reflections));
    }
}
