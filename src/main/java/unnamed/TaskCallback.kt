/*
 * Packs many unrelated callbacks into one function object: invoke switches on actionName and casts
 * action, arg1 and arg2 to the types that branch expects, so a mismatched argument fails with
 * ClassCastException only when invoked. Branches cover wallet session logging and connection,
 * callback registration, Intercom article and composer launches, survey submission, a hit test,
 * and androidx.work progress storage. Branch 7 returns a Boolean, the fallback returns null, and
 * every other branch returns Unit.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.work.Data
import androidx.work.WorkInfo
import com.reown.android.internal.common.modal.data.model.Wallet
import com.reown.android.internal.common.model.Pairing
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.m5.home.data.SuggestedArticle
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

// Shared callback; actionName selects which captured action runs on invoke.
class TaskCallback(
    val action: Any?,
    val actionName: Int,
    val arg1: Any?,
    val arg2: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (actionName) {
            0 -> {
                val sessionProposer = action as SessionProposer
                // arg1 supplies the topic for the log line; arg2 is then called with no arguments.
                val onSuccess = arg1 as Pairing
                val onError = arg2 as (() -> Unit)
                sessionProposer.logger.log("Session proposal sent successfully, topic: ${onSuccess.topic}")
                onError.invoke()

            }

            1 -> {
                val connectWallet = action as ConnectFunction
                val name = (arg1 as Wallet).name
                // The wallet is connected with the fixed string "web" and its own linkMode; the
                // SwitchFunction12 passed along carries arg2 and the same wallet.
                connectWallet.connectWalletConnect(name, "web", (arg1 as Wallet).linkMode, SwitchFunction12(29, arg2 as SectionKey, arg1))
            }

            2 -> {
                val pendingCallbacks = action as PendingCallbacks
                // Registers arg2 under key arg1, overwriting any earlier entry with the same key;
                // arg2 may be null.
                pendingCallbacks.callbacks[arg1 as String] = arg2
            }

            3 -> {
                val logArticleClicked = action as LogArticleClicked
                val context = arg2 as Context
                // The click is recorded before the article activity starts, so it is logged even
                // if the launch throws.
                logArticleClicked.clickedArticleSuggestion((arg1 as SuggestedArticle).id)
                context.startActivity(IntercomArticleActivity.buildIntent(context, IntercomArticleActivity.a((arg1 as SuggestedArticle).id, "search_browse_card", true)))
            }

            4 -> {
                val sessionUpdater = action as SessionUpdater
                sessionUpdater.logger.log("Update sent successfully, topic: ${arg1 as String}")
                (arg2 as () -> Unit).invoke()
            }

            5 -> {
                val surveyViewModel = action as SurveyViewModel
                surveyViewModel.submitSurvey(arg1 as SurveyResponse, arg2 as CoroutineScope)
            }

            6 -> {
                val newConversationState = action as io.intercom.android.sdk.helpcenter.articles.c.g
                val view = arg1 as View
                // A var because the lookup below may replace it with the view's activity.
                var context = arg2 as Context

                io.intercom.android.sdk.c.get().metricTracker.clickedNewConversation(
                    newConversationState.metricPlace,
                    newConversationState.metricContext,
                    newConversationState.isFromSearchBrowse
                )
                // Prefer the hosting activity of the view when there is one
                ContextUtils.findActivity(view.context)?.also { context = it }
                // Flags are computed after the context swap, so they reflect the activity when one
                // was found.
                val composerIntentFlagsFor = ComposerLauncher.composerIntentFlagsFor(context)
                // An existing conversation wins over article metadata; with neither, a blank
                // composer opens.
                when {
                    newConversationState.conversationState != null -> {
                        ComposerLauncher.openComposer(
                            context,
                            conversationId = newConversationState.conversationState!!.conversationId,
                            intentFlags = composerIntentFlagsFor
                        )
                    }

                    newConversationState.articleMetadata != null -> {
                        ComposerLauncher.openComposer(
                            context,
                            articleMetadata = newConversationState.articleMetadata,
                            intentFlags = composerIntentFlagsFor
                        )
                    }

                    else -> {
                        ComposerLauncher.openComposer(
                            context,
                            intentFlags = composerIntentFlagsFor
                        )
                    }
                }

            }

            7 -> {
                action as SelectableLayout
                val density = arg1 as Density
                // The selector position is in density-independent units; it is converted to pixels
                // and tested against the Rect held in arg2, e.g. (10dp, 4dp) at density 2 becomes
                // (20px, 8px).
                val selectorPos = SelectorHelper.getSelectorPos(action)
                return ((arg2 as MutableState<*>).value as Rect).contains(
                    Offset(with(density) { selectorPos.x.toPx() }, with(density) { selectorPos.y.toPx() })
                )
            }

            else -> {
                // Fallback for any actionName outside 0 to 7: stores progress data arg2 for the
                // work whose id is arg1.
                arg1 as UUID
                arg2 as Data
                val id = arg1.toString()
                WorkLogger.get().debug(WorkProgressUpdater.TAG, "Updating progress for $arg1 ($arg2)")
                val workDatabase = (action as WorkProgressUpdater).workDatabase
                // The spec lookup and the progress insert share one transaction, so the state
                // check and the write commit together.
                workDatabase.beginTransaction()
                try {
                    val workSpec = workDatabase.workSpecDao().getWorkSpec(id)
                    // A missing spec throws; the catch below logs and rethrows it.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    } else if (workSpec.state == WorkInfo.State.RUNNING) {
                        val workProgressInfo = WorkProgressInfo(id, arg2)
                        workDatabase.workProgressDao().insert(workProgressInfo)
                    } else {
                        WorkLogger.get().warning(WorkProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec ($id) is not in a RUNNING state.")
                    }
                    // Also reached on the ignored-state path, where nothing was written.
                    workDatabase.setTransactionSuccessful()
                } catch (e: Throwable) {
                    WorkLogger.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", e)
                    throw e
                } finally {
                    // Runs on every path; when setTransactionSuccessful was not reached, e.g.
                    // after the throw above, the transaction is rolled back.
                    workDatabase.endTransaction()
                }
                return null
            }
        }
        return Unit
    }
}
