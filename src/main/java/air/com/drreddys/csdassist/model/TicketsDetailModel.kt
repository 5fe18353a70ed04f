/*
 * Holds one ticket detail response as Gson reads it from JSON: the outer object wraps a "ticket"
 * object, whose fields, attachments, conversations and custom fields become nested data classes.
 * Each @SerializedName ties a Kotlin property to its JSON key, so property names can be renamed
 * without changing the mapping.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

/**
 * Mirrors the top-level JSON object, and "ticket" is its only mapped key, so any other top-level
 * keys are dropped on parsing.
 */
data class TicketsDetailModel(
    @SerializedName("ticket")
    val ticket: Ticket
) {
    /**
     * Properties typed Any take whatever Gson makes of the raw JSON value: a number becomes a
     * Double, an object becomes a LinkedTreeMap, and JSON null stays null, so callers must check
     * the runtime type before use. The List<Any> fields hold such values too, while attachments
     * and conversations are built as their declared model types.
     */
    data class Ticket(
        @SerializedName("cc_emails")
        val ccEmails: List<Any>,
        @SerializedName("fwd_emails")
        val fwdEmails: List<Any>,
        @SerializedName("reply_cc_emails")
        val replyCcEmails: List<Any>,
        @SerializedName("fr_escalated")
        val frEscalated: Boolean,
        @SerializedName("spam")
        val spam: Boolean,
        @SerializedName("email_config_id")
        val emailConfigId: Any,
        @SerializedName("group_id")
        val groupId: String,
        @SerializedName("priority")
        val priority: Int,
        @SerializedName("requester_id")
        val requesterId: Long,
        @SerializedName("responder_id")
        val responderId: Any,
        @SerializedName("source")
        val source: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("subject")
        val subject: String,
        @SerializedName("to_emails")
        val toEmails: Any,
        @SerializedName("sla_policy_id")
        val slaPolicyId: Long,
        @SerializedName("department_id")
        val departmentId: Long,
        @SerializedName("id")
        val id: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("due_by")
        val dueBy: String,
        @SerializedName("fr_due_by")
        val frDueBy: String,
        @SerializedName("is_escalated")
        val isEscalated: Boolean,
        @SerializedName("description")
        val description: String,
        @SerializedName("description_text")
        val descriptionText: String,
        @SerializedName("custom_fields")
        val customFields: CustomFields,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("urgency")
        val urgency: Int,
        @SerializedName("impact")
        val impact: Int,
        @SerializedName("category")
        val category: String,
        @SerializedName("sub_category")
        val subCategory: String,
        @SerializedName("item_category")
        val itemCategory: Any,
        @SerializedName("deleted")
        val deleted: Boolean,
        @SerializedName("attachments")
        val attachments: List<AttachmentDetailModel>,
        @SerializedName("conversations")
        val conversations:ArrayList<ConversationModel>,
        @SerializedName("approval_status")
        val approvalStatus: Any,
        @SerializedName("approval_status_name")
        val approvalStatusName: String
    ) {
        // Only issue_type is read from custom_fields, and Gson ignores any other keys in that
        // object.
        data class CustomFields(
            @SerializedName("issue_type")
            val issueType: Any
        )
    }
}
