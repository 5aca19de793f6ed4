/*
 * Stand-in (test class path only) for the legal documents: the links the constants give for mobile
 * (legal_urls_mobile), as the test sets them, and the documents themselves under legal/: a path
 * ending in .pdf is answered with a one-page PDF naming the path, any other with an HTML page.
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange

/** Links the legal documents, by their constants key (terms_of_service, privacy_policy, ...), to paths under the base URL. */
fun BackendStandIn.setLegalUrls(paths: Map<String, String>) {
    constantsSections["legal_urls_mobile"] = listOf(mapOf("lang" to "es") + paths.mapValues { (_, path) -> baseUrl + path })
}

internal fun BackendStandIn.legalRoutes() {
    route("GET", "/legal/.+") { exchange ->
        val path = exchange.requestURI.path
        if (path.endsWith(".pdf")) {
            raw(exchange, "application/pdf", onePagePdf(path))
        } else {
            raw(exchange, "text/html; charset=utf-8", "<html><body><h1>$path</h1></body></html>".toByteArray())
        }
    }
}

private fun raw(exchange: HttpExchange, contentType: String, bytes: ByteArray) {
    exchange.responseHeaders.set("Content-Type", contentType)
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/** A valid one-page PDF (200 x 200 points) whose page shows the text. */
private fun onePagePdf(text: String): ByteArray {
    val content = "BT /F1 12 Tf 20 100 Td ($text) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { index, body ->
        out.length.also { out.append("${index + 1} 0 obj\n$body\nendobj\n") }
    }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
