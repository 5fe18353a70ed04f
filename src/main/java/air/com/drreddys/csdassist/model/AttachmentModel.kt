/*
 * Pairs a file's name with its path; both can be reassigned after creation.
 */
package air.com.drreddys.csdassist.model

data class AttachmentModel(
    var fileName: String,
    var filePath: String
)
