/*
 * Packs a deferred action into one object: the integer opcode picks one of many unrelated small
 * behaviors, and target and argument carry whatever that behavior needs. invoke switches on the
 * opcode, casts target and argument to the types that branch expects and runs it, so a payload
 * that does not match its opcode fails with ClassCastException. Most branches return Unit; a few
 * return a computed value such as a stack trace, a new session, a rounded position or a serial
 * descriptor. All three fields are fixed at construction, so invoking the same instance again
 * repeats its side effect.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.View
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator

import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsAction

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.m5.home.data.Link
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.survey.model.SurveyData

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several captured actions, selected by [opcode], on [target] and [argument].
 */
class ActionRunner2(@JvmField val opcode: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Function0<Any?> {

   /**
    * Fixes the opcode at 23, keeping the view model as target and the fragment as argument, so
    * invoke marks that view model's in-progress transitions complete.
    */
   constructor(
      entry: BackStackEntry,
      state: FragmentNavigatorViewModel,
      navigator: FragmentNavigator,
      fragment: Fragment
   ) : this(23, state, fragment)

   /**
    * Every branch returns directly, so none falls through. Any opcode outside 0 to 28, negative
    * values included, reaches the final else branch and fetches help center collection details.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(): Any? {
      when (opcode) {

         0 -> {
            val clipboard = target as ClipboardManager
            val part = argument as Part
            val logger = messageLogger
            // SecurityException is caught before the general Exception so denied clipboard access
            // gets its own log message; neither failure propagates to the caller.
            try {
               clipboard.setText(getCopyText(part))
            } catch (e: SecurityException) {
               logger.e("Clipboard access denied due to user restrictions: " + e.message)
            } catch (e: Exception) {
               logger.e("Failed to copy message to clipboard: " + e.message)
            }
            return Unit
         }

         1 -> {
            (target as (Any?) -> Any?).invoke((argument as IdentifiedItem).id)
            return Unit
         }

         2 -> {
            (target as (Any?) -> Any?).invoke(argument as ItemAction.Selected)
            return Unit
         }

         // Returns the stack trace recorded for argument instead of Unit.
         3 ->
            return (target as StackTraceOwner).cacheSite.stackTraceForValue(argument)

         4 -> {
            (target as (Any?) -> Any?).invoke((argument as ConversationRow.Content.Linked).linkedConversationId)
            return Unit
         }

         5 -> {
            val navController = target as NavHostController
            val ticketRef = argument as ValueRef
            // Opens the ticket detail screen, sliding up on enter and down on exit, for the ticket
            // id held in the reference's element.
            navController.openTicketDetailScreen(
               transitionArgs = TransitionArgs(EnterTransitionStyle.SLIDE_UP, ExitTransitionStyle.SLIDE_DOWN),
               ticketId = ticketRef.element
            )
            return Unit
         }

         6 -> {
            val factory = target as SessionFactory
            // Returns a new session built from the factory's store and config and bound to the
            // given coroutine scope.
            return ScopedSession(factory.store, factory.config, argument as CoroutineScope)
         }

         7 -> {
            (target as MediaSender).deleteFailedMessage(argument as Part)
            return Unit
         }

         8 -> {
            val launcher = target as PermissionLauncher
            val context = argument as Context
            // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions the
            // app's details settings screen is opened instead, and notifications can be changed
            // there.
            if (Build.VERSION.SDK_INT >= 33) {
               launcher.launch("android.permission.POST_NOTIFICATIONS")
            } else {
               val uri = Uri.fromParts("package", context.packageName, null)
               context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
            }
            return Unit
         }

         9 -> {
            (target as TicketFormViewModel).createTicket(argument as CoroutineScope)
            return Unit
         }

         10 -> {
            (target as TicketFormViewModel).updateItems(argument as List<*>)
            return Unit
         }

         11 -> {
            val helper = target as TextFieldValueHelper
            // The field's value is read as a Boolean. Focus is requested only when it is true, and
            // a value of any other type throws.
            if ((argument as TextFieldValue).value as Boolean) {
               helper.requestFocus()
            }
            return Unit
         }

         12 -> {
            val item = target as ContextMenuItem
            val session = argument as ContextMenuSession
            item.onClick.invoke(session)
            return Unit
         }

         // Evaluates the coordinates lambda at call time, so the position reflects the current
         // layout, then rounds it to whole units.
         13 ->
            return (target as TextContextMenuState)
               .position((argument as () -> Any?).invoke() as ElementCoordinates)
               .round()

         14 -> {
            (target as (Any?) -> Any?).invoke(DepositEnterAmountEvent.LocalesChanged(argument as LocaleList))
            return Unit
         }

         15 -> {
            val option = argument as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
            (target as (Any?) -> Any?).invoke(SurveyAnswer.Rating(option.value.toString()))
            return Unit
         }

         16 -> {
            val serializer = target as EnumValuesSerializer
            val serialName = argument as String
            // A cached descriptor is returned as is, and serialName is not used. Otherwise a new
            // one is built with one element per enum constant name, in values order; for three
            // constants it has size 3 and elements 0 to 2.
            var descriptor = serializer.contentDescriptionsCache
            if (descriptor == null) {
               val values = serializer.values
               val enumDescriptor = EnumSerialDescriptor(serialName, values.size)
               descriptor = enumDescriptor
               for (value in values) {
                  enumDescriptor.addElement(value.name)
               }
            }
            return descriptor
         }

         17 -> {
            UrlHandler.handleUrl(
               (target as Header.Expanded.SocialAccount).profileUrl,
               argument as Context,
               io.intercom.android.sdk.c.get().api
            )
            return Unit
         }

         18 -> {
            val level = target as String
            val state = argument as TextFieldValue
            // Replaces the stored level only when the incoming one ranks at least as high. If the
            // state holds a higher level, a lower incoming level leaves it unchanged; an equal
            // level replaces it with a fresh instance.
            if (PriorityLevel(level).hasGreaterOrEqualPriorityThan(state.value as PriorityLevel)) {
               state.value = PriorityLevel(level)
            }
            return Unit
         }

         19 -> {
            val link = target as Link
            val context = argument as Context
            // The link click is counted before the URL is handled.
            io.intercom.android.sdk.c.get().metricTracker.clickedExternalLinkCard()
            UrlHandler.handleUrl(
               link.url,
               context,
               io.intercom.android.sdk.c.get().api
            )
            return Unit
         }

         20 -> {
            UrlHandler.handleUrl(
               (target as Ticket.TicketAttribute.FilesAttribute.File).url,
               argument as Context,
               io.intercom.android.sdk.c.get().api
            )
            return Unit
         }

         21 -> {
            WindowCompat.getInsetsController(target as Window, argument as View)
               .setAppearanceLightStatusBars(false)
            return Unit
         }

         22 -> {
            val holder = target as ElementHolder
            val node = argument as PinnableItemNode
            // Stores the pinnable container currently provided at this node in the holder.
            holder.element = node.currentValueOf(LocalPinnableContainer)
            return Unit
         }

         23 -> {
            val state = target as FragmentNavigatorViewModel
            val fragment = argument as Fragment
            // Marks every entry still in transition as complete because this fragment's view model
            // is being cleared. The verbose log line is written only when the guarding check
            // passes.
            for (entry in state.transitionsInProgress.value as Iterable<BackStackEntry>) {
               if (FragmentNavigator.c(2)) {
                  Log.v(
                     "FragmentNavigator",
                     "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared"
                  )
               }

               state.markTransitionComplete(entry)
            }

            return Unit
         }

         24 -> {
            val state = target as GameDetailsUiState
            val callback = argument as (Any?) -> Any?
            val gameDetails = state.gameDetails
            // Without loaded game details the callback is never called, so no action is
            // dispatched.
            if (gameDetails != null) {
               callback.invoke(GameDetailsAction.GameSelected(gameDetails.gameId))
            }
            return Unit
         }

         25 -> {
            val composer = target as ContentComposer
            val reference = argument as MovableContentReference
            composer.invokeContent(reference.content, reference.locals, reference.parameter, true)
            return Unit
         }

         26 -> {
            val media = argument as MediaPicker.Result.Media
            (target as (Any?, Any?) -> Any?).invoke(media.uri.toString(), media.mimeType)
            return Unit
         }

         27 -> {
            (target as (Any?) -> Any?).invoke((argument as Block).url)
            return Unit
         }

         28 -> {
            val navController: NavController = target as NavHostController
            val onNoPreviousEntry = argument as () -> Any?
            if (navController.previousBackStackEntry == null) {
               onNoPreviousEntry.invoke()
            } else {
               navController.navigateUp()
            }
            return Unit
         }

         else -> {
            (target as HelpCenterState).fetchCollectionDetails(argument as String)
            return Unit
         }
      }
   }
}
