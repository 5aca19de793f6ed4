/*
 * Builds one dependency-injection definition, chosen by a fixed index. It passes the database
 * name, scope and parameters to the matching module function. Every index outside 0 to 8 creates a
 * SignDatabase instead.
 */
package unnamed

import com.reown.android.CoreProtocol
import com.reown.android.internal.common.WalletConnectScopeKt
import com.reown.android.internal.common.di.BaseStorageModuleKt
import com.reown.android.internal.common.di.CoreNetworkModuleKt
import com.reown.android.internal.common.di.DatabaseConfigKt
import com.reown.android.internal.common.di.KeyServerModuleKt
import com.reown.android.internal.common.di.PulseModuleKt
import com.reown.sign.SignDatabase
import kotlinx.coroutines.launch

/**
 * Indices 0 through 8 each map to one function, and anything else, for example 9 or -1, falls to
 * the database branch.
 */
class ModuleDispatchFunction(
    private val databaseName: String,
    private val index: Int
) : (DiScope, DiParameters) -> Any {
    override fun invoke(scope: DiScope, parameters: DiParameters): Any {
        // The index selects which module definition this instance builds.
        return when (index) {
            0 -> BaseStorageModuleKt.m(databaseName, scope, parameters)
            1 -> BaseStorageModuleKt.r(databaseName, scope, parameters)
            2 -> CoreNetworkModuleKt.l(databaseName, scope, parameters)
            3 -> CoreNetworkModuleKt.k(databaseName, scope, parameters)
            4 -> CoreProtocol.p(databaseName, scope, parameters)
            5 -> CoreProtocol.r(databaseName, scope, parameters)
            6 -> KeyServerModuleKt.c(databaseName, scope, parameters)
            7 -> KeyServerModuleKt.d(databaseName, scope, parameters)
            8 -> PulseModuleKt.d(databaseName, scope, parameters)
            else -> {
                // If the database cannot be opened, it is deleted and created again.
                val database: SignDatabase = try {
                    val db = SqlDatabases.createSignDatabase(scope, databaseName)
                    // The initialization job is launched asynchronously, and the database is
                    // returned without waiting for it.
                    WalletConnectScopeKt.getScope().launch(block = DatabaseInitAction(db, scope, databaseName))
                    db
                } catch (e: Exception) {
                    // An exception from either the creation or the launch leads here; a failure in
                    // this second creation is not caught and reaches the caller.
                    DatabaseConfigKt.deleteDatabase(scope, databaseName)
                    SqlDatabases.createSignDatabase(scope, databaseName)
                }
                database
            }
        }
    }
}
