// Replacement for the service-desk REST API: an HTTP server on 127.0.0.1 serving the endpoints
// ApiService calls (paths from APIConstant) from a JSON data file (stubs/data/servicedesk.json).
// New tickets (place_request) and replies live in memory and show through the same endpoints.
// A request whose Basic-auth username is not the file's api_key gets access_denied.
package stubs.servicedesk

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64

import okhttp3.MultipartReader
import okio.buffer
import okio.source

class ServiceDeskServer private constructor(private val data: JsonObject) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex ->
            val key = ex.requestHeaders.getFirst("Authorization")?.let {
                String(Base64.getDecoder().decode(it.removePrefix("Basic "))).substringBefore(':')
            }
            val allowed = key == data["api_key"].asString
            val body = if (allowed) answer(ex)
            else json("""{"code":"access_denied","message":"You are not authorized to perform this action."}""")
            val code = if (!allowed) 403 else if (body == null) 404 else if (ex.requestMethod == "POST") 201 else 200
            val bytes = (body ?: json("""{"description":"Record not found"}""")).toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(ex: HttpExchange): JsonObject? {
        val path = ex.requestURI.path
        val q = ex.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        val id = Regex("/(\\d+)").find(path)?.groupValues?.get(1)
        val tickets = list("tickets")
        val ticket = tickets.find { it["id"].asString == id }
        val item = list("catalog_items").find { it["display_id"].asString == id }
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        return when (path.replace(Regex("/\\d+"), "/#")) {
            "/api/v2/requesters" ->
                wrap("requesters", list("requesters").filter { it["primary_email"].asString.equals(q["email"], true) })
            "/api/v2/agents", "/api/v2/groups" -> path.substring(8).let { wrap(it, data[it]) }
            "/api/v2/tickets/" -> {
                val perPage = q["per_page"]?.toInt() ?: 30
                val page = q["page"]?.toInt() ?: 1
                val mine = tickets.filter { "${it["requester_id"]}" == q["requester_id"] }.sortedBy { it["created_at"].asString }
                wrap("tickets", (if (q["order_type"] == "asc") mine else mine.reversed())
                    .drop((page - 1) * perPage).take(perPage).map { it.without("conversations", "requested_items") })
            }
            "/api/v2/tickets/#" -> ticket?.let {
                wrap("ticket", if (q["include"] == "conversations") it.without("requested_items") else it.without("requested_items", "conversations"))
            }
            "/api/v2/tickets/#/requested_items" -> ticket?.let { wrap("requested_items", it["requested_items"]) }
            "/api/v2/tickets/#/reply" -> ticket?.let {
                val conversation = json("""{"incoming":false,"private":false,"source":0,"to_emails":[],"cc_emails":[],"bcc_emails":[],"attachments":[]}""")
                conversation.addProperty("id", (tickets.flatMap { t -> t["conversations"].asJsonArray.map { c -> c.asJsonObject["id"].asLong } }.maxOrNull() ?: 0) + 1)
                conversation.add("user_id", it["requester_id"])
                conversation.add("ticket_id", it["id"])
                conversation.addProperty("created_at", "$now")
                conversation.addProperty("updated_at", "$now")
                JsonParser.parseReader(ex.requestBody.reader()).asJsonObject.entrySet().forEach { e -> conversation.add(e.key, e.value) }
                conversation.addProperty("body_text", conversation["body"].asString.replace(Regex("<[^>]*>"), ""))
                it["conversations"].asJsonArray.add(conversation)
                it.addProperty("updated_at", "$now")
                wrap("conversation", conversation)
            }
            "/catalog/items/#.json" -> item?.let { wrap("catalog_item", it) }
            "/api/v2/service_catalog/items/#/place_request" -> item?.let {
                val newId = (tickets.maxOfOrNull { t -> t["id"].asInt } ?: 0) + 1
                val form = MultipartReader(ex.requestBody.source().buffer(), ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary="))
                val fields = JsonObject()
                val attachments = JsonArray()
                var email = ""
                while (true) {
                    val part = form.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"]!!
                    val name = Regex(" name=\"(.*?)\"").find(disposition)!!.groupValues[1]
                    val file = Regex("filename=\"(.*?)\"").find(disposition)?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (file != null) attachments.add(JsonObject().apply {
                        addProperty("name", file)
                        addProperty("content_type", part.headers["Content-Type"])
                        addProperty("size", bytes.size)
                        addProperty("attachment_url", "$url/attachments/$newId/$file")
                        addProperty("created_at", "$now")
                        addProperty("updated_at", "$now")
                    })
                    else if (name == "email") email = String(bytes)
                    else fields.addProperty(name.removePrefix("custom_fields[").removeSuffix("]"), String(bytes))
                }
                val ticketNew = json("""{"cc_emails":[],"fwd_emails":[],"reply_cc_emails":[],"fr_escalated":false,"spam":false,"priority":2,"source":2,"status":2,"type":"Service Request","is_escalated":false,"description":"","description_text":"","custom_fields":{},"deleted":false,"conversations":[]}""")
                ticketNew.addProperty("id", newId)
                ticketNew.addProperty("subject", "Request for ${it["name"].asString}")
                ticketNew.add("requester_id", list("requesters").find { r -> r["primary_email"].asString.equals(email, true) }?.get("id"))
                ticketNew.addProperty("created_at", "$now")
                ticketNew.addProperty("updated_at", "$now")
                ticketNew.addProperty("fr_due_by", "${now.plus(1, ChronoUnit.DAYS)}")
                ticketNew.addProperty("due_by", "${now.plus(3, ChronoUnit.DAYS)}")
                ticketNew.add("attachments", attachments)
                ticketNew.add("requested_items", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("id", newId)
                        add("service_item_id", it["id"])
                        addProperty("quantity", 1)
                        add("custom_fields", fields)
                    })
                })
                data["tickets"].asJsonArray.add(ticketNew)
                wrap("service_request", ticketNew.without("conversations", "requested_items"))
            }
            else -> null
        }
    }

    private fun list(name: String) = data[name].asJsonArray.map { it.asJsonObject }

    private fun wrap(key: String, value: Any?) = JsonObject().apply { add(key, Gson().toJsonTree(value)) }

    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    private fun JsonObject.without(vararg keys: String) = deepCopy().apply { keys.forEach { remove(it) } }

    companion object {
        fun start(dataFile: File) = ServiceDeskServer(JsonParser.parseString(dataFile.readText()).asJsonObject)
    }
}
