/*
 * Holds one catalog item's detail as read by Gson from a JSON object whose "catalog_item" key
 * carries the item, plus a selection index kept alongside it.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

class CategoryItemDetailModel {
    /**
     * Being lateinit, reading this before Gson fills it throws
     * UninitializedPropertyAccessException, so a response lacking "catalog_item" fails only on
     * first access.
     */
    @SerializedName("catalog_item")
    lateinit var catalogItem: CatalogItem
    var selectedPosition = -1

    /**
     * With no no-arg constructor, Gson creates this without running the constructor, so missing
     * keys leave null despite non-null types. Fields typed Any get Gson's raw values, so a JSON 5
     * becomes the Double 5.0.
     */
    data class CatalogItem(
        @SerializedName("id")
        var id: Long,
        @SerializedName("name")
        var name: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("short_description")
        var shortDescription: String,
        @SerializedName("category_id")
        var categoryId: Long,
        @SerializedName("display_id")
        var displayId: Int,
        @SerializedName("product_id")
        var productId: Any,
        @SerializedName("cost")
        var cost: Any,
        @SerializedName("cost_visibility")
        var costVisibility: Boolean,
        @SerializedName("quantity")
        var quantity: Any,
        @SerializedName("quantity_visibility")
        var quantityVisibility: Boolean,
        @SerializedName("delivery_time")
        var deliveryTime: Any,
        @SerializedName("delivery_time_visibility")
        var deliveryTimeVisibility: Boolean,
        @SerializedName("visibility")
        var visibility: Int,
        @SerializedName("deleted")
        var deleted: Boolean,
        @SerializedName("created_at")
        var createdAt: String,
        @SerializedName("updated_at")
        var updatedAt: String,
        @SerializedName("icon_name")
        var iconName: String,
        @SerializedName("group_visibility")
        var groupVisibility: Int,
        @SerializedName("attachment_visibility")
        var attachmentVisibility: Boolean,
        @SerializedName("package")
        var packageX: Boolean,
        @SerializedName("create_child")
        var createChild: Boolean,
        @SerializedName("configs")
        var configs: Configs,
        @SerializedName("item_type")
        var itemType: Int,
        @SerializedName("ci_type_id")
        var ciTypeId: Any,
        @SerializedName("botified")
        var botified: Boolean,
        @SerializedName("additional_item")
        var additionalItem: List<Any>,
        @SerializedName("custom_fields")
        var customFields: List<CustomField>
    ) {
    // Only "subject" is read from the "configs" object; other keys are ignored.
    data class Configs(
        @SerializedName("subject")
        var subject: String
    )

    }
}
