/*
 * Keeps a local cache of several Firestore collections, stored as JSON text in a table keyed by
 * request strings, and serves that text to callers. Each remote method reads the cached rows, then
 * fetches the matching document in "syncdate" and compares its timestamp with the stored second
 * count. Only when the server value is newer, or nothing is stored, does it read the collection,
 * store the JSON under the request key, and store the server seconds under the key with a
 * "syncdate" prefix. The local methods read only those rows. Banner and config reads go straight
 * to Firestore, and every result reaches callers through the two listener interfaces.
 */
package air.com.drreddys.csdassist.firebase

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import air.com.drreddys.csdassist.database.repository.ApiDataRepository
import air.com.drreddys.csdassist.model.BannerModel
import air.com.drreddys.csdassist_demo.model.ConfigModel
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The class holds no state: each method builds its own repository from the app database and uses
 * the default Firestore instance, so any instance behaves the same.
 */
class FirestoreApi {
    /**
     * Receives the JSON text that was cached or just built for the cache, or the exception from a
     * failed Firestore task.
     */
    interface OnApiSuccess {
        fun onSuccess(responseModel: String)
        fun onFailure(t: Exception)
    }

    /**
     * The result is untyped, so callers must cast it to what the method sends: a list of
     * BannerModel, a ConfigModel, or a list of ApiDataEntity?.
     */
    interface OnApiCallback {
        fun onSuccess(responseModel: Any?)
        fun onFailure(t: Exception)
    }

    /**
     * The suspend part is only the two cache reads, so the function returns once the Firestore
     * listeners are registered, and the listener is called later from a Firestore callback.
     */
    suspend fun getCategories(listener: OnApiSuccess) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val apiData = apiDataRepository.getApiDataByRequest("categories")
        val timeData = apiDataRepository.getApiDataByRequest("syncdatecategories")

