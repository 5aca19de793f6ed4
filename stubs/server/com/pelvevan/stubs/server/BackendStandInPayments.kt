/*
 * Stand-in for the cashier and the profile calls of the payment screens; it is not the real
 * service. Per server it keeps, in memory: each user's personal data (as last sent), the deposit
 * promotions each user opted in to, the deposits started, the bank accounts added, the withdrawal
 * asked for (with the confirmation code it "sent") and the withdrawals booked. It holds a small
 * catalogue of its own: payment methods (card and bank transfer for fiat currencies, one crypto
 * method for coins), two promotions, two coins with their networks, a payout bank, and the phone
 * codes. A deposit outside the method's limits is refused. A started deposit opens a provider page
 * of this server; paying there credits the user's active currency through the money ledger (move)
 * and sends the browser to the success address the app gave, cancelling to its cancel address;
 * the status answer reads the deposit back (pending, then confirmed with the ledger's transaction
 * id). A withdrawal within its method's limits gets a code; the matching code books it, taking the
 * amount off the balance through the ledger, and a wrong one is answered false; cancelling a booked
 * request gives its amount back through the ledger. The PIX bank form offers the banks its caller
 * sets (setPixBanks); a deposit's bank link is taken only for one of the user's own deposits.
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private class Cashier {
    val personalInfo = ConcurrentHashMap<Long, Map<String, String>>()
    val optedIn = ConcurrentHashMap<Long, MutableSet<Long>>()
    val deposits = ConcurrentHashMap<String, Deposit>()
    val bankAccounts = ConcurrentHashMap<Long, MutableList<BankAccount>>()
    val askedWithdrawals = ConcurrentHashMap<String, AskedWithdrawal>()
    val withdrawals = ConcurrentHashMap<Long, MutableList<Map<String, Any>>>()
    @Volatile var pixBanks = emptyList<PixBank>()
}

/** A bank of the PIX bank form: its code, name and the patterns of its account number and branch. */
data class PixBank(
    val code: String, val name: String, val validBankAccountRegex: String, val validBankBranchRegex: String, val invalidBankBranchRegex: String,
)

/** Sets the banks the PIX bank form offers. */
fun BackendStandIn.setPixBanks(banks: List<PixBank>) {
    cashier.pixBanks = banks
}

private data class BankAccount(val id: Long, val bankCode: String, val branch: String, val accountNumber: String)

private data class AskedWithdrawal(val user: BackendStandIn.User, val methodName: String, val bankAccount: String, val amount: BigDecimal, val code: String)

private class Deposit(
    val id: String, val user: BackendStandIn.User, val amount: BigDecimal, val successUrl: String, val cancelUrl: String,
) {
    @Volatile var transactionId: Long? = null
}

private val cashiers = java.util.Collections.synchronizedMap(java.util.WeakHashMap<BackendStandIn, Cashier>())
private val BackendStandIn.cashier: Cashier get() = cashiers.getOrPut(this) { Cashier() }

private fun method(id: Long, bankId: Long, name: String, min: Int, max: Int?, crypto: Boolean = false) = mapOf(
    "id" to id, "bank_id" to bankId, "name" to name, "code" to name.lowercase().replace(' ', '_'),
    "min_deposit" to min, "max_deposit" to max, "transfer_time" to if (crypto) "30 min" else "instant",
    "additional_data" to mapOf("SubBanks" to null, "IsCrypto" to crypto),
)

private val FIAT_METHODS = listOf(method(1, 1, "Card", 10, 5000), method(2, 528, "Bank transfer", 100, 100000))
private val CRYPTO_METHODS = listOf(method(3, 3, "Crypto", 20, null, crypto = true))
private val PROMOTIONS = mapOf(1L to "Welcome bonus", 2L to "Reload bonus")
private val COINS = listOf(
    mapOf("Id" to 1, "Coin" to "USDT", "ExchangeRate" to 1, "Precision" to 2),
    mapOf("Id" to 2, "Coin" to "BTC", "ExchangeRate" to 60000, "Precision" to 8),
)
private val NETWORKS = mapOf(
    "USDT" to listOf(mapOf("AssetId" to "USDT_TRC20", "Name" to "Tron (TRC20)"), mapOf("AssetId" to "USDT_ERC20", "Name" to "Ethereum (ERC20)")),
    "BTC" to listOf(mapOf("AssetId" to "BTC", "Name" to "Bitcoin")),
)
private val PAYOUT_BANKS = listOf(mapOf("id" to 100L, "name" to "Bank payout", "minWithdrawAmount" to 10, "maxWithdrawAmount" to 10000))
private val PERSONAL_INFO_KEYS = listOf("playerFirstName", "playerLastName", "playerPersonalCode", "playerBirthday", "playerPhoneNumber")

