/*
 * Maps the field_options JSON object nested in CustomField. Every option, including isSection,
 * arrives as a String rather than a Boolean.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

data class FieldOptions (
    @SerializedName("visible_in_public")
    var visibleInPublic: String,
    @SerializedName("section_info")
    var sectionInfo: String,
    @SerializedName("isSection")
    var isSection: String,
    @SerializedName("placeholder")
    var placeholder: String
)
