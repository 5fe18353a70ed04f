/*
 * Pairs a section name with the custom fields listed under it in the JSON.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

data class Section (
    @SerializedName("name"         ) var name        : String,
    @SerializedName("fields"       ) var fields        : List<CustomField>,
)
