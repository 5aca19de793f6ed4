/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): one location, read once.
 */
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONTokener

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: String,
) {
    /**
     * A fresh REST GET each call, failing on non-200; the real get() can fall back to its local
     * cache.
     */
    fun get(): Task<DataSnapshot> = Tasks.call(executor) {
        val connection = URL("${database.url}/$path.json").openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw DatabaseException("Reading $path failed: HTTP ${connection.responseCode}")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            DataSnapshot(path.substringAfterLast('/'), JSONTokener(body).nextValue())
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        val executor = Executors.newCachedThreadPool()
    }
}

class DatabaseException(message: String) : RuntimeException(message)
