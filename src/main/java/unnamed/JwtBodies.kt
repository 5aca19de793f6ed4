/*
 * Finds the intercom_user_jwt field in an OkHttp request body, either as a multipart part whose
 * Content-Disposition names it or as a top-level key of a JSON object body. It can read that value
 * or build a copy of the request with the value replaced. Both public methods return null when the
 * body is absent, unsupported or lacks the field.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

// Reads and replaces the user JWT carried in a multipart or JSON request body
internal object JwtBodies {
    private const val key = "intercom_user_jwt"

    @Throws(IOException::class)
    fun readJwt(request: Request): String? {
        // One-shot and duplex bodies are skipped, because they can't be written into a buffer and
        // then sent again.
        val body = request.body?.takeIf { !it.isOneShot() && !it.isDuplex() } ?: return null
        return when (body) {
            is MultipartBody -> body.parts.firstOrNull(::isJwtPart)?.body?.let { part ->
                Buffer().also { part.writeTo(it) }.readUtf8()
            }
            else -> parseJsonBody(body)?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
        }
    }

    fun withJwt(request: Request, newJwt: String): Request? {
        val body = request.body?.takeIf { !it.isOneShot() && !it.isDuplex() } ?: return null
        val newBody = when (body) {
            is MultipartBody -> if (body.parts.any(::isJwtPart)) {
                // Reusing the original boundary and type keeps the request's multipart content
                // type valid for the rebuilt body.
                val builder = MultipartBody.Builder(body.boundary).setType(body.type)
                body.parts.forEach { part ->
                    if (isJwtPart(part)) {
                        builder.addPart(part.headers, newJwt.toRequestBody(part.body.contentType()))
                    } else builder.addPart(part)
                }
                builder.build()
            } else null
            else -> {
                val json = parseJsonBody(body)
                if (json == null || !json.has(key)) null
                else {
                    json.addProperty(key, newJwt)
                    json.toString().toRequestBody(body.contentType())
                }
            }
        }
        if (newBody == null) return null
        return request.newBuilder().method(request.method, newBody).build()
    }

    private fun isJwtPart(part: MultipartBody.Part): Boolean =
        part.headers?.get("Content-Disposition")?.contains("name=\"$key\"") == true

    private fun parseJsonBody(body: RequestBody): JsonObject? {
        // Only a subtype of exactly json, as in application/json, is parsed; a subtype such as
        // vnd.api+json returns null.
        if (body.contentType()?.subtype != "json") return null
        return try {
            val buffer = Buffer().also { body.writeTo(it) }
            JsonParser.parseString(buffer.readUtf8()).takeIf { it.isJsonObject }?.asJsonObject
        } catch (_: Exception) { null }
    }
}
