/*
 * Asks for a store review after a successful withdrawal. The store's in-app review service is not
 * part of this build, so prepare and launchIfPossible only log that a review would be asked for.
 */
package unnamed

import android.app.Activity
import timber.log.Timber

class InAppReviewHelper {
    fun prepare() {
        Timber.d("in-app review prepared")
    }

    fun launchIfPossible(activity: Activity) {
        Timber.d("in-app review not available on %s", activity)
    }
}
