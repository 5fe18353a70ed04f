/*
 * Maps a JSON body with a top-level "tickets" array onto Kotlin objects through Gson, which
 * matches each property by its SerializedName key rather than by its Kotlin name. TicketsModel
 * holds the list, each Ticket holds one entry's flat fields, and CustomFields holds the nested
 * "custom_fields" object. Dates such as due_by and created_at stay as the raw JSON strings, so any
 * parsing happens elsewhere.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

/**
 * tickets is a var, so callers can replace the list after parsing. Gson fills properties by
 * reflection and skips Kotlin's null checks, so a missing key leaves it null despite the non-null
 * type.
 */
data class TicketsModel(
    @SerializedName("tickets")
    var tickets: List<Ticket>
) {
    /**
     * Properties typed Any receive whatever Gson builds for that JSON value: a String, a Double
     * for any number, a map for an object, a list for an array, or null.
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
        val attachments: List<Any>,
        @SerializedName("approval_status")
        val approvalStatus: Any,
        @SerializedName("approval_status_name")
        val approvalStatusName: String
    ) {
        // Only issue_type is read from the custom fields object; Gson ignores any other keys in
        // it.
        data class CustomFields(
            @SerializedName("issue_type")
            val issueType: Any
        )
    }
}
