/*
 * Receives AppKit modal callbacks and turns authentication outcomes into ReownHelper login
 * notifications. Most callbacks only log through Timber. The two authentication callbacks pull a
 * chain value and an account address out of the response. They then report Success, using empty
 * strings for anything not found, or report Failure. Session deletion and session rejection also
 * report Failure, so ReownHelper hears about logins ending as well as starting.
 */
package unnamed

import com.reown.appkit.client.AppKit
import com.reown.appkit.client.Modal.Model
import timber.log.Timber

class ReownModalDelegate(val reownHelper: ReownHelper) : AppKit.ModalDelegate
{
	override fun onConnectionStateChange(state : Model.e)
	{
		Timber.i("initReown appKitModalDelegate onConnectionStateChange $state")
	}
	override fun onSessionEvent(event: Model.h)
	{
		// Defers to the interface's default implementation rather than logging.
		super.onSessionEvent(event)
	}
	override fun onError(error: Model.g)
	{
		Timber.i("initReown appKitModalDelegate onError $error")
	}
	override fun onProposalExpired(proposal: Model.i)
	{
		Timber.i("initReown appKitModalDelegate onProposalExpired $proposal")
	}
	override fun onRequestExpired(request: Model.j)
	{
		Timber.i("initReown appKitModalDelegate onRequestExpired $request")
	}
	override fun onSIWEAuthenticationResponse(response : Model.o)
	{
		when (response)
		{
			is Model.o.b ->
			{
				val message = response.message
				// Matches 0x followed by exactly 40 hex digits, 42 characters in all.
				val addressRegex = Regex("(?i)0x[a-fA-F0-9]{40}")
				// (?m) lets ^ and $ anchor at each line, so only a line holding nothing but the
				// label and the digits matches; group 1 captures the digits.
				val chainIdRegex = Regex("(?m)^Chain ID:\\s*(\\d+)$")
				// When no hex run is found but the account label is present, the 42 characters
				// after the label are taken as they are. Otherwise the address is null, which
				// reaches Success as an empty string.
				val address = addressRegex.find(message)?.value ?: if(message.contains("Ethereum account:"))
				{
					message
						.substringAfter("Ethereum account:")
						.trim()
						.take(42)
				}
				else null
				/* Chain ID: 146 */
				val chainId = chainIdRegex.find(message)?.groupValues?.get(1)
				// The chain id string is the key into ChainRegistry.ethChains; a missing id or one
				// not in the registry yields null, which reaches Success as an empty namespace.
				val chainNamespace = ChainRegistry.ethChains[chainId]?.chainNamespace

				Timber.w("initReown appKitModalDelegate onSIWEAuthenticationResponse success $response.")
				reownHelper.notifyReownLogin( ReownHelper.LoginResult.Success(chainNamespace ?: "", address ?: ""))
			}
			is Model.o.a ->
			{
				Timber.e("initReown appKitModalDelegate onSIWEAuthenticationResponse error $response.")
				reownHelper.notifyReownLogin(ReownHelper.LoginResult.Failure)
			}
		}
	}
	override fun onSessionApproved(approvedSession : Model.a)
	{
		Timber.i("initReown appKitModalDelegate onSessionApproved $approvedSession")
	}
	override fun onSessionAuthenticateResponse(sessionAuthenticateResponse: Model.r)
	{
		when (sessionAuthenticateResponse)
		{
			is Model.r.b ->
			{
				// Only the first namespace's first account is examined; a null session or empty
				// collections fall through to empty strings in Success.
				val namespaces = sessionAuthenticateResponse.session?.namespaces?.values?.firstOrNull()
				// Takes the segment after the last colon, so "eip155:1:0xabc" gives "0xabc"; an
				// account without a colon yields the whole string.
				val address = namespaces?.accounts?.firstOrNull()?.split(":")?.lastOrNull()

				/* eip155:57073:0x...
				* parts[0] = "eip155"
				* parts[1] = "57073"  <-- chainId
				* parts[2] = "0x..."  <-- address
				**/
				val parts = namespaces?.accounts?.firstOrNull()?.split(":")
				// Success receives this raw second segment, not a ChainRegistry lookup as in the
				// SIWE path.
				val chainNamespace = parts?.getOrNull(1)

				Timber.w("initReown appKitModalDelegate onSessionAuthenticateResponse success $sessionAuthenticateResponse.")
				reownHelper.notifyReownLogin( ReownHelper.LoginResult.Success(chainNamespace ?: "", address ?: ""))
			}
			is Model.r.a ->
			{
				Timber.e("initReown appKitModalDelegate onSessionAuthenticateResponse error $sessionAuthenticateResponse.")
				reownHelper.notifyReownLogin(ReownHelper.LoginResult.Failure)
			}
		}
	}
	override fun onSessionDelete(deletedSession: Model.f)
	{
		Timber.i("initReown appKitModalDelegate onSessionDelete $deletedSession")
		// A deleted session is reported the same way as a rejected one.
		reownHelper.notifyReownLogin( ReownHelper.LoginResult.Failure)
	}
	//deprecated
	@Suppress("OVERRIDE_DEPRECATION")
	override fun onSessionEvent(sessionEvent: Model.s)
	{
		Timber.i("initReown appKitModalDelegate onSessionEvent deprecated $sessionEvent")
	}
	override fun onSessionExtend(session: Model.q)
	{
		Timber.i("initReown appKitModalDelegate onSessionExtend $session")
	}
	override fun onSessionRejected(rejectedSession: Model.n)
	{
		Timber.i("initReown appKitModalDelegate onSessionRejected $rejectedSession")
		reownHelper.notifyReownLogin( ReownHelper.LoginResult.Failure)
	}
	override fun onSessionRequestResponse(response: Model.t)
	{
		Timber.i("initReown appKitModalDelegate onSessionRequestResponse $response")
	}
	override fun onSessionUpdate(updatedSession: Model.v)
	{
		Timber.i("initReown appKitModalDelegate onSessionUpdate $updatedSession")
	}
}