/** The methods for the user's active currency: the crypto one for coins, the fiat ones otherwise. */
private fun BackendStandIn.methodsFor(user: BackendStandIn.User): List<Map<String, Any?>> {
    return if (activeCurrencyIso(user) in NETWORKS) CRYPTO_METHODS else FIAT_METHODS
}

internal fun BackendStandIn.paymentsRoutes() {
    route("GET", "/restapi/v1/user/profile/personal_info") { exchange ->
        withUser(exchange) { ex, user -> answer(ex, 200, cashier.personalInfo[user.id] ?: PERSONAL_INFO_KEYS.associateWith { "" }) }
    }
    route("POST", "/restapi/v1/user/settings/update_personal_info") { exchange ->
        withUser(exchange) { ex, user ->
            val body = jsonBody(ex)
            cashier.personalInfo[user.id] = PERSONAL_INFO_KEYS.associateWith { body?.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString.orEmpty() }
            answer(ex, 200, null)
        }
    }
    route("GET", "/restapi/v1/registration/phone_codes") { exchange -> answer(exchange, 200, listOf("+56", "+593")) }
    route("GET", "/restapi/v1/cashier/deposit/payment_methods") { exchange ->
        withUser(exchange) { ex, user -> answer(ex, 200, methodsFor(user)) }
    }
    route("GET", "/restapi/v1/cashier/deposit/promotions") { exchange ->
        withUser(exchange) { ex, user -> answer(ex, 200, promotions(user)) }
    }
    route("POST", "/restapi/v1/cashier/deposit/promotions/\\d+/opt_(in|out)") { exchange ->
        withUser(exchange) { ex, user ->
            val id = ex.requestURI.path.split('/')[6].toLong()
            if (id !in PROMOTIONS) return@withUser notFound(ex)
            val chosen = cashier.optedIn.getOrPut(user.id) { ConcurrentHashMap.newKeySet() }
            if (ex.requestURI.path.endsWith("opt_in")) chosen += id else chosen -= id
            answer(ex, 200, promotions(user).single { it["id"] == id })
        }
    }
    route("GET", "/restapi/v1/cashier/crypto/coins") { exchange -> withUser(exchange) { ex, _ -> answer(ex, 200, COINS) } }
    route("GET", "/restapi/v1/cashier/crypto/networks") { exchange ->
        withUser(exchange) { ex, _ ->
            val coin = ex.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("coin=") }?.substringAfter('=')
            answer(ex, 200, mapOf("Data" to NETWORKS[coin].orEmpty()))
        }
    }
    route("POST", "/restapi/v1/cashier/deposit/start") { exchange -> withUser(exchange, ::startDeposit) }
    route("GET", "/restapi/v1/cashier/deposit/status/[^/]+") { exchange ->
        withUser(exchange) { ex, user ->
            val deposit = cashier.deposits[ex.requestURI.path.substringAfterLast('/')]?.takeIf { it.user == user }
                ?: return@withUser notFound(ex)
            val transaction = deposit.transactionId
            answer(ex, 200, mapOf("TransactionId" to transaction, "DepositStatus" to if (transaction == null) 1 else 2))
        }
    }
    route("GET", "/cashier/provider/[^/]+") { exchange -> providerPage(exchange) }
    route("GET", "/restapi/v1/cashier/bank_account/form") { exchange ->
        withUser(exchange) { ex, _ -> answer(ex, 200, mapOf("banks" to cashier.pixBanks, "closeable" to true)) }
    }
    route("POST", "/restapi/v1/cashier/bank_account/[^/]+") { exchange -> withUser(exchange, ::setBankAccount) }
    route("POST", "/restapi/v1/cashier/deposit/[^/]+/bank_account") { exchange ->
        withUser(exchange) { ex, user ->
            cashier.deposits[ex.requestURI.path.split('/')[5]]?.takeIf { it.user == user } ?: return@withUser notFound(ex)
            if (cashier.bankAccounts[user.id].isNullOrEmpty()) answer(ex, 400, mapOf("error" to "no_bank_account")) else answer(ex, 200, null)
        }
    }
    route("GET", "/restapi/v1/cashier/withdrawal") { exchange -> withUser(exchange) { ex, user -> answer(ex, 200, withdrawalData(user)) } }
    route("POST", "/restapi/v1/cashier/withdrawal/request") { exchange -> withUser(exchange, ::askWithdrawal) }
    route("POST", "/restapi/v1/cashier/withdrawal/resend_2fa") { exchange ->
        withUser(exchange) { ex, user ->
            val asked = cashier.askedWithdrawals[user.login] ?: return@withUser notFound(ex)
            cashier.askedWithdrawals[user.login] = asked.copy(code = newCode())
            answer(ex, 200, null)
        }
    }
    route("POST", "/restapi/v1/cashier/withdrawal/verify_2fa") { exchange -> withUser(exchange, ::verifyWithdrawal) }
    route("POST", "/restapi/v1/cashier/withdrawal/\\d+/cancel") { exchange -> withUser(exchange, ::cancelWithdrawal) }
    route("GET", "/cashier/provider/[^/]+/pay") { exchange -> pay(exchange) }
}

