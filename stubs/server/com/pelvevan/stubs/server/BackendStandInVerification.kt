/*
 * Stand-in (test class path only) for verification and consent: the identity document's sides a
 * user uploads (multipart required_documents, each UPLOADED until its caller reviews them as
 * accepted or rejected) and their status (player_documents_status); the agreements a user accepts
 * (update_agreement takes the document off the ones the agreements answer asks for) and the KBA
 * questions its caller gives a user, whose answers it checks against the right ones it holds; the
 * biometric (Garsavex) sessions: the session's address is what the SDK opens, and running it
 * applies the verdict its caller set for the user (approved by default), which takes the forced
 * check off the user's status; while its caller has the provider down, a session has no address.
 */
package com.pelvevan.stubs.server

import java.util.concurrent.ConcurrentHashMap

/** A KBA question: its id, text, the answers offered (id to text) and the right answer's id. */
data class KbaQuestion(val id: Int, val text: String, val answers: Map<Int, String>, val rightAnswer: Int)

/** Each server's verification state, by login. */
private class Verifications {
    val kbaQuestions = ConcurrentHashMap<String, List<KbaQuestion>>()
    val biometricApproved = ConcurrentHashMap<String, Boolean>()
    val sessions = ConcurrentHashMap<String, String>()
    @Volatile var providerUp = true
    val documents = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
}

/** The form's parts and the document sides they carry. */
private val DOCUMENT_PARTS = mapOf("idFrontFile" to "ID_FRONT", "idBackFile" to "ID_BACK")

/** Reviews the user's uploaded sides: ACCEPTED, or REJECTED (they must be sent again). */
fun BackendStandIn.reviewDocuments(login: String, accepted: Boolean) {
    verification.documents[login]?.replaceAll { _, status -> if (status == "UPLOADED") if (accepted) "ACCEPTED" else "REJECTED" else status }
}

private val verifications = java.util.Collections.synchronizedMap(java.util.WeakHashMap<BackendStandIn, Verifications>())
private val BackendStandIn.verification: Verifications get() = verifications.getOrPut(this) { Verifications() }

/** Gives the user with this login the KBA questions to answer. */
fun BackendStandIn.setKbaQuestions(login: String, questions: List<KbaQuestion>) {
    verification.kbaQuestions[login] = questions
}

/** Agreement type ids as update_agreement sends them (the app's Agreement.Type ids). */
private val AGREEMENT_TYPES = mapOf(1L to "TERMS", 2L to "PRIVACY")

/** The verdict the user's next biometric sessions give: approved, or rejected (the check stays forced). */
fun BackendStandIn.setBiometricVerdict(login: String, approved: Boolean) {
    verification.biometricApproved[login] = approved
}

/** Whether the verification provider opens sessions; while it is down, a session is answered without an address. */
fun BackendStandIn.setVerificationProviderUp(up: Boolean) {
    verification.providerUp = up
}

internal fun BackendStandIn.verificationRoutes() {
    // The multipart form's parts are found by their names; each side sent is UPLOADED.
    route("POST", "/restapi/v1/user/settings/required_documents") { exchange ->
        withUser(exchange) { ex, user ->
            val body = ex.requestBody.readBytes().toString(Charsets.ISO_8859_1)
            val sides = Regex("name=\"(\\w+)\"").findAll(body).mapNotNull { DOCUMENT_PARTS[it.groupValues[1]] }.toList()
            if (sides.isEmpty()) return@withUser answer(ex, 400, mapOf("error" to "no_documents"))
            val held = verification.documents.getOrPut(user.login) { ConcurrentHashMap() }
            sides.forEach { held[it] = "UPLOADED" }
            answer(ex, 200, null)
        }
    }
    route("GET", "/restapi/v1/user/profile/player_documents_status") { exchange ->
        withUser(exchange) { ex, user ->
            answer(ex, 200, verification.documents[user.login].orEmpty().map { (type, status) -> mapOf("type" to type, "status" to status) })
        }
    }
    // verification_session and biometric_verification_session (with its initiation_reason) open a session.
    route("GET", "/restapi/v1/user/(biometric_)?verification_session") { exchange ->
        withUser(exchange) { ex, user ->
            if (!verification.providerUp) return@withUser answer(ex, 200, emptyMap<String, Any>())
            val token = java.util.UUID.randomUUID().toString()
            verification.sessions[token] = user.login
            answer(ex, 200, mapOf("url" to "${baseUrl}garsavex/session/$token"))
        }
    }
    route("GET", "/garsavex/session/[^/]+") { exchange ->
        val login = verification.sessions.remove(exchange.requestURI.path.substringAfterLast('/'))
            ?: return@route answer(exchange, 200, mapOf("status" to "ERROR"))
        if (verification.biometricApproved[login] != false) {
            statusFlags.computeIfPresent(login) { _, flags -> flags - "forceGarsavexBiometricAuthentification" }
        }
        answer(exchange, 200, mapOf("status" to "DONE"))
    }
    route("POST", "/restapi/v1/user/update_agreement") { exchange ->
        withUser(exchange) { ex, user ->
            val type = jsonBody(ex)?.get("type")?.takeIf { it.isJsonPrimitive }?.asLong?.let { AGREEMENT_TYPES[it] }
                ?: return@withUser answer(ex, 400, mapOf("error" to "unknown_agreement"))
            agreementUpdates.computeIfPresent(user.login) { _, types -> types - type }
            answer(ex, 200, null)
        }
    }
    route("GET", "/restapi/v1/user/kba_questions") { exchange ->
        withUser(exchange) { ex, user ->
            val questions = verification.kbaQuestions[user.login].orEmpty().map { q ->
                mapOf("QuestionId" to q.id, "Question" to q.text, "Answers" to q.answers.map { (id, text) -> mapOf("AnswerId" to id, "Answer" to text) })
            }
            answer(ex, 200, mapOf("questions" to questions))
        }
    }
    // Every question must get its right answer; otherwise the answers are refused (400).
    route("POST", "/restapi/v1/user/submit_kba_questions") { exchange ->
        withUser(exchange) { ex, user ->
            val sent = jsonBody(ex)?.getAsJsonArray("Answers")?.associate {
                val item = it.asJsonObject
                item.get("QuestionId")?.asInt to item.get("SelectedAnswerId")?.takeIf { v -> !v.isJsonNull }?.asInt
            }.orEmpty()
            val questions = verification.kbaQuestions[user.login].orEmpty()
            if (questions.isEmpty() || questions.any { sent[it.id] != it.rightAnswer }) {
                return@withUser answer(ex, 400, mapOf("error" to "wrong_kba_answers"))
            }
            answer(ex, 200, null)
        }
    }
}
