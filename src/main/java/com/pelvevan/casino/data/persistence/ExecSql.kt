/*
 * Runs one SQL statement on a connection: the function form in which CasinoDatabase_Impl calls
 * androidx.sqlite's execSQL.
 */
package com.pelvevan.casino.data.persistence

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL as sqliteExecSQL

internal fun execSQL(connection: SQLiteConnection, sql: String) = connection.sqliteExecSQL(sql)
