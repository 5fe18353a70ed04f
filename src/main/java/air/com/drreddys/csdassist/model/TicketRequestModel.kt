/*
 * Declares an empty class with no properties or members.
 */
package air.com.drreddys.csdassist.model

class TicketRequestModel
