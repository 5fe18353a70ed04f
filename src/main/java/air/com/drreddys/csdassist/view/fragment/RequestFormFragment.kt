/*
 * Builds a service-request form from a catalog item fetched from the server, then posts the
 * filled-in values with any attached files. When the entering animation ends, getRequestFormData
 * asks RequestFormViewModel for the item; onApiResponse stores the parsed model, and
 * checkCustomFields inflates one view per custom field into llDynamicViewContainer, tagging each
 * root with its field type. On submit, iterateViews walks those views back in order, filling a
 * JsonObject of values and requiredFieldMap, and createPostFormRequest turns them into multipart
 * parts beside the attachment files. The isPostFormSubmitted flag is shared by both requests and
 * decides how a response is parsed and which request a retry repeats. Attachments arrive from
 * FilePickerActivity after a permission check and are listed, counted and size-checked, which can
 * hide the submit button.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.BottomsheetAttachmentBinding
import air.com.drreddys.csdassist.databinding.FragmentRequestFormBinding
import air.com.drreddys.csdassist.databinding.LayoutRequestFormFieldCheckboxBinding
import air.com.drreddys.csdassist.databinding.LayoutRequestFormFieldDateBinding
import air.com.drreddys.csdassist.databinding.LayoutRequestFormItemDropdownBinding
import air.com.drreddys.csdassist.databinding.LayoutRequestFormItemInputBinding
import air.com.drreddys.csdassist.file_picker.FilePickerActivity
import air.com.drreddys.csdassist.file_picker.uriHelper.FilePickerUriHelper
import air.com.drreddys.csdassist.interfaces.ApiResponseListener
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.AttachmentModel
import air.com.drreddys.csdassist.model.CategoryItemDetailModel
import air.com.drreddys.csdassist.model.CustomField
import air.com.drreddys.csdassist.model.Section
import air.com.drreddys.csdassist.utils.Constants
import air.com.drreddys.csdassist.utils.RunTimePermission
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.adapter.AddAttachmentAdapter
import air.com.drreddys.csdassist.viewmodel.RequestFormViewModel
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel
import air.com.drreddys.csdassist.webservices.NetworkConnectionInterceptor
import air.com.drreddys.csdassist.webservices.NoConnectivityException
import air.com.drreddys.csdassist.widgets.MarginDecoration

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own ApiResponseListener, so one onApiResponse handles both the catalog-item fetch
 * and the form post, and isPostFormSubmitted tells them apart.
 */
class RequestFormFragment : BaseFragment(), ApiResponseListener {

    /**
     * Request code for FilePickerActivity. RunTimePermission.REQUEST_PERMISSION_SETTING is handled
     * separately in onActivityResult and re-runs the permission check.
     */
    private val RESULT_LOAD_IMAGE = 1001
    /**
     * Inflated in onCreateView. The animation callback, the response handler and every field
     * builder read it, so none of them may run before onCreateView.
     */
    private lateinit var _bindingFragmentRequestForm: FragmentRequestFormBinding
    /**
     * Obtained from the activity's ViewModelProvider rather than the fragment's, so
     * categoryItemDetailModel lives at activity scope and outlives this fragment's view.
     */
    private lateinit var _requestFormViewModel: RequestFormViewModel
    private lateinit var viewModelTickets: TicketsViewModel
    /**
     * Assigned only when a custom field (top-level or inside a selected section) has one of the
     * three catalog-category labels. createPostFormRequest checks isInitialized before using it,
     * so items without such a field send no category value.
     */
    private lateinit var catalog_category_key: String
    private lateinit var addAttachmentAdapter: AddAttachmentAdapter
    /**
     * The adapter receives this same list instance, so every add or remove here must be followed
     * by an adapter notify call and updateAttachmentsCount. Positions in the list match adapter
     * positions.
     */
    private var attachmentLists: ArrayList<AttachmentModel> = ArrayList()
    /**
     * Set to this in onCreate and passed to the view model when fetching the item.
     */
    private lateinit var listener: ApiResponseListener
    private lateinit var runTimePermission: RunTimePermission
    /**
     * Maps a required field's hint, still ending in "*", to the value read from its view. It is
     * cleared at the start of each submit and refilled by iterateViews. Only String values are
     * checked for emptiness.
     */
    private val requiredFieldMap = HashMap<String, Any>()
    /**
     * False while the catalog item is being fetched and true once a post has been sent. It selects
     * the success branch in onApiResponse and the request that a retry button repeats.
     */
    private var isPostFormSubmitted = false