private fun BackendStandIn.promotions(user: BackendStandIn.User): List<Map<String, Any>> =
    PROMOTIONS.map { (id, name) -> mapOf("id" to id, "name" to name, "opted_in" to (id in cashier.optedIn[user.id].orEmpty())) }

/** Starts a deposit with one of the user's methods, within its limits, and answers its provider page. */
private fun BackendStandIn.startDeposit(exchange: HttpExchange, user: BackendStandIn.User) {
    val body = jsonBody(exchange)
    val method = methodsFor(user).firstOrNull { it["id"] == body?.get("payment_method_id")?.asLong }
        ?: return answer(exchange, 400, mapOf("error" to "unknown_payment_method"))
    val amount = body?.get("amount")?.asBigDecimal ?: return answer(exchange, 400, mapOf("error" to "amount_required"))
    val max = (method["max_deposit"] as Int?)?.toBigDecimal()
    if (amount < (method["min_deposit"] as Int).toBigDecimal() || (max != null && amount > max)) {
        return answer(exchange, 400, mapOf("error" to "amount_out_of_limits"))
    }
    val deposit = Deposit(
        UUID.randomUUID().toString(), user, amount,
        body.get("return_url_success")?.asString.orEmpty(), body.get("return_url_cancel")?.asString.orEmpty(),
    )
    cashier.deposits[deposit.id] = deposit
    answer(
        exchange, 200, mapOf(
            "deposit_request_id" to deposit.id, "payment_result" to false,
            "redirect_url" to baseUrl + "cashier/provider/" + deposit.id,
        )
    )
}

private fun BackendStandIn.providerPage(exchange: HttpExchange) {
    val deposit = cashier.deposits[exchange.requestURI.path.substringAfterLast('/')] ?: return notFound(exchange)
    val html = """<html><body><p>Deposit ${deposit.amount.toPlainString()}</p>
        <a id="pay" href="${baseUrl}cashier/provider/${deposit.id}/pay">Pay</a>
        <a id="cancel" href="${deposit.cancelUrl}">Cancel</a></body></html>"""
    val bytes = html.toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/** Pays a deposit once: the amount goes onto the user's active currency, then back to the app. */
private fun BackendStandIn.pay(exchange: HttpExchange) {
    val deposit = cashier.deposits[exchange.requestURI.path.split('/')[3]] ?: return notFound(exchange)
    synchronized(deposit) {
        if (deposit.transactionId == null) {
            deposit.transactionId = move(deposit.user, "deposit", deposit.amount)?.id
                ?: return answer(exchange, 409, mapOf("error" to "no_active_currency"))
        }
    }
    exchange.responseHeaders.set("Location", deposit.successUrl + "?deposit_request_id=" + deposit.id)
    exchange.sendResponseHeaders(302, -1)
}

/** The confirmation code last sent to the user with this login for the withdrawal they asked for. */
fun BackendStandIn.sentWithdrawalCode(login: String): String? = cashier.askedWithdrawals[login]?.code

private fun newCode(): String = (100000 + java.util.concurrent.ThreadLocalRandom.current().nextInt(900000)).toString()

/** Saves a bank account of the user (bank code in the path, branch in the query); it is then a payout account. */
private fun BackendStandIn.setBankAccount(exchange: HttpExchange, user: BackendStandIn.User) {
    val number = jsonBody(exchange)?.get("account_number")?.asString?.takeIf { it.isNotBlank() }
        ?: return answer(exchange, 400, mapOf("error" to "account_number_required"))
    val branch = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("branch=") }?.substringAfter('=').orEmpty()
    val accounts = cashier.bankAccounts.getOrPut(user.id) { java.util.concurrent.CopyOnWriteArrayList() }
    accounts += BankAccount(accounts.size + 1L, exchange.requestURI.path.substringAfterLast('/'), branch, number)
    answer(exchange, 200, null)
}

