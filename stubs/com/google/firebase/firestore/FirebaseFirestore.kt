// Replacement for Cloud Firestore (com.google.firebase.firestore): only the members the app calls.
// Queries answer from the JSON file named by the system property csdassist.firestore.data, read
// each time a query runs: {"collection": {"documentId": {fields}}}, a timestamp being
// {"_seconds": n}. Results arrive on the main looper, as Firestore delivers them.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.io.File

object FirebaseFirestore {
    fun collection(path: String) = CollectionReference(path)
}

open class Query(protected val path: String, private val filters: List<Pair<String, Any?>>) {
    fun whereEqualTo(field: String, value: Any?) = Query(path, filters + (field to value))

    /**
     * Results keep the data file's order; Firestore sorts them by document id when no order is
     * set.
     */
    fun get(): Task<QuerySnapshot> = Tasks.call {
        QuerySnapshot(documents(path).filter { d -> filters.all { same(d.data[it.first], it.second) } })
    }
}

class CollectionReference(path: String) : Query(path, emptyList()) {
    fun document(id: String) = DocumentReference(path, id)
}

class DocumentReference(private val path: String, private val id: String) {
    fun get(): Task<DocumentSnapshot> = Tasks.call {
        // A missing id gives empty data here, so toObject returns a default object, whereas for a
        // missing document Firestore's toObject returns null.
        documents(path).find { it.id == id } ?: DocumentSnapshot(id, emptyMap())
    }
}

class QuerySnapshot(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {
    val isEmpty get() = documents.isEmpty()
    override fun iterator() = documents.iterator()
}

class DocumentSnapshot(val id: String, val data: Map<String, Any?>) {
    fun getTimestamp(field: String) = data[field] as Timestamp?
    fun <T> toObject(valueType: Class<T>): T? = Gson().run { fromJson(toJsonTree(data), valueType) }
}

@Suppress("UNCHECKED_CAST")
private fun documents(path: String) =
    JsonParser.parseString(File(System.getProperty("csdassist.firestore.data")).readText()).asJsonObject[path]
        ?.asJsonObject?.entrySet().orEmpty().map { DocumentSnapshot(it.key, value(it.value) as Map<String, Any?>) }

private fun value(e: JsonElement): Any? = when {
    e.isJsonObject -> e.asJsonObject.run {
        if (has("_seconds")) Timestamp(get("_seconds").asLong, 0) else entrySet().associate { it.key to value(it.value) }
    }
    e.isJsonArray -> e.asJsonArray.map(::value)
    e.isJsonNull -> null
    e.asJsonPrimitive.isNumber -> e.asString.toLongOrNull() ?: e.asDouble
    e.asJsonPrimitive.isBoolean -> e.asBoolean
    else -> e.asString
}

private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b
