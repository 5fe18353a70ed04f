/*
 * Gson model of a response holding one category; each @SerializedName binds a property to its
 * snake_case JSON key, such as created_at to createdAt.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

data class CategorySolutionModel(
    @SerializedName("category")
    val category: Category
) {
    /**
     * description is typed Any, so it keeps whatever JSON value arrives there, whether a string,
     * an object or null.
     */
    data class Category(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: Any,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("position")
        val position: Int,
        @SerializedName("is_default")
        val isDefault: Boolean,
        @SerializedName("folders")
        val folders: List<SolutionFolder>
    )
}
