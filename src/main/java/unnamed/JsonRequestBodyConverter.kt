/*
 * Retrofit converter that builds each request body by passing the content type, saver and value to
 * serializer.toRequestBody.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

private class JsonRequestBodyConverter<T>(
    val contentType: MediaType,
    val saver: SerializationSaver<T>,
    val serializer: Serializer
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        return serializer.toRequestBody(contentType, saver, value)
    }
}
