/*
 * Stand-in for the backend's dynamic registration (restapi/v2/registration/start, status, submit,
 * change_step, input_validation); it is not the real service. A registration has four steps of
 * configuration 1: the account (email, password and its confirmation, terms), the person (first
 * name, birth date, country, interests, an optional bonus code), the activation (a six-digit code the stand-in makes and
 * its caller reads with activationCode) and the final step. Each submit is checked with the
 * step's rules (mandatory values, the fields' FormatRegex, and the validators its Handlers name:
 * UniqueEmailValidator, MinAgeValidator, ActivationCodeValidator); a refused step comes back with
 * its fields' errors, a passed one moves on. The activation registers the user (registerUser), who
 * can then log in, and the final step names the player's id. Steps and answers use the PascalCase
 * keys of StepDataDto.
 */
package com.pelvevan.stubs.server

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** One registration in progress: the step it is at, the values it has been sent and its code. */
internal class StandInRegistration(val id: Long, val hash: String) {
    var step = 1
    val values = ConcurrentHashMap<String, String>()
    var code: String = ""
    var playerId: Long? = null
}

internal class RegistrationDesk {
    val nextId = AtomicLong(1)
    val registrations = ConcurrentHashMap<Long, StandInRegistration>()
}

private val desks: MutableMap<BackendStandIn, RegistrationDesk> = Collections.synchronizedMap(WeakHashMap())

private val BackendStandIn.desk: RegistrationDesk get() = desks.getOrPut(this) { RegistrationDesk() }

private val random = SecureRandom()

/** The activation code last made for the registration with this email, if any. */
fun BackendStandIn.activationCode(email: String): String? =
    desk.registrations.values.firstOrNull { it.values["Email"] == email && it.code.isNotEmpty() }?.code

internal fun BackendStandIn.registrationRoutes() {
    route("POST", "/restapi/v2/registration/start") { exchange ->
        val registration = StandInRegistration(desk.nextId.getAndIncrement(), UUID.randomUUID().toString())
        desk.registrations[registration.id] = registration
        answer(exchange, 200, stepAnswer(registration))
    }
    route("POST", "/restapi/v2/registration/status") { exchange ->
        val body = jsonBody(exchange)
        val registration = registrationOf(body) ?: return@route answer(exchange, 410, mapOf("error" to "registration_not_found"))
        val resetData = body?.getAsJsonObject("registrationStatusParameters")?.get("resetData")?.asBoolean == true
        if (resetData && registration.step == 3) registration.code = newCode()
        answer(exchange, 200, stepAnswer(registration))
    }
    route("POST", "/restapi/v2/registration/change_step") { exchange ->
        val body = jsonBody(exchange)
        val registration = registrationOf(body) ?: return@route answer(exchange, 410, mapOf("error" to "registration_not_found"))
        val step = body?.get("step")?.asInt ?: 0
        if (step < 1 || step >= registration.step || registration.playerId != null) {
            return@route answer(exchange, 400, mapOf("error" to "step_not_reachable"))
        }
        registration.step = step
        answer(exchange, 200, stepAnswer(registration))
    }
    route("POST", "/restapi/v2/registration/input_validation") { exchange ->
        val body = jsonBody(exchange)
        val registration = registrationOf(body) ?: return@route answer(exchange, 410, mapOf("error" to "registration_not_found"))
        val sent = sentValues(body)
        // Only the validators run here; the other rules are the submit's.
        val errors = stepFields(registration.step).mapNotNull { field ->
            val value = sent[field.name].orEmpty()
            if (value.isEmpty()) null else validatorError(registration, field, value, sent)?.let { field.name to it }
        }.toMap()
        answer(exchange, 200, stepAnswer(registration, sent, errors))
    }
    route("POST", "/restapi/v2/registration/submit") { exchange ->
        val body = jsonBody(exchange)
        val registration = registrationOf(body) ?: return@route answer(exchange, 410, mapOf("error" to "registration_not_found"))
        val sent = sentValues(body)
        val errors = stepFields(registration.step).mapNotNull { field -> fieldError(registration, field, sent)?.let { field.name to it } }.toMap()
        if (errors.isNotEmpty()) return@route answer(exchange, 200, stepAnswer(registration, sent, errors))
        stepFields(registration.step).forEach { field -> sent[field.name]?.let { registration.values[field.name] = it } }
        when (registration.step) {
            2 -> registration.code = newCode()
            3 -> registration.playerId = registerUser(registration.values.getValue("Email"), registration.values.getValue("Password"))
        }
        registration.step += 1
        answer(exchange, 200, stepAnswer(registration))
    }
}

