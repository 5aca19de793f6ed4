/*
 * Registers the sign database as a Koin single under a caller-chosen name and builds it from
 * column adapters already registered in the Koin scope. The builder resolves the shared list, map
 * and transport-type adapters by common tags and passes them, grouped per table, into the
 * generated database constructor. The list-of-strings column is the exception: its adapter is
 * built here over Moshi. The same builder is called directly when the database has to be rebuilt
 * after a failure.
 */
package unnamed

import com.reown.android.internal.common.di.AndroidCommonDITags
import com.reown.sign.SignDatabase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

fun storageModule(dbNameKey: String): Module =
    module {
        // The qualifier is the caller's key, so each key yields its own database instance.
        single<SignDatabase>(named(dbNameKey)) {
            createSignDatabase(this, dbNameKey)
        }
    }

/**
 * The first argument is resolved by the parameter's type with the same qualifier as the database
 * single, so it picks up a different binding registered under that key.
 */
fun createSignDatabase(koin: Scope, key: String): SignDatabase =
    SignDatabase(
        koin.get(named(key)),
        SessionAdapters(
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST))
        ),

        PairingAdapters(
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST))
        ),

        TableAdapters.Adapter(
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_MAP)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_MAP)),
            StringListAdapter(koin)
        ),

        AdapterSet(
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST))
        ),

        JsonRpcAdapters(
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_MAP)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_TRANSPORT_TYPE)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_MAP))
        ),

        ProposalAdapters(
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST)),
            koin.get(named(AndroidCommonDITags.COLUMN_ADAPTER_LIST))
        )
    )

/**
 * Every property is lazy, so Moshi is only looked up on the first encode or decode, not when the
 * database is built.
 */
private fun StringListAdapter(koin: Scope) =
    object : ColumnAdapter<List<String>, String> {
        private val moshi: Moshi by lazy {
            koin.get<Moshi>()
        }

        private val listType by lazy {
            Types.newParameterizedType(List::class.java, String::class.java)
        }

        private val listAdapter: JsonAdapter<List<String>> by lazy {
            moshi.adapter(listType)
        }

        // Blank or unparsable values are read as an empty list.
        override fun decode(databaseValue: String): List<String> {
            if (databaseValue.isBlank()) return emptyList()
            return runCatching {
                // A literal JSON null makes fromJson return null, and that also becomes an empty
                // list.
                listAdapter.fromJson(databaseValue) ?: emptyList()
            }.getOrDefault(emptyList())
        }

        // For example, listOf("a", "b") is stored as ["a","b"], and an empty list is stored as []
        // rather than as a blank string.
        override fun encode(value: List<String>): String =
            listAdapter.toJson(value)
    }
