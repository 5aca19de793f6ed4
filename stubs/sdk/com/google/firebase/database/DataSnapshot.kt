/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): the value read at a location,
 * with its children.
 */
package com.google.firebase.database

import org.json.JSONArray
import org.json.JSONObject

class DataSnapshot internal constructor(
    val key: String?,
    private val json: Any?,
) {
    val value: Any?
        get() = when (json) {
            null, JSONObject.NULL -> null
            is JSONObject -> json.keys().asSequence().associateWith { child(it).value }
            is JSONArray -> (0 until json.length()).map { DataSnapshot(it.toString(), json.opt(it)).value }
            else -> json
        }

    val children: Iterable<DataSnapshot>
        get() = (json as? JSONObject)?.keys()?.asSequence()?.map { child(it) }?.toList().orEmpty()

    fun child(path: String): DataSnapshot = DataSnapshot(path, (json as? JSONObject)?.opt(path))
}
