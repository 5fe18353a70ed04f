/*
 * Gson model of one message in a ticket conversation, carrying its body and plain body_text,
 * flags, timestamps, addresses and attachments; annotated properties read their snake_case JSON
 * keys.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

data class ConversationModel (
    var isLeft: Boolean = false,

   @SerializedName("id")
    val id: Long,

    @SerializedName("body")
    val body: String,

    @SerializedName("body_text")
    val bodyText: String,

    @SerializedName("incoming")
    val incoming: Boolean,

    @SerializedName("private")
    val private: Boolean,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("updated_at")
    val updatedAt: String,

    @SerializedName("user_id")
    val userId: Long,

    @SerializedName("support_email")
    val supportEmail: String,

    @SerializedName("source")
    val source: Int,

    @SerializedName("ticket_id")
    val ticketId: Int,

    @SerializedName("to_emails")
    val toEmails: List<String>,

    @SerializedName("from_email")
    val fromEmail: String,

    @SerializedName("cc_emails")
    val ccEmails: List<Any>,

    @SerializedName("bcc_emails")
    val bccEmails: List<Any>,

    @SerializedName("attachments")
    val attachments: List<AttachmentDetailModel>,
    var username: String
)