private fun BackendStandIn.withdrawalData(user: BackendStandIn.User): Map<String, Any> = mapOf(
    "accounts" to cashier.bankAccounts[user.id].orEmpty().map {
        mapOf("id" to it.id, "name" to it.bankCode, "minWithdrawAmount" to 10, "maxWithdrawAmount" to 10000, "accountNumber" to it.accountNumber)
    },
    "banks" to PAYOUT_BANKS,
    "requests" to cashier.withdrawals[user.id].orEmpty(),
)

/** Asks for a withdrawal within the method's limits and sends (records) its confirmation code. */
private fun BackendStandIn.askWithdrawal(exchange: HttpExchange, user: BackendStandIn.User) {
    val body = jsonBody(exchange) ?: return answer(exchange, 400, mapOf("error" to "body_required"))
    val methods = (withdrawalData(user)["accounts"] as List<*>) + PAYOUT_BANKS
    val method = methods.filterIsInstance<Map<String, Any>>().firstOrNull { it["id"] == body.get("method_id")?.asLong }
        ?: return answer(exchange, 400, mapOf("error" to "unknown_method"))
    val amount = body.get("amount")?.asBigDecimal ?: return answer(exchange, 400, mapOf("error" to "amount_required"))
    if (amount < (method["minWithdrawAmount"] as Int).toBigDecimal() || amount > (method["maxWithdrawAmount"] as Int).toBigDecimal()) {
        return answer(exchange, 400, mapOf("error" to "amount_out_of_limits"))
    }
    cashier.askedWithdrawals[user.login] =
        AskedWithdrawal(user, method["name"] as String, body.get("bank_account")?.asString.orEmpty(), amount, newCode())
    answer(exchange, 200, null)
}

/** A matching code books the asked-for withdrawal: the amount leaves the balance through the ledger. */
private fun BackendStandIn.verifyWithdrawal(exchange: HttpExchange, user: BackendStandIn.User) {
    val asked = cashier.askedWithdrawals[user.login] ?: return notFound(exchange)
    if (asked.code != jsonBody(exchange)?.get("Code")?.asString) return answer(exchange, 200, false)
    val transaction = move(user, "withdrawal", asked.amount.negate()) ?: return answer(exchange, 409, mapOf("error" to "insufficient_balance"))
    cashier.askedWithdrawals.remove(user.login)
    cashier.withdrawals.getOrPut(user.id) { java.util.concurrent.CopyOnWriteArrayList() } += mapOf(
        "id" to transaction.id, "bank" to asked.methodName, "bankAccount" to asked.bankAccount,
        "amount" to asked.amount.toPlainString() + " " + transaction.currencyIso, "date" to transaction.time.toEpochMilli(),
    )
    answer(exchange, 200, true)
}

/** Cancels a booked withdrawal request of the user: its amount comes back through the ledger. */
private fun BackendStandIn.cancelWithdrawal(exchange: HttpExchange, user: BackendStandIn.User) {
    val id = exchange.requestURI.path.split('/')[5].toLong()
    val requests = cashier.withdrawals[user.id] ?: return notFound(exchange)
    val request = requests.firstOrNull { it["id"] == id } ?: return notFound(exchange)
    move(user, "withdrawal_cancel", transactions.first { it.id == id }.amount.negate())
        ?: return answer(exchange, 409, mapOf("error" to "no_active_currency"))
    requests.remove(request)
    answer(exchange, 200, null)
}
