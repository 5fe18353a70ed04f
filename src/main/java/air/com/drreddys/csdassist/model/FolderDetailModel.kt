/*
 * Gson wrapper for a response whose "folder" key holds a SolutionFolder.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

data class FolderDetailModel(
    @SerializedName("folder")
    val folder: SolutionFolder
)
