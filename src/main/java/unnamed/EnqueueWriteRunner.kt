/*
 * Suspending block that runs a data store edit after the job it was given: it waits for that job,
 * prepares the owner, then applies the pending edit, so edits chained this way run one after
 * another.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class EnqueueWriteRunner(@JvmField val job: Job?, @JvmField val owner: IdentityStoreWriter, @JvmField val edit: IdentityStoreWriter.PendingEdit) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Waits for the previous write before starting this one.
		job?.join()
		owner.prepareWrite()
		owner.dataStore.edit(edit)
	}
}
