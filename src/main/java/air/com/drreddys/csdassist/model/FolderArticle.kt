/*
 * Gson model of one article in a solution folder: its title and description.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

data class FolderArticle(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
