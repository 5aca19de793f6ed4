/*
 * Pairs a WorkManager work spec id with its reported progress Data.
 */
package unnamed

import androidx.work.Data

class WorkProgressInfo(val workSpecId: String, val progress: Data)