    /**
     * Checks run in a fixed order. A body mentioning account_suspended wins over any status code.
     * Then 200 or 201 is handled as either a post result or the item data, and any other code is
     * treated as an error whose body should be JSON. hideProgress at the end runs on every path.
     */
    override fun onApiResponse(responseCode: Int, response: Response<String>) {
        parentActivity.checkHeader(response)
        val json = response.body()
        // The match ignores case, so "Account_Suspended" in the body also triggers the suspended
        // message.
        if (json != null && json.contains(
                "account_suspended",
                true
            )
        ) {
            //account suspended
            parentActivity.showMessage(getString(R.string.account_suspended))
        } else if (responseCode == 200 || responseCode == 201) {
            // A post response must hold a "service_request" object. If the body is not JSON or the
            // object is missing, the exception is only printed and the user stays on the form with
            // the progress hidden.
            if (isPostFormSubmitted) {
                try {
                    val jsonFinal = JSONObject(json)
                    val serviceRequest = jsonFinal.getJSONObject("service_request")
                    goToDetailScreen(serviceRequest)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Parses the whole body into CategoryItemDetailModel and replaces any earlier
                // model in the shared view model.
                val listType =
                    object : TypeToken<CategoryItemDetailModel>() {}.type
                _requestFormViewModel.categoryItemDetailModel =
                    Gson().fromJson(json, listType) as CategoryItemDetailModel
                _bindingFragmentRequestForm.tvFormDescription.text =
                    _requestFormViewModel.categoryItemDetailModel.catalogItem.shortDescription
                // Must come after the assignment above, because checkCustomFields and
                // isCustomFieldAvailable read the model just stored.
                checkCustomFields()
            }
        } else {
            // The error body is expected to be a JSON object with a "description" string, which
            // becomes the retry message. The retry listener calls createPostFormRequest or
            // getRequestFormData, depending on the flag at the time it is tapped.
            try {
                val errorBody = response.errorBody()
                // A null error body, a body that is not JSON, or a missing "description" key all
                // throw here and land in the catch below. The catch offers the same retry with the
                // generic API error text.
                val errorBodyStr = errorBody!!.string()
                val jObjError = JSONObject(errorBodyStr)
                Log.e("CSD POST ERROR", "--> " + jObjError)
                parentActivity.showRetry(
                    jObjError.getString("description"),
                    View.OnClickListener {
                        if (isPostFormSubmitted) {
                            createPostFormRequest()
                        } else {
                            getRequestFormData()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                parentActivity.showRetry(getString(R.string.api_error_msg), View.OnClickListener {
                    if (isPostFormSubmitted) {
                        createPostFormRequest()
                    } else {
                        getRequestFormData()
                    }
                })
            }
        }
        parentActivity.hideProgress()
    }

    /**
     * Resets the flag to false before fetching, so the response is parsed as item data and a
     * failed fetch is retried as a fetch. The "display_id" argument is read with a non-null
     * assertion, so the fragment must be created with arguments.
     */
    private fun getRequestFormData() {
        if (NetworkConnectionInterceptor(parentActivity).isConnected) {
            parentActivity.showProgress()
            isPostFormSubmitted = false
            // Passes the stored listener, which is this fragment, so the result returns to
            // onApiResponse.
            _requestFormViewModel.getItemChoices(arguments!!.getInt("display_id"), listener)
        } else {
            parentActivity.showErrorMessage()
        }
    }

    /**
     * Progress is always hidden. Only a NoConnectivityException shows a message; any other failure
     * leaves the form as it is, with no feedback.
     */
    override fun onApiFailure(call: Call<String>, t: Throwable) {
        parentActivity.hideProgress()
        if (t is NoConnectivityException)
            parentActivity.showErrorMessage()
    }

    /**
     * Runs before onCreateView, so the listener, view model and permission helper are ready by the
     * time the view exists and the enter animation can trigger a fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = this
        _requestFormViewModel = ViewModelProvider(parentActivity).get(RequestFormViewModel::class.java)
        runTimePermission = RunTimePermission(parentActivity, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _bindingFragmentRequestForm = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_request_form, container, false
        )
        // Created on each view creation with the activity.
        viewModelTickets = TicketsViewModel.create(parentActivity)
        _bindingFragmentRequestForm.tvFormTitle.text = arguments?.getString("title")
        // The removal callback edits the shared list directly. Removing position 1 of three items
        // leaves two; notifyItemRemoved(1) animates the removal and notifyItemRangeChanged(1, 2)
        // rebinds the rows after it, so their click positions stay correct.
        addAttachmentAdapter =
            AddAttachmentAdapter(this, attachmentLists, object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    try {
                        attachmentLists.removeAt(position)
                        addAttachmentAdapter.notifyItemRemoved(position)
                        addAttachmentAdapter.notifyItemRangeChanged(position, attachmentLists.size)
                        // Recounts the list and re-runs the size check, which can bring back the
                        // submit button once the total falls under the limit. The duration
                        // snackbar is dismissed after that check.
                        updateAttachmentsCount()
                        parentActivity.dismissDurationSnackBar()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
        _bindingFragmentRequestForm.rvAttachment.addItemDecoration(
            MarginDecoration(
                parentActivity
            )
        )
        _bindingFragmentRequestForm.rvAttachment.setHasFixedSize(true)
        _bindingFragmentRequestForm.rvAttachment.adapter = addAttachmentAdapter
        // Submission always goes through validation in createPostFormRequest. The button is hidden
        // while attachments exceed the size limit.
        _bindingFragmentRequestForm.btnSubmit.setOnClickListener {
            createPostFormRequest()
        }
        // Shows the count for the empty list and runs the size check once, so the button starts
        // out visible.
        updateAttachmentsCount()
        return _bindingFragmentRequestForm.root
    }

    /**
     * Collects values from the dynamic views, stops with a message if any required text, dropdown
     * or date value is empty, then builds the multipart request. The order matters:
     * requiredFieldMap must be cleared before iterateViews refills it, and the flag is set only
     * after validation and the connectivity check pass.
     */
    private fun createPostFormRequest() {

        val custom_fields = JsonObject()

        requiredFieldMap.clear()
        iterateViews(_bindingFragmentRequestForm.llDynamicViewContainer, custom_fields)

        // A single empty String value fails the whole form, and the loop stops at the first one.
        // Non-String values are never checked, though iterateViews only stores Strings here.
        var isAllFieldFilled = true
        for (key in requiredFieldMap.keys) {
            val value = requiredFieldMap.get(key)
            if (value is String) {
                if (value.isEmpty()) {
                    isAllFieldFilled = false
                    break
                }
            }
        }

        if (!isAllFieldFilled) {
            parentActivity.showMessage(getString(R.string.fields_validation_message))
            return
        }

        if (NetworkConnectionInterceptor(parentActivity).isConnected) {
            parentActivity.showProgress()

            // The two titles come from the fragment arguments. With categoryTitle "Hardware" and
            // subCategoryTitle "Laptop", the catalog-category field is sent as "Hardware#Laptop".
            val subCategoryTitle = arguments?.getString("title")
            val categoryTitle = arguments?.getString("catalog_title")

            // The catalog-category field is never shown as a view. It is sent as
            // "category#subcategory" under the key captured in checkCustomFields, only when the
            // item includes such a field.
            if (this::catalog_category_key.isInitialized) custom_fields.addProperty(
                catalog_category_key,
                "$categoryTitle#$subCategoryTitle"
            )

            val displayId = arguments!!.getInt("display_id")
            // Set just before the post, so the response is handled as a submission and a retry
            // posts again instead of re-fetching the item.
            isPostFormSubmitted = true

            val email = parentActivity.requesterEntity?.primaryEmail

            // The email is asserted non-null, so the activity must have a requester with a primary
            // email by the time the form is submitted.
            val emailBody = createPartFromString(email!!)

            // A LinkedHashMap keeps the JsonObject's key order. Each key is wrapped as a form
            // field name, so "phone_number" is sent as the part "custom_fields[phone_number]".
            val custom_fields_map: LinkedHashMap<String, RequestBody> = LinkedHashMap()

            val entrySet = custom_fields.keySet()

            for (key in entrySet) {
                val custom_fields_field = "custom_fields[$key]"
                // asString turns every JSON primitive into text, so checkbox booleans are sent as
                // "true" or "false" and strings are sent unchanged.
                val custom_field_value_str = custom_fields.get(key).asString

                val custom_fields_field_body = createPartFromString(custom_field_value_str)
                custom_fields_map[custom_fields_field] = custom_fields_field_body
            }

            // Each attachment is sent as a multipart file part
            val parts = ArrayList<MultipartBody.Part>()
            // Each attachment becomes one "attachments[]" part, named after the file and read from
            // its stored path when the request body is written.
            for (index in 0 until attachmentLists.size) {
                val file = File(attachmentLists[index].filePath)
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                val attachmentPart =
                    MultipartBody.Part.createFormData("attachments[]", file.name, requestFile)
                parts.add(attachmentPart)
            }

            _requestFormViewModel.postRequestForm(
                this,
                displayId,
                emailBody,
                custom_fields_map,
                parts
            )
        } else
            parentActivity.showErrorMessage()
    }

    /**
     * Wraps a value as a text/plain request body, used both for the email and for each custom
     * field value.
     */
    private fun createPartFromString(param: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), param)
    }

    /**
     * Walks only the direct children of the container and finds each one's field type by looking
     * up the view tag in CUSTOM_FIELDS_TYP_MAP. The builders set that tag to field.fieldType, so
     * the same code that chose the view in addView is found again here. A child whose tag does not
     * map to 1 through 8 matches no branch and is skipped. Dropdowns recurse into their section
     * sub-container, so nested fields end up in the same JsonObject and map.
     */
    private fun iterateViews(containerLayout: ViewGroup, customFields: JsonObject) {
        val length = containerLayout.childCount
        for (i in 0 until length) {
            val view = containerLayout.getChildAt(i)
            // The key is derived from the hint. For example, "Employee ID*" is lowercased with the
            // default locale to "employee id*", then spaces become underscores ("employee_id*"),
            // and the star is removed, giving "employee_id". If two fields produce the same key,
            // addProperty replaces the earlier value with the later one.
            val fieldType = Constants.CUSTOM_FIELDS_TYP_MAP[view.tag]
            when (fieldType) {
                // single-line text
                1 -> {
                    val layoutFieldSingleLineInputBinding =
                        view.findViewById<TextInputLayout>(R.id.til_dynamic_input)
                    val hint = layoutFieldSingleLineInputBinding.hint
                    val inputText = view.findViewById<TextInputEditText>(R.id.ed_input).text
                    // The hint is asserted non-null, since every builder sets one. A trailing "*",
                    // added by the builders for required fields, is the only sign that a field is
                    // required.
                    if (hint!!.endsWith("*")) {
                        requiredFieldMap.put(hint.toString(), inputText.toString())
                    }

                    customFields.addProperty(
                        hint.toString().toLowerCase().replace(
                            " ",
                            "_"
                        ).replace("*", ""), inputText.toString()
                    )
                }

                // multi-line text
                2 -> {
                    val layoutFieldMultiLineInputBinding =
                        view.findViewById<TextInputLayout>(R.id.til_dynamic_input)
                    val hint = layoutFieldMultiLineInputBinding.hint
                    val inputText = view.findViewById<TextInputEditText>(R.id.ed_input).text

                    if (hint!!.endsWith("*")) {
                        requiredFieldMap.put(hint.toString(), inputText.toString())
                    }

                    customFields.addProperty(
                        hint.toString().toLowerCase().replace(
                            " ",
                            "_"
                        ).replace("*", ""), inputText.toString()
                    )
                }

                // dropdown
                3 -> {
                    val layoutFieldDropdownBinding =
                        view.findViewById<TextInputLayout>(R.id.til_dynamic_date_input)
                    val hint = layoutFieldDropdownBinding.hint
                    // The spinner is expected to be the dropdown root's first child. Position 0 is
                    // the "Select" placeholder added in addFieldDropdown, so it becomes "" and
                    // fails the required check.
                    val spinner = (view as ViewGroup)[0] as Spinner
                    val spinnerText: String
                    spinnerText = if (spinner.selectedItemPosition == 0) {
                        ""
                    } else {
                        spinner.selectedItem as String
                    }

                    if (hint!!.endsWith("*")) {
                        requiredFieldMap.put(hint.toString(), spinnerText)
                    }

                    customFields.addProperty(
                        hint.toString().toLowerCase().replace(
                            " ",
                            "_"
                        ).replace("*", ""), spinnerText
                    )
                    // fields of the selected section
                    if ((view[2] as ViewGroup).childCount > 0)
                        iterateViews(view[2] as ViewGroup, customFields)
                }

                // checkbox
                4 -> {
                    // The checkbox's own text serves as its label. A checkbox is never added to
                    // requiredFieldMap, so even a starred checkbox does not block submission. Its
                    // value is stored as a JSON boolean.
                    val layoutCheckboxBinding =
                        view.findViewById<CheckBox>(R.id.checkbox)
                    val hint = layoutCheckboxBinding.text
                    val checkboxBoolean =
                        (view as ViewGroup)[0] as AppCompatCheckBox
                    val isChecked = checkboxBoolean.isChecked
                    customFields.addProperty(
                        hint.toString().toLowerCase().replace(
                            " ",
                            "_"
                        ).replace("*", ""), isChecked
                    )
                }

                // date
                5 -> {
                    val layoutDateFieldBinding =
                        view.findViewById<TextInputLayout>(R.id.til_dynamic_date_input)
                    val hint = layoutDateFieldBinding.hint
                    // The picked date is read from the tag, not the text. The tag starts as "" and
                    // is set to a "yyyy-MM-dd" string once a date is chosen.
                    val inputText =
                        view.findViewById<TextInputEditText>(R.id.ed_date).tag.toString()
                    // The tag is passed through Utils.getISTDate, and the result is both checked
                    // (via toString) as a required value and sent under the derived key.
                    val dateStr = Utils.getISTDate(inputText)

                    if (hint!!.endsWith("*")) {
                        requiredFieldMap.put(hint.toString(), dateStr.toString())
                    }

                    customFields.addProperty(
                        hint.toString().toLowerCase().replace(
                            " ",
                            "_"
                        ).replace("*", ""), dateStr
                    )
                }

                // number
                6 -> {
                    // Number fields are read exactly like single-line text. Their inputType only
                    // changes the keyboard, so the value still goes out as the typed text.
                    val layoutFieldSingleLineInputBinding =
                        view.findViewById<TextInputLayout>(R.id.til_dynamic_input)
                    val hint = layoutFieldSingleLineInputBinding.hint
                    val inputText = view.findViewById<TextInputEditText>(R.id.ed_input).text
                    if (hint!!.endsWith("*")) {
                        requiredFieldMap.put(hint.toString(), inputText.toString())
                    }

                    customFields.addProperty(
                        hint.toString().toLowerCase().replace(
                            " ",
                            "_"
                        ).replace("*", ""), inputText.toString()
                    )
                }

                // decimal
                7 -> {
                    // Decimal fields are read as their raw text, with no numeric parsing or range
                    // check.
                    val layoutFieldSingleLineInputBinding =
                        view.findViewById<TextInputLayout>(R.id.til_dynamic_input)
                    val hint = layoutFieldSingleLineInputBinding.hint
                    val inputText = view.findViewById<TextInputEditText>(R.id.ed_input).text
                    if (hint!!.endsWith("*")) {
                        requiredFieldMap.put(hint.toString(), inputText.toString())
                    }

                    customFields.addProperty(
                        hint.toString().toLowerCase().replace(
                            " ",
                            "_"
                        ).replace("*", ""), inputText.toString()
                    )
                }

                // url
                8 -> {
                    // URL fields are sent as typed. The URI input variation changes the keyboard
                    // but does not validate the text.
                    val layoutFieldSingleLineInputBinding =
                        view.findViewById<TextInputLayout>(R.id.til_dynamic_input)
                    val hint = layoutFieldSingleLineInputBinding.hint
                    val inputText = view.findViewById<TextInputEditText>(R.id.ed_input).text
                    if (hint!!.endsWith("*")) {
                        requiredFieldMap.put(hint.toString(), inputText.toString())
                    }

                    customFields.addProperty(
                        hint.toString().toLowerCase().replace(
                            " ",
                            "_"
                        ).replace("*", ""), inputText.toString()
                    )
                }
            }
        }
    }

    /**
     * The form data is loaded only when an entering animation finishes, not when the fragment is
     * created or when it exits. Fetching on every enter animation can therefore run the request
     * again.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation = loadTransitionAnimation(nextAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {
            }

            override fun onAnimationRepeat(anim: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation?) {
                if (enter) {
                    // The requester field is filled from the activity's requester as first name, a
                    // space, then last name, just before the fetch starts.
                    _bindingFragmentRequestForm.edRequester.setText(
                        parentActivity.requesterEntity?.firstName + " " + parentActivity.requesterEntity?.lastName
                    )
                    getRequestFormData()
                }
            }
        })
        return animation
    }

    /**
     * Both pickers open the same activity with the same request code and differ only in the
     * boolean extra ("CAMERA" here, "FILE" below). The picked file comes back through
     * onActivityResult.
     */
    private fun cameraPicker() {
        val intent = Intent(parentActivity, FilePickerActivity::class.java);
        intent.putExtra("CAMERA", true);
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    private fun filePicker() {
        val intent = Intent(parentActivity, FilePickerActivity::class.java);
        intent.putExtra("FILE", true);
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    /**
     * The sheet is inflated without a parent and shown before its listeners are set. Each option
     * dismisses the sheet with animation and then launches its picker.
     */
    private fun showAttachmentBottomSheet() {
        val bindingBottomsheetAttachment: BottomsheetAttachmentBinding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.bottomsheet_attachment,
                null, false
            )
        //creating bottomSheetDialog Object
        val bottomSheetDialog =
            BottomSheetDialog(parentActivity, R.style.AppBottomSheetDialogTheme)
        //set the content view
        bottomSheetDialog.setContentView(bindingBottomsheetAttachment.loginBottomsheet)
        bottomSheetDialog.show()
        bindingBottomsheetAttachment.clCamera.setOnClickListener {
            bottomSheetDialog.dismissWithAnimation = true
            bottomSheetDialog.dismiss()
            cameraPicker()
        }
        bindingBottomsheetAttachment.clFiles.setOnClickListener {
            bottomSheetDialog.dismissWithAnimation = true
            bottomSheetDialog.dismiss()
            filePicker()
        }
    }

    /**
     * If permissions are missing, it asks for them, and the answer arrives in
     * onRequestPermissionsResult, which opens the sheet on success. Otherwise it opens the sheet
     * at once. Any exception is only printed.
     */
    fun checkForPermission() {
        try {
            if (!runTimePermission.isAllPermissionGranted()) {
                runTimePermission.getPermission()
            } else {
                showAttachmentBottomSheet() //file picker
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds views in the order the server lists the fields. A field whose lowercased label is
     * "catalog-category", "catalogcategory" or "catalog category" is not shown; its key is stored
     * instead, with spaces turned into underscores, so "Catalog Category" becomes
     * "catalog_category" and "catalog-category" stays as it is.
     */
    private fun checkCustomFields() {
        if (isCustomFieldAvailable()) {
            for (customField in _requestFormViewModel.categoryItemDetailModel.catalogItem.customFields) {
                if (customField.label!!.toLowerCase() != "catalog-category" && customField.label!!.toLowerCase() != "catalogcategory" && customField.label!!.toLowerCase() != "catalog category") {
                    addView(customField, _bindingFragmentRequestForm.llDynamicViewContainer)
                } else
                    catalog_category_key = customField.label!!.toLowerCase().replace(" ", "_")
            }
            _bindingFragmentRequestForm.llDynamicViewContainer.requestLayout()
        }
    }

    /**
     * Opens the confirmation screen with the new request's "id" and "due_by". A missing key throws
     * a JSONException, which the caller's catch only prints, so the user stays on the form.
     */
    private fun goToDetailScreen(serviceRequest: JSONObject) {
        val fragment = FormSubmittedFragment();
        val bundle = Bundle()
        bundle.putInt("parent_id", serviceRequest.getInt("id"))
        bundle.putString("due_by", serviceRequest.getString("due_by"))
        bundle.putBoolean("is_from_request_submitted", true)
        fragment.arguments = bundle
        parentActivity.replaceFragment(fragment)
    }

    override fun onResume() {
        super.onResume()
        // The title string is formatted with an empty argument, and then every "-" in it is
        // removed.
        parentActivity.setScreenTitle(
            parentActivity.resources.getString(R.string.lbl_requests_form, "")
                .replace("-", "")
        )
        parentActivity.showBackNavigation(false, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted result opens the attachment sheet right away. Any other result shows the
        // helper's dialog explaining that the permission is needed.
        if (runTimePermission.onRequestPermissionResult(requestCode, grantResults)) {
            showAttachmentBottomSheet()
        } else {
            runTimePermission.showPermissionRequireDialog()
        }
    }

    /**
     * Returning from the settings screen re-runs the permission check, which opens the sheet if
     * the user granted access there. Picker results add a file to the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RunTimePermission.REQUEST_PERMISSION_SETTING) {
            checkForPermission()
        } else if (requestCode == RESULT_LOAD_IMAGE) {
            try {
                // A cancelled or empty picker result brings null data and is ignored, without
                // scrolling or showing a message.
                if (data == null) {
                    return
                }
                val file = FilePickerUriHelper.getFile(parentActivity, data)
                val fileName = file.name
                val pathString = file.absolutePath

                //skip files that are already attached
                val newAttachmentModel = AttachmentModel(fileName, pathString)

                // Whether a file counts as a duplicate depends on AttachmentModel's equality,
                // built from the file name and absolute path.
                if (attachmentLists.contains(newAttachmentModel)) {
                    parentActivity.showMessage("File already attached")
                } else {
                    attachmentLists.add(newAttachmentModel)
                    // The whole list is refreshed, then the count and size check run, which can
                    // hide submit if the new file pushes the total over the limit.
                    addAttachmentAdapter.notifyDataSetChanged()
                    updateAttachmentsCount()
                }

                // Posting the scroll defers it until after the next layout pass, so the bottom
                // includes the newly added attachment row.
                _bindingFragmentRequestForm.nsvRequestForm.post {
                    _bindingFragmentRequestForm.nsvRequestForm.fullScroll(View.FOCUS_DOWN)
                }

            } catch (e: Exception) {
                // Any failure while resolving or reading the picked file shows a generic message,
                // and the list stays unchanged.
                parentActivity.showMessage(getString(R.string.msg_something_wrong))
                e.printStackTrace()
            }
        }
    }

    /**
     * An item with an empty custom field list builds no dynamic views, and the catalog-category
     * key stays unset.
     */
    private fun isCustomFieldAvailable() =
        _requestFormViewModel.categoryItemDetailModel.catalogItem.customFields.isNotEmpty()

    /**
     * Picks the builder from the field's type through CUSTOM_FIELDS_TYP_MAP. An unmapped type adds
     * nothing, and a null container makes the call a no-op.
     */
    private fun addView(field: CustomField, containerLayout: ViewGroup?) {
        when (Constants.CUSTOM_FIELDS_TYP_MAP[field.fieldType]) {
            1 -> containerLayout?.addView(
                addFieldSingleLineTextInput(field)
            )

            2 -> containerLayout?.addView(
                addFieldMultiLineTextInput(field)
            )
            3 -> containerLayout?.addView(addFieldDropdown(field))
            4 -> containerLayout?.addView(addFieldCheckbox(field))
            5 -> containerLayout?.addView(addFieldDate(field))
            6 -> containerLayout?.addView(addFieldNumberInput(field))
            7 -> containerLayout?.addView(addFieldDecimalInput(field))
            8 -> containerLayout?.addView(addFieldUrlInput(field))
        }
    }

    /**
     * Each builder inflates with the dynamic container as parent for layout params but does not
     * attach; addView attaches the result. A required label gets a "*" appended, so a required
     * "Phone" field shows as "Phone*", and iterateViews depends on that trailing star still being
     * in the hint.
     */
    private fun addFieldSingleLineTextInput(field: CustomField): View? {
        val inflater = LayoutInflater.from(_bindingFragmentRequestForm.root.context)
        val layoutItemInputBinding: LayoutRequestFormItemInputBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_request_form_item_input,
                _bindingFragmentRequestForm.llDynamicViewContainer,
                false
            )

        //update title text
        if (field.required)
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label + "*")
        else
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label)

        // Single-line mode, a one-line maximum and a one-line height together keep the field to a
        // single row.
        layoutItemInputBinding.edInput.setSingleLine(true)
        layoutItemInputBinding.edInput.maxLines = 1
        layoutItemInputBinding.edInput.setLines(1)
        // The raw fieldType string goes into the tag, and iterateViews maps it again to choose how
        // to read the view.
        layoutItemInputBinding.root.tag = field.fieldType
        return layoutItemInputBinding.root
    }

    /**
     * The same input layout as single-line text, with a number-only keyboard. The value is still
     * read as text.
     */
    private fun addFieldNumberInput(field: CustomField): View? {
        val inflater = LayoutInflater.from(_bindingFragmentRequestForm.root.context)
        val layoutItemInputBinding: LayoutRequestFormItemInputBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_request_form_item_input,
                _bindingFragmentRequestForm.llDynamicViewContainer,
                false
            )

        layoutItemInputBinding.edInput.setSingleLine(true)
        layoutItemInputBinding.edInput.maxLines = 1
        layoutItemInputBinding.edInput.setLines(1)

        // TYPE_CLASS_NUMBER without the decimal or signed flags allows digits only.
        layoutItemInputBinding.edInput.inputType = InputType.TYPE_CLASS_NUMBER
        //update title text
        if (field.required)
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label + "*")
        else
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label)

        layoutItemInputBinding.root.tag = field.fieldType
        return layoutItemInputBinding.root
    }

    /**
     * Like the number field, but the decimal flag also allows a decimal point.
     */
    private fun addFieldDecimalInput(field: CustomField): View? {
        val inflater = LayoutInflater.from(_bindingFragmentRequestForm.root.context)
        val layoutItemInputBinding: LayoutRequestFormItemInputBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_request_form_item_input,
                _bindingFragmentRequestForm.llDynamicViewContainer,
                false
            )

        layoutItemInputBinding.edInput.setSingleLine(true)
        layoutItemInputBinding.edInput.maxLines = 1
        layoutItemInputBinding.edInput.setLines(1)

        layoutItemInputBinding.edInput.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        //update title text
        if (field.required)
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label + "*")
        else
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label)

        layoutItemInputBinding.root.tag = field.fieldType
        return layoutItemInputBinding.root
    }

    /**
     * The same input layout, with a URI keyboard.
     */
    private fun addFieldUrlInput(field: CustomField): View? {
        val inflater = LayoutInflater.from(_bindingFragmentRequestForm.root.context)
        val layoutItemInputBinding: LayoutRequestFormItemInputBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_request_form_item_input,
                _bindingFragmentRequestForm.llDynamicViewContainer,
                false
            )

        layoutItemInputBinding.edInput.setSingleLine(true)
        layoutItemInputBinding.edInput.maxLines = 1
        layoutItemInputBinding.edInput.setLines(1)

        // Text input in its URI variation.
        layoutItemInputBinding.edInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        //update title text
        if (field.required)
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label + "*")
        else
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label)

        layoutItemInputBinding.root.tag = field.fieldType
        return layoutItemInputBinding.root
    }

    /**
     * Uses the same input layout without the single-line settings, so the layout's own line
     * behaviour applies.
     */
    private fun addFieldMultiLineTextInput(field: CustomField): View? {
        val inflater = LayoutInflater.from(_bindingFragmentRequestForm.root.context)
        val layoutItemInputBinding: LayoutRequestFormItemInputBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_request_form_item_input,
                _bindingFragmentRequestForm.llDynamicViewContainer,
                false
            )
        //update title text
        if (field.required)
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label + "*")
        else
            layoutItemInputBinding.tilDynamicInput.hint =
                Utils.convertToHtmlString(field.label)

        layoutItemInputBinding.root.tag = field.fieldType

        return layoutItemInputBinding.root
    }

    /**
     * Builds a spinner whose first entry is the "Select" placeholder, followed by the first
     * element of each entry in field.choices. Choosing an entry shows its section's extra fields
     * in the sub-container that iterateViews later walks.
     */
    private fun addFieldDropdown(field: CustomField): View? {
        val inflater = LayoutInflater.from(_bindingFragmentRequestForm.root.context)
        val layoutDropdownBinding: LayoutRequestFormItemDropdownBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_request_form_item_dropdown,
                _bindingFragmentRequestForm.llDynamicViewContainer,
                false
            )
        //update title text
        if (field.required)
            layoutDropdownBinding.tilDynamicDateInput.hint =
                Utils.convertToHtmlString(field.label + "*")
        else
            layoutDropdownBinding.tilDynamicDateInput.hint =
                Utils.convertToHtmlString(field.label)

        val dropdownItems = ArrayList<Any?>(field.choices.size)
        dropdownItems.add("Select")

        // Only index 0 of each choice is shown and submitted.
        for (list in field.choices)
            dropdownItems.add(list[0])

        //update dropdown
        val adapter: ArrayAdapter<*> =
            ArrayAdapter(parentActivity, R.layout.layout_spinner_row, dropdownItems)
        layoutDropdownBinding.dropdown.adapter = adapter
        // Tapping the visible text field opens the spinner's list, so the text field acts as the
        // dropdown's face.
        layoutDropdownBinding.edDropdownItem.setOnClickListener {
            layoutDropdownBinding.dropdown.performClick()
        }
        // Every selection, including position 0, mirrors the chosen text, clears the sub-container
        // and rebuilds it from the matching section. Views from an earlier choice never stay
        // behind.
        layoutDropdownBinding.dropdown.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    //select from drop-down list
                    val selectedItem = dropdownItems[position]
                    layoutDropdownBinding.edDropdownItem.setText(selectedItem.toString())
                    //Section fields
                    layoutDropdownBinding.llCustomfieldSubcontainer.removeAllViews()
                    addSectionCustomFields(
                        field.sections,
                        layoutDropdownBinding.llCustomfieldSubcontainer,
                        selectedItem as String
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // not implemented
                }
            }

        layoutDropdownBinding.root.tag = field.fieldType

        return layoutDropdownBinding.root
    }

    /**
     * The label goes on the checkbox itself, with a "*" for required fields. Its checked state is
     * what iterateViews sends.
     */
    private fun addFieldCheckbox(field: CustomField): View? {
        val inflater = LayoutInflater.from(_bindingFragmentRequestForm.root.context)
        val layoutCheckboxBinding: LayoutRequestFormFieldCheckboxBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_request_form_field_checkbox,
                _bindingFragmentRequestForm.llDynamicViewContainer,
                false
            )
        //update title text
        if (field.required)
            layoutCheckboxBinding.checkbox.text = Utils.convertToHtmlString(field.label + "*")
        else
            layoutCheckboxBinding.checkbox.text = Utils.convertToHtmlString(field.label)

        layoutCheckboxBinding.root.tag = field.fieldType

        return layoutCheckboxBinding.root
    }

    /**
     * Each date field gets its own Calendar, so reopening the picker starts from the last date
     * picked there, or from today if none has been picked.
     */
    private fun addFieldDate(field: CustomField): View? {
        val inflater = LayoutInflater.from(_bindingFragmentRequestForm.root.context)
        val layoutDateFieldBinding: LayoutRequestFormFieldDateBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_request_form_field_date,
                _bindingFragmentRequestForm.llDynamicViewContainer,
                false
            )
        var c = Calendar.getInstance()

        //update title text
        if (field.required)
            layoutDateFieldBinding.tilDynamicDateInput.hint =
                Utils.convertToHtmlString(field.label + "*")
        else
            layoutDateFieldBinding.tilDynamicDateInput.hint =
                Utils.convertToHtmlString(field.label)

        // Removing the key listener stops typing while keeping the field clickable, so the picker
        // is the only way to set a date.
        layoutDateFieldBinding.edDate.keyListener = null
        layoutDateFieldBinding.edDate.setOnClickListener {
            DatePickerDialog(
                parentActivity,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    c.set(year, month, dayOfMonth)
                    // The same picked date is formatted twice: day-month-year for the visible
                    // text, and year-month-day in the tag that iterateViews reads.
                    val dateStr = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c.time)
                    layoutDateFieldBinding.edDate.setText(dateStr)
                    layoutDateFieldBinding.edDate.tag = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.time)
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        layoutDateFieldBinding.edDate.tag = ""
        layoutDateFieldBinding.root.tag = field.fieldType

        return layoutDateFieldBinding.root
    }

    /**
     * Goes through the sections in order until one's name equals the selected text. Each
     * non-matching section met first sets the container to GONE. The match adds its fields, makes
     * the container VISIBLE and returns. For sections "A" and "B" with "B" selected, the container
     * is hidden at "A" and then filled and shown at "B". If nothing matches, it ends hidden. A
     * null or empty list leaves it VISIBLE and empty.
     */
    private fun addSectionCustomFields(
        sectionList: List<Section>?,
        llCustomfieldSubcontainer: LinearLayout,
        selectedItem: String
    ) {
        if (!sectionList.isNullOrEmpty()) {
            for (section in sectionList) {
                Log.e("CSD Assist", "Section: " + section.name)
                if (selectedItem == section.name) {
                    for (field in section.fields) {
                        // Catalog-category fields inside a section are not shown either; they set
                        // the same key as top-level ones, replacing any earlier value.
                        if (field.label!!.toLowerCase() != "catalog-category" && field.label!!.toLowerCase() != "catalogcategory" && field.label!!.toLowerCase() != "catalog category") {
                            addView(field, llCustomfieldSubcontainer)
                        } else
                            catalog_category_key = field.label!!.toLowerCase().replace(" ", "_")
                    }
                    llCustomfieldSubcontainer.requestLayout()
                    llCustomfieldSubcontainer.visibility = View.VISIBLE
                    return
                } else {
                    llCustomfieldSubcontainer.visibility = View.GONE
                }
            }

        } else {
            llCustomfieldSubcontainer.visibility = View.VISIBLE
        }
    }

    /**
     * Formats the attachments_count string with the list size and the constant 3, then re-runs the
     * size check, so every change to the list should go through here.
     */
    fun updateAttachmentsCount() {
        _bindingFragmentRequestForm.tvAttachmentCount.setText(
            String.format(
                getString(R.string.attachments_count),
                attachmentLists.size,
                3
            )
        )
        checkAttachmentsSize()
    }

    private fun checkAttachmentsSize() {
        // Utils.getAttachmentsSize totals the listed files. Above 25.0, an indefinite message
        // appears and submit is made INVISIBLE, which keeps its space in the layout. Otherwise the
        // duration snackbar is dismissed and the button is shown again.
        if (Utils.getAttachmentsSize(attachmentLists) > 25.0) {//total attachments size limit
            parentActivity.showMessage(
                getString(R.string.attachment_limit_err_message),
                Snackbar.LENGTH_INDEFINITE
            )
            _bindingFragmentRequestForm.btnSubmit.visibility = View.INVISIBLE
        } else {
            parentActivity.dismissDurationSnackBar()
            _bindingFragmentRequestForm.btnSubmit.visibility = View.VISIBLE

        }
    }

    /**
     * Dismisses both snackbars so that the indefinite size-limit message and any duration message
     * do not outlive this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        parentActivity.dismissSnackBar()
        parentActivity.dismissDurationSnackBar()
    }
}