private fun newCode(): String = (0 until 6).joinToString("") { random.nextInt(10).toString() }

/** The registration the body names by id, if the hash it sends is that registration's. */
private fun BackendStandIn.registrationOf(body: JsonObject?): StandInRegistration? {
    val id = body?.get("id")?.takeIf { it.isJsonPrimitive }?.asString ?: body?.get("registrationId")?.takeIf { it.isJsonPrimitive }?.asString
    val hash = body?.get("hash")?.takeIf { it.isJsonPrimitive }?.asString
        ?: body?.get("registrationHash")?.takeIf { it.isJsonPrimitive }?.asString
    return id?.toLongOrNull()?.let { desk.registrations[it] }?.takeIf { it.hash == hash }
}

/** The values of the step's items, by name, as the body sends them. */
private fun sentValues(body: JsonObject?): MutableMap<String, String> =
    body?.getAsJsonObject("stepData")?.getAsJsonArray("Items").orEmpty().mapNotNull { element ->
        val item = element.asJsonObject
        val value = item.get("Value")?.takeIf { it.isJsonPrimitive }?.asString ?: return@mapNotNull null
        item.get("Name").asString to value
    }.toMap(LinkedHashMap())

private fun com.google.gson.JsonArray?.orEmpty(): List<com.google.gson.JsonElement> = this?.toList() ?: emptyList()

private class Field(
    val name: String,
    val type: String,
    val mandatory: Boolean = false,
    val regex: String? = null,
    val handlers: List<String> = emptyList(),
    val data: Map<String, Any> = emptyMap(),
    val values: List<Map<String, String>>? = null,
    val format: String? = null,
)

private const val DATE_FORMAT = "dd/MM/yyyy"

private val countries = listOf(mapOf("Id" to "EE", "Name" to "country_ee"), mapOf("Id" to "LV", "Name" to "country_lv"))

private fun stepFields(step: Int): List<Field> = when (step) {
    1 -> listOf(
        Field("Email", "TextInput", true, "[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}", listOf("UniqueEmailValidator"), mapOf("TranslationKey" to "email")),
        Field("Password", "PasswordInput", true, "(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{8,}", data = mapOf("TranslationKey" to "password", "HasConfirmField" to true)),
        Field("ConfirmPassword", "PasswordInput", true, data = mapOf("TranslationKey" to "confirm_password")),
        Field("Terms", "CheckboxInput", true, data = mapOf("TranslationKey" to "register_terms")),
        Field("Submit", "Button", data = mapOf("TranslationKey" to "register_continue")),
    )
    2 -> listOf(
        Field("FirstName", "TextInput", true, "[\\p{L} '-]{2,}", data = mapOf("TranslationKey" to "first_name")),
        Field("BirthDate", "DateInput", true, handlers = listOf("MinAgeValidator"), data = mapOf("TranslationKey" to "birth_date", "MinAge" to 18), format = DATE_FORMAT),
        Field("Country", "SelectInput", true, data = mapOf("TranslationKey" to "country"), values = countries),
        Field("Interests", "MultiSelectInput", data = mapOf("TranslationKey" to "interests"),
            values = listOf(mapOf("Id" to "casino", "Name" to "casino"), mapOf("Id" to "sports", "Name" to "sports"))),
        Field("BonusCode", "TextInput", regex = "[A-Z0-9]{3,12}", handlers = listOf("BonusCodeHandler"), data = mapOf("TranslationKey" to "register_promocode")),
        Field("Back", "Button", data = mapOf("Subtype" to "Back", "Step" to 1, "ConfigurationId" to 1)),
        Field("Submit", "Button", data = mapOf("TranslationKey" to "register_continue")),
    )
    3 -> listOf(
        Field("ActivationInfo", "Message", data = mapOf("TranslationKey" to "registration_email_activate_secondary")),
        Field("VerificationCode", "TextInput", true, "[0-9]{6}", listOf("ActivationCodeValidator"),
            mapOf("Otp" to true, "CodeLength" to 6, "ResendCooldown" to 30)),
        Field("Back", "Button", data = mapOf("Subtype" to "Back", "Step" to 2, "ConfigurationId" to 1)),
        Field("Submit", "Button", data = mapOf("TranslationKey" to "register_activate")),
    )
    else -> listOf(Field("Completed", "Message", data = mapOf("TranslationKey" to "registration_completed")))
}

