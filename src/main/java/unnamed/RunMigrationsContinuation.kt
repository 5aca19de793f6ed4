/*
 * Passes the data through each migration in list order, and a migration is applied only when
 * shouldMigrate accepts the current value.
 */
package unnamed

import androidx.datastore.core.DataMigration

/** Body of the coroutine lambda in DataMigrationInitializer.Companion.runMigrations: applies each migration that asks to run and queues its clean-up. */
suspend fun runMigrations(migrations: List<DataMigration<Any>>, badMigrations: MutableList<suspend () -> Unit>, origData: Any): Any {
	val iterator = migrations.iterator()
	var origData = origData
	while (iterator.hasNext()) {
		val migration = iterator.next()
		if (migration.shouldMigrate(origData)) {
			// The cleanup is queued before migrate runs, so it stays queued even if migrate
			// throws.
			badMigrations.add { migration.cleanUp() }
			origData = migration.migrate(origData)
		}
	}
	return origData
}
