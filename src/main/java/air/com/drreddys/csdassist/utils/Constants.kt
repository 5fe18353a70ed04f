/*
 * Maps custom-field type names to numeric codes 1 through 8. Looking up an unlisted name returns
 * null.
 */
package air.com.drreddys.csdassist.utils

object Constants {
    val CUSTOM_FIELDS_TYP_MAP = mapOf(
        "custom_text" to 1,
        "custom_paragraph" to 2,
        "custom_dropdown" to 3,
        "custom_checkbox" to 4,
        "custom_date" to 5,
        "custom_number" to 6,
        "custom_decimal" to 7,
        "custom_url" to 8
    )
}
