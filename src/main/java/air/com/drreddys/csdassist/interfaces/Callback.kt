/*
 * Passes a string result, tagged with an integer type, to a single method.
 */
package air.com.drreddys.csdassist.interfaces

interface Callback {
    fun onResult(type: Int, result: String)
}
