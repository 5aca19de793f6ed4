/*
 * Write side of the player-report result; null dismisses the lobby's snackbar.
 */
package unnamed

interface PlayerReportGeneratedNotifier {
    fun notify(isGenerated: Boolean?)
}
