/*
 * Holds the server base address and the relative endpoint paths that ApiService pastes into its
 * Retrofit annotations; paths ending in a slash get an id or sub-path appended there.
 */
package air.com.drreddys.csdassist.webservices

class APIConstant {

  companion object {

  /**
   * Read on each access, so setting the csdassist.api.url system property before getService runs
   * changes the server; otherwise the built-in default is used.
   */
  val BASE_URL: String get() = System.getProperty("csdassist.api.url", "https://servicedesk.example")

  const val API_POST_TICKET : String = "/api/v2/tickets"
  const val API_GET_TICKETS : String = "/api/v2/tickets/"
  const val API_GET_ALL_AGENTS : String = "/api/v2/agents"
  const val API_GET_GROUPS : String = "/api/v2/groups"
  /**
   * Shares its value with API_GET_TICKETS and API_REPLY; the path the caller appends picks the
   * actual resource.
   */
  const val API_GET_CUSTOM_FIELDS : String = "/api/v2/tickets/"

  const val API_GET_CATEGORIES : String = "/catalog/categories.json"
  const val API_GET_CATEGORY_ITEMS : String = "/catalog/categories/"
  const val API_CREATE_SERVICE_TICKET : String = "/api/v2/service_catalog/items/"
  const val API_GET_CATEGORY_ITEM_CHOICE : String = "/catalog/items/"
  const val API_GET_TICKETS_FILTERS : String = "/api/v2/search/tickets"

  const val API_GET_SOLUTION_CATEGORY : String = "/solution/categories.json"
  const val API_GET_SOLUTION_ARTICLE : String = "/solution"

  const val API_REQUESTER : String = "/api/v2/requesters"

  const val API_REPLY : String = "/api/v2/tickets/"

  }

}
