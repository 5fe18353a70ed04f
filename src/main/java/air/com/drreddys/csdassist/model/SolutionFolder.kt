/*
 * Gson model of a solution folder: its id, its category id, its name and its articles.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

data class SolutionFolder(
    @SerializedName("id")
    val id: Long,
    @SerializedName("category_id")
    val categoryId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("articles")
    val articles: List<FolderArticle>
)
