/*
 * Holds a banner's image URL, action type and value, and in-app flag; every field has a default,
 * so it can be built with no arguments.
 */
package air.com.drreddys.csdassist.model

data class BannerModel(
    val image_url: String = "",
    val action_type: String = "",
    val action_value: String = "",
    val in_app: Boolean = false
)
