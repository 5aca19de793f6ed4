/*
 * Either places every Placeable in the shared list at the origin of a placement scope, or appends
 * to that list. It can append answered form questions as attribute requests, a string, or the load
 * types whose errors it clears. The list belongs to the caller and is changed in place, so it
 * builds up across calls.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.paging.LoadState
import androidx.paging.LoadType
import io.intercom.android.sdk.tickets.create.data.TicketAttributeRequest

// Places the items of the shared list or adds to it, depending on kind.
class ListAppender(
  val kind: Int,
  val items: ArrayList<Any?>
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val scope = p1 as Placeable.PlacementScope
      for (placeable in items) {
        // placeRelative mirrors the position in right-to-left layouts, unlike place in kind 4.
        with(scope) { (placeable as Placeable).placeRelative(0, 0) }
      }
      Unit
    }
    1 -> {
      val formState = p1 as cg3.c.a
      val questions = formState.questions
        .filter { it.questionModel.id != "-1" }
      for (question in questions) {
        val answer = formatAnswerForServer(question)
        // Unit marks a question without an answer to send
        if (answer != Unit) {
          items.add(TicketAttributeRequest(question.questionModel.id, answer))
        }
      }
      Unit
    }
    2 -> {
      val resources = p1 as String
      items.add(resources)
      Unit
    }
    3 -> {
      val refreshState = p1 as ca
      val loadStates = refreshState.computeLoadStates()
      val hasError = loadStates.refresh is LoadState.Error
      refreshState.clearErrors()
      var refreshUnblocked = false
      if (hasError) {
        refreshUnblocked = true
        items.add(LoadType.REFRESH)
        refreshState.setBlockState(LoadType.REFRESH, ca.a.UNBLOCKED)
      }
      if (loadStates.append is LoadState.Error) {
        // Once REFRESH has been added, APPEND and PREPEND are left out of the list, but their
        // pending requests are still cleared.
        if (!refreshUnblocked) items.add(LoadType.APPEND)
        refreshState.clearPendingRequest(LoadType.APPEND)
      }
      if (loadStates.prepend is LoadState.Error) {
        if (!refreshUnblocked) items.add(LoadType.PREPEND)
        refreshState.clearPendingRequest(LoadType.PREPEND)
      }
      Unit
    }
    4 -> {
      val scope = p1 as Placeable.PlacementScope
      for (placeable in items) {
        with(scope) { (placeable as Placeable).place(0, 0) }
      }
      Unit
    }
    else -> {
      val resources = p1 as String
      items.add(resources)
      Unit
    }
  }
}
