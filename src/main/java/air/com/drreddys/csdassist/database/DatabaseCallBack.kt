package air.com.drreddys.csdassist.database

//Callback for the result of a database operation
interface DatabaseCallBack<T> {
    /**
     * Called with the result of a successful operation.
     */
    fun onSuccess(item: T)
    /**
     * Carries no error detail, so callers can only tell that the operation failed.
     */
    fun onFailure()
}
