package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.model.CategoryItemDetailModel

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for parsing a [CategoryItemDetailModel] in [RequestFormFragment].
 */
class CategoryItemDetailTypeToken : TypeToken<CategoryItemDetailModel>()
