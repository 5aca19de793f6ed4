/*
 * Stand-in for Firebase Realtime Database, which no registry serves to this build. It reads a
 * path with the database's REST form (GET <database URL>/<path>.json). The database URL is the
 * system property firebase.databaseUrl (the stand-in server's /firebase by default).
 */
package com.google.firebase.database

import com.google.firebase.Firebase

class FirebaseDatabase internal constructor(internal val url: String) {
    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    companion object {
        fun getInstance(): FirebaseDatabase =
            FirebaseDatabase(System.getProperty("firebase.databaseUrl", "http://127.0.0.1:8089/firebase").trimEnd('/'))
    }
}

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
