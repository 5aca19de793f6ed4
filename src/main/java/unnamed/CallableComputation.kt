/*
 * Adapts a Callable to the base class g, passing the database, container, transaction flag and
 * table names straight through; each compute simply runs the callable.
 */
package unnamed

import androidx.room.g
import java.util.concurrent.Callable

class CallableComputation<T>(database: TrackedDatabase, container: LiveDataContainer, inTransaction: Boolean, tableNames: Array<String>, callableFunction: Callable<T>) : g<T>(database, container, inTransaction, tableNames) {
	@JvmField
	val callable: Callable<T> = callableFunction
	
	override suspend fun compute(): T {
		return callable.call()
	}
}
