/*
 * Holds one group record that Gson fills by reflection, matching each property to the JSON key in
 * its SerializedName annotation. Gson does not run Kotlin's null checks, so a key missing from the
 * JSON can leave a property typed as non-null holding null.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

/**
 * Gson decodes the untyped observers elements as its generic forms, such as maps, lists, strings,
 * doubles or booleans.
 */
data class Group(
    @SerializedName("id"              ) val id             : String,
    @SerializedName("name"            ) val name           : String,
    @SerializedName("description"     ) val description    : String,
    @SerializedName("escalate_to"     ) val escalate_to    : String,
    @SerializedName("unassigned_for"  ) val unassigned_for : String,
    @SerializedName("agent_ids"       ) val agent_ids      : List<Long>,
    @SerializedName("members"         ) val members        : List<Long>,
    @SerializedName("business_hours_id") val business_hours_id   : String,
    @SerializedName("created_at"      ) val created_at     : String,
    @SerializedName("updated_at"      ) val updated_at     : String,
    @SerializedName("auto_ticket_assign") val auto_ticket_assign : Boolean,
    @SerializedName("observers"       ) val observers      : List<Any>,
)
