/*
 * Describes one custom field definition as Gson reads it from JSON. Each property is bound to its
 * snake_case key, and the options and sections are parsed into nested FieldOptions and Section
 * objects.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

/**
 * Gson parses the untyped nestedFields and description into generic maps, lists, strings or Double
 * numbers, so callers must cast them. Each entry of choices is itself a list of strings.
 */
data class CustomField (
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("deleted")
    var deleted: Boolean,
    @SerializedName("id")
    var id: String,
    @SerializedName("label")
    var label: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("field_options")
    var fieldOptions: FieldOptions,
    @SerializedName("visible_in_portal")
    var visibleInPortal: Boolean,
    @SerializedName("field_type")
    var fieldType: String,
    @SerializedName("item_id")
    var itemId: Long,
    @SerializedName("position")
    var position: Int,
    @SerializedName("required")
    var required: Boolean,
    @SerializedName("choices")
    var choices: List<List<String>>,
    @SerializedName("nested_fields")
    var nestedFields: List<Any>,
    @SerializedName("sections")
    var sections: List<Section>,
    @SerializedName("description")
    var description: Any
)