        val syncDateDocument = Firebase.firestore.collection("syncdate").document("categories")
        syncDateDocument.get().addOnSuccessListener { sdDocument ->
            val serverDate = sdDocument.getTimestamp("category_date")

            // Serve the cached copy unless the server's sync date is newer than the stored one
            if (apiData != null && (apiData.api_response != null) && timeData != null &&
                (serverDate?.seconds!! <= timeData.api_response.toLong())
            ) {
                // Example: with a stored time of 500 and a server time of 500 this cached text is
                // sent; with a server time of 600, or a missing data or time row, the collection
                // is fetched again.
                listener.onSuccess(apiData.api_response)
            } else {
                val categoriesDocument = Firebase.firestore.collection("categories")
                categoriesDocument.get().addOnSuccessListener { document ->
                    GlobalScope.launch(Dispatchers.Main) {
                        // Each document's field map becomes one JSON object, so document ids are
                        // not in the output unless they are also stored as fields.
                        val jsonArray = JSONArray()
                        for (documentSnapshot in document.documents) {
                            jsonArray.put(JSONObject(documentSnapshot.data))
                        }

                        val api_response = jsonArray.toString()

                        // The data row is written before the sync row, so a stored timestamp never
                        // marks data as current before that data has been stored.
                        var apiDataEntity = ApiDataEntity()
                        apiDataEntity.api_request = "categories"
                        apiDataEntity.api_response = api_response
                        apiDataRepository.insertApiData(apiDataEntity)

                        apiDataEntity = ApiDataEntity()
                        apiDataEntity.api_request = "syncdatecategories"
                        // The seconds are stored as decimal text, which the next call parses with
                        // toLong for the comparison.
                        apiDataEntity.api_response = serverDate!!.seconds.toString()
                        apiDataRepository.insertApiData(apiDataEntity)

                        listener.onSuccess(api_response)
                    }
                }.addOnFailureListener {
                    // Failures of both the sync-date read and the collection read go to the same
                    // onFailure.
                    listener.onFailure(it)
                }
            }
        }.addOnFailureListener {
            listener.onFailure(it)
        }
    }

    /**
     * Takes no listener and only refreshes the rows "subcategories<parentId>" and
     * "syncdatesubcategories<parentId>" (for parentId 7: "subcategories7"); callers read the
     * result through getLocalCategoryItems or getAllLocalCategoryItems.
     */
    suspend fun getCategoryItems(parentId: Long) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val timeData = apiDataRepository.getApiDataByRequest("syncdatesubcategories$parentId")

        val syncDateDocument = Firebase.firestore.collection("syncdate").document("subcategories")
        syncDateDocument.get().addOnSuccessListener { sdDocument ->
            val serverDate = sdDocument.getTimestamp(parentId.toString())

            // The sync document has one timestamp field per parent id, named by the id's decimal
            // text. Only the stored time row is checked here, not the data row.
            if (timeData == null || (serverDate!!.seconds > timeData.api_response.toLong())) {
                val categoriesDocument =
                    Firebase.firestore.collection("subcategories").whereEqualTo(
                        "category_id",
                        parentId
                    )

                // Only subcategory documents whose category_id equals parentId are fetched.
                categoriesDocument.get().addOnSuccessListener { document ->
                    GlobalScope.launch(Dispatchers.Main) {
                        val jsonArray = JSONArray()
                        for (documentSnapshot in document.documents) {
                            jsonArray.put(JSONObject(documentSnapshot.data))
                        }

                        val api_response = jsonArray.toString()

                        var apiDataEntity = ApiDataEntity()
                        apiDataEntity.api_request = "subcategories$parentId"
                        apiDataEntity.api_response = api_response
                        apiDataRepository.insertApiData(apiDataEntity)

                        apiDataEntity = ApiDataEntity()
                        apiDataEntity.api_request = "syncdatesubcategories$parentId"
                        // The sync row is written only when the server had a timestamp for this
                        // parent id, so without one the next call fetches again.
                        if (serverDate != null) {
                            apiDataEntity.api_response = serverDate.seconds.toString()
                            apiDataRepository.insertApiData(apiDataEntity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the keys "solution_category" and "syncdatesolution_category", and the field
     * "solution_category_date" of the sync document.
     */
    suspend fun getSolutionCategories(listener: OnApiSuccess) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val apiData = apiDataRepository.getApiDataByRequest("solution_category")
        val timeData = apiDataRepository.getApiDataByRequest("syncdatesolution_category")

        val syncDateDocument =
            Firebase.firestore.collection("syncdate").document("solution_category")
        syncDateDocument.get().addOnSuccessListener { sdDocument ->

            val serverDate = sdDocument.getTimestamp("solution_category_date")

            // The cache path is chosen from the time row alone; the data row read earlier is used
            // only in the else branch.
            if (timeData == null || (serverDate!!.seconds > timeData.api_response.toLong())) {
                val categoriesDocument =
                    Firebase.firestore.collection("solution_category")
                categoriesDocument.get().addOnSuccessListener { document ->
                    GlobalScope.launch(Dispatchers.Main) {
                        val jsonArray = JSONArray()
                        for (documentSnapshot in document.documents) {
                            // Each document is wrapped under a "category" key, so fields {"a":1}
                            // give the element {"category":{"a":1}}.
                            val jsonObject = JSONObject()
                            jsonObject.put("category", JSONObject(documentSnapshot.data))

                            jsonArray.put(JSONObject(jsonObject.toString()))
                        }

                        val api_response = jsonArray.toString()

                        var apiDataEntity = ApiDataEntity()
                        apiDataEntity.api_request = "solution_category"
                        apiDataEntity.api_response = api_response
                        apiDataRepository.insertApiData(apiDataEntity)

                        apiDataEntity = ApiDataEntity()
                        apiDataEntity.api_request = "syncdatesolution_category"
                        apiDataEntity.api_response = serverDate!!.seconds.toString()
                        apiDataRepository.insertApiData(apiDataEntity)

                        listener.onSuccess(api_response)
                    }
                }.addOnFailureListener {
                    listener.onFailure(it)
                }
            } else {
                // The cached text read before the network call is passed on unchanged.
                listener.onSuccess(apiData!!.api_response)
            }
        }.addOnFailureListener {
            listener.onFailure(it)
        }
    }

    /**
     * Refreshes the cache for a single document whose id is folderId, under
     * "solution_category_2<folderId>", and calls no listener.
     */
    suspend fun getFolderDetails(folderId: Long) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val timeData =
            apiDataRepository.getApiDataByRequest("syncdatesolution_category_2$folderId")

        val syncDateDocument =
            Firebase.firestore.collection("syncdate").document("solution_category_2")
        syncDateDocument.get().addOnSuccessListener { sdDocument ->
            val serverDate = sdDocument.getTimestamp(folderId.toString())

            if (timeData == null || (serverDate!!.seconds > timeData.api_response.toLong())) {
                val folderDocument =
                    Firebase.firestore.collection("solution_category_2").document(
                        folderId.toString()
                    )

                folderDocument.get().addOnSuccessListener { document ->
                    GlobalScope.launch(Dispatchers.Main) {
                        val jsonObject = JSONObject()
                        // The whole document is wrapped under a "folder" key, so the cached text
                        // is one object, not an array.
                        jsonObject.put("folder", JSONObject(document.data))

                        val api_response = jsonObject.toString()

                        var apiDataEntity = ApiDataEntity()
                        apiDataEntity.api_request = "solution_category_2$folderId"
                        apiDataEntity.api_response = api_response
                        apiDataRepository.insertApiData(apiDataEntity)

                        apiDataEntity = ApiDataEntity()
                        apiDataEntity.api_request = "syncdatesolution_category_2$folderId"
                        apiDataEntity.api_response = serverDate!!.seconds.toString()
                        apiDataRepository.insertApiData(apiDataEntity)
                    }
                }
            }
        }
    }

    /**
     * Reads only the cache and sends "[]" when no categories have been stored, so callers always
     * receive JSON array text.
     */
    suspend fun getLocalCategory(listener: OnApiSuccess) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val apiData = apiDataRepository.getApiDataByRequest("categories")

        val categories = apiData?.api_response ?: "[]"
        listener.onSuccess(categories)
    }

    /**
     * Returns the subcategories cached by getCategoryItems for this parent, or "[]" when that
     * parent was never fetched.
     */
    suspend fun getLocalCategoryItems(parentId: Long, listener: OnApiSuccess) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val apiData = apiDataRepository.getApiDataByRequest("subcategories$parentId")

        val categories = apiData?.api_response ?: "[]"
        listener.onSuccess(categories)
    }

    /**
     * Reads only the row written by getSolutionCategories and sends its stored text.
     */
    suspend fun getLocalSolutionCategories(listener: OnApiSuccess) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val apiData = apiDataRepository.getApiDataByRequest("solution_category")

        listener.onSuccess(apiData!!.api_response)
    }

    /**
     * Any exception here, including one thrown when no row exists for folderId, is printed, and
     * then the listener is not called at all.
     */
    suspend fun getLocalFolderDetails(folderId: Long, listener: OnApiSuccess) {
        try {
            val apiDataRepository =
                ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
            val apiData =
                apiDataRepository.getApiDataByRequest("solution_category_2$folderId")
            listener.onSuccess(apiData!!.api_response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every row returned for "subcategories" is parsed as a JSON array and its objects appended in
     * row order. For example, rows holding two and three objects give an array of five.
     */
    suspend fun getAllLocalCategoryItems(listener: OnApiSuccess) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val apiData = apiDataRepository.getAllApiDataByRequest("subcategories")

        // Merge the cached subcategory arrays of all categories into one array
        val jsonArray = JSONArray()
        for (data in apiData)
        {
            val subCategory = data.api_response
            val list = JSONArray(subCategory)
            for (i in 0 until list.length()) {
                jsonArray.put(list.getJSONObject(i))
            }
        }

        val categories = jsonArray.toString()
        listener.onSuccess(categories)
    }

    /**
     * Sends a list whose first element is the "solution_category" row, which may be null, followed
     * by every row returned for "solution_category_2".
     */
    suspend fun getAllLocalSolutionCategories(listener: OnApiCallback) {
        val apiDataRepository = ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao())
        val categoryList = apiDataRepository.getApiDataByRequest("solution_category")
        val apiDataList =
            apiDataRepository.getAllApiDataByRequest("solution_category_2").toMutableList<ApiDataEntity?>()
        // Inserting at index 0 keeps the top-level category row ahead of the folder rows, so
        // callers can tell it apart by position.
        apiDataList.add(0, categoryList)
        listener.onSuccess(apiDataList)
    }

    /**
     * Not cached: every call reads the whole "banner" collection, and an empty collection still
     * reports success with an empty list.
     */
    fun getBanner(listener: OnApiCallback) {
        val bannerList: ArrayList<BannerModel> = ArrayList()
        val bannerRef = Firebase.firestore.collection("banner")
        bannerRef.get().addOnSuccessListener {
            if (!it.isEmpty) {
                for (bannerSnapshot in it.documents) {
                    // Each document's fields are mapped onto BannerModel by Firestore's object
                    // mapping.
                    val bannerModel = bannerSnapshot.toObject(BannerModel::class.java)!!
                    bannerList.add(bannerModel)
                }
            }
            listener.onSuccess(bannerList)
        }.addOnFailureListener {
            listener.onFailure(it)
        }
    }

    /**
     * Not cached: every call reads the "configs" collection and sends one ConfigModel.
     */
    fun getConfigs(listener: OnApiCallback) {
        var configModel = ConfigModel()
        val configsRef = Firebase.firestore.collection("configs")
        configsRef.get().addOnSuccessListener {
            if (!it.isEmpty) {
                for (configsDocument in it.documents) {
                    // Each document overwrites configModel, so the last document in the result
                    // wins; an empty collection leaves the default ConfigModel.
                    configModel = configsDocument.toObject(ConfigModel::class.java)!!
                }
            }
            listener.onSuccess(configModel)
        }.addOnFailureListener {
            listener.onFailure(it)
        }
    }


}
