/*
 * Describes one attachment as Gson maps it from snake_case JSON keys: content type, size, name,
 * URL, and creation and update times kept as strings.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.annotations.SerializedName

data class AttachmentDetailModel(
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("attachment_url")
    val attachmentUrl: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
