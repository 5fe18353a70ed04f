/*
 * Holds one service item read from JSON, with numeric and boolean fields defaulting to zero or
 * false when absent.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ServiceCategoryItemModel {
    /**
     * The property cannot be named package, a Kotlin keyword, so the annotation maps it back to
     * that JSON key.
     */
    @SerializedName("package")
    var _package: Boolean = false
    var attachment_visibility = false
    /**
     * Keeps configs as a raw JSON tree, not a typed object.
     */
    lateinit var configs: JsonObject
    var quantity_visibility = false
    var item_type = 0
    var id: Long = 0
    var display_id = 0
    /**
     * Reading any lateinit string the JSON left unset or null throws.
     */
    lateinit var product_id: String
    lateinit var name: String
    lateinit var quantity: String
    lateinit var description: String
    var visibility = 0
    var create_child = false
    lateinit var created_at: String
    lateinit var updated_at: String
    var category_id: Long = 0
    var deleted = false
    var group_visibility = 0
    lateinit var short_description: String
    lateinit var cost: String
    lateinit var icon_name: String
    var delivery_time_visibility = false
    var cost_visibility = false
    var botified = false
    lateinit var delivery_time: String
    lateinit var ci_type_id: String
}