/** The first rule a sent value breaks, as the error key the field shows; null when it passes. */
private fun BackendStandIn.fieldError(registration: StandInRegistration, field: Field, sent: Map<String, String>): String? {
    val value = sent[field.name].orEmpty()
    if (field.type == "Button" || field.type == "Message") return null
    if (field.mandatory && (value.isBlank() || (field.type == "CheckboxInput" && value != "true"))) return "register_field_required"
    if (value.isNotEmpty() && field.regex != null && !Regex(field.regex).matches(value)) return "${field.name}_regex_validation".lowercase()
    if (field.name == "ConfirmPassword" && value != sent["Password"]) return "register_need_match_confirmpassword"
    if (field.values != null && value.isNotEmpty() && field.type == "SelectInput" && field.values.none { it["Id"] == value }) {
        return "register_field_required"
    }
    return validatorError(registration, field, value, sent)
}

/** What the validators a field's Handlers name say of its value. */
private fun BackendStandIn.validatorError(registration: StandInRegistration, field: Field, value: String, sent: Map<String, String>): String? =
    field.handlers.firstNotNullOfOrNull { validator ->
        when (validator) {
            "UniqueEmailValidator" -> if (hasUser(value)) "EmailExists" else null
            "MinAgeValidator" -> {
                val born = runCatching { LocalDate.parse(value, DateTimeFormatter.ofPattern(DATE_FORMAT)) }.getOrNull()
                val minAge = (field.data["MinAge"] as Number).toLong()
                if (born == null || born.plusYears(minAge).isAfter(LocalDate.now())) "register_min_age" else null
            }
            "ActivationCodeValidator" -> if (value != registration.code) "register_wrong_activation_code" else null
            else -> null
        }
    }

/** The answer for the registration's current step, with the values and errors to show in it. */
private fun stepAnswer(
    registration: StandInRegistration,
    sent: Map<String, String> = emptyMap(),
    errors: Map<String, String> = emptyMap(),
): Map<String, Any?> {
    val step = registration.step
    val items = stepFields(step).map { field ->
        val value = sent[field.name] ?: registration.values[field.name]?.takeIf { field.type != "PasswordInput" }
        mapOf(
            "Name" to field.name, "Type" to field.type, "Value" to value, "Values" to field.values,
            "IsMandatory" to field.mandatory, "FormatRegex" to field.regex, "Format" to field.format,
            "Handlers" to field.handlers, "AdditionalData" to field.data,
            "HasErrors" to (field.name in errors), "Error" to errors[field.name],
        )
    }
    return mapOf(
        "registrationId" to registration.id.toString(),
        "registrationHash" to registration.hash,
        "playerId" to registration.playerId,
        "stepData" to mapOf(
            "Id" to registration.id, "ConfigurationId" to 1, "Step" to step,
            "Name" to listOf("Account", "Personal", "Activation", "Completed")[step - 1],
            "IsFinal" to (step == 4), "Handlers" to emptyList<String>(),
            "HasError" to errors.isNotEmpty(), "Error" to errors.values.firstOrNull(),
            "Items" to items,
            "AdditionalData" to mapOf("DisplayStep" to step.coerceAtMost(3), "TotalDisplaySteps" to 3),
        ),
    )
}
