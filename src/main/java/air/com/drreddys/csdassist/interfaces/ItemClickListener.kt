/*
 * Receives the position of a clicked item through a single method.
 */
package air.com.drreddys.csdassist.interfaces

interface ItemClickListener {
    fun onItemClick(position: Int)
}
