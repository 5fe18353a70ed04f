/*
 * Exercises the service-request form that HomeActivity builds from catalog data. Fields are found
 * by their hints, filled and submitted, and the ticket the stub service records is read back
 * through served(). openForm signs in and walks Assets, then New Laptop, until the dynamic
 * container has children; the later helpers rely on that container and on the attachment list.
 * Attachments pass through two activities: the form starts FilePickerActivity for a result, the
 * picker starts a content pick, and attach() returns both results by hand. Tickets 1 and 2 already
 * exist in the stub data, so the ticket created here is read back as ID 3.
 */
package air.com.drreddys.csdassist.view

import air.com.drreddys.csdassist.AppTest
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.file_picker.FilePickerActivity
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.fragment.FormSubmittedFragment
import air.com.drreddys.csdassist.view.fragment.RequestDetailFragment
import air.com.drreddys.csdassist.view.fragment.RequestFormFragment
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.servicedesk.ServiceDeskServer

class RequestFormTest : AppTest() {

    @Test
    fun filledFormWithAttachmentBecomesTicketOnTheService() {
        val home = openForm()
        // Holds the generated field views; input() and choose() search inside it.
        val form = home.findViewById<ViewGroup>(R.id.ll_dynamic_view_container)
        assertEquals("Asha Rao", home.findViewById<EditText>(R.id.ed_requester).text.toString())
        assertTrue(shows(home, "Request a new laptop"))
        input(form, "Justification").setText("Old one broke")
        input(form, "Needed By").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months count from zero, so month 5 is June and the submitted value reads
            // 2024-06-20.
            updateDate(2024, 5, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Position 2 of the model dropdown is "Developer", which brings in the Extra Memory field
        // filled next; position 1, "Standard", drops it again, as the next test checks.
        choose(form, 2)
        input(form, "Extra Memory").setText("16")
        views(form).filterIsInstance<CheckBox>().first { it.text == "Docking Station" }.isChecked = true
        input(form, "Quantity").setText("2")
        input(form, "Budget").setText("1250.50")
        input(form, "Reference Link").setText("https://shop.example/x1")
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so the link field must still be
        // of the plain text class.
        assertEquals(InputType.TYPE_CLASS_TEXT, input(form, "Reference Link").inputType and InputType.TYPE_MASK_CLASS)

        home.findViewById<View>(R.id.btn_submit).performClick()
        // Cost Center is still empty, so submitting stops at the validation message and the stub
        // must hold no ticket 3.
        waitFor { shows(home, app.getString(R.string.fields_validation_message)) }
        assertNull(served("/api/v2/tickets/3"))

        input(form, "Cost Center").setText("CC-200")
        attach(home, File(app.cacheDir, "quote.pdf").apply { writeText("quote") })
        // The counter reads attached over limit: one of three after quote.pdf.
        assertTrue(shows(home, "1/3"))
        home.findViewById<View>(R.id.btn_submit).performClick()

        waitFor { fragment(home) is FormSubmittedFragment && shows(home, "Request ID: 3") }
        val ticket = served("/api/v2/tickets/3")!!["ticket"].asJsonObject
        // due_by is an ISO-8601 instant, and the screen shows it in the default time zone as "dd
        // MMM yyyy HH:mm:ss".
        assertTrue(shows(home, "Resolution time: " + SimpleDateFormat("dd MMM yyyy HH:mm:ss").format(Date.from(Instant.parse(ticket["due_by"].asString)))))
        assertEquals(1001, ticket["requester_id"].asInt)
        assertEquals("quote.pdf", ticket["attachments"].asJsonArray[0].asJsonObject["name"].asString)
        // Every value is sent as a string. Numbers go as typed, the unchecked carry_bag as
        // "false", the date as yyyy-MM-dd, and catalog_category as category and item joined by
        // '#'.
        assertEquals(mapOf(
            "cost_center" to "CC-200", "justification" to "Old one broke", "laptop_model" to "Developer",
            "extra_memory" to "16", "docking_station" to "true", "needed_by" to "2024-06-20", "quantity" to "2",
            "budget" to "1250.50", "reference_link" to "https://shop.example/x1", "carry_bag" to "false",
            "catalog_category" to "Assets#New Laptop"
        ), fields().entrySet().associate { it.key to it.value.asString })

        // View Ticket opens the new ticket's detail, which must show its ID and its category.
        home.findViewById<View>(R.id.btn_view_ticket).performClick()
        waitFor { fragment(home) is RequestDetailFragment && shows(home, "Request ID: 3") && shows(home, "Assets") }
    }

    @Test
    fun dropdownSendsOnlyTheChosenSectionAndSelectCountsAsEmpty() {
        val home = openForm()
        val form = home.findViewById<ViewGroup>(R.id.ll_dynamic_view_container)
        // Only Cost Center is filled and the dropdown is left untouched, so submitting must fail
        // validation just as an empty field would.
        input(form, "Cost Center").setText("CC-7")
        home.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { shows(home, app.getString(R.string.fields_validation_message)) }
        choose(form, 2)
        input(form, "Extra Memory").setText("16")
        // Switching back to Standard removes Extra Memory from the form, and its typed value from
        // the submission.
        choose(form, 1)
        assertFalse(texts(form).contains("Extra Memory"))
        home.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { fragment(home) is FormSubmittedFragment }
        assertEquals("Standard", fields()["laptop_model"].asString)
        assertFalse(fields().has("extra_memory"))

        // The new ticket has no group: Home's recent list shows it without an assignee.
        home.onNavigationItemSelected(home._bindingHomeActivity.navView.menu.findItem(R.id.nav_home))
        waitFor { shows(home, "Request ID: 3") && shows(home, "Request ID: 1") }
        val recent = home.findViewById<RecyclerView>(R.id.rv_recent_tickets)
        // Only ID and assignee lines are kept, so a one-item list shows that row 0 is ticket 3 and
        // has no "Assigned" line.
        assertEquals(listOf("Request ID: 3"), texts(recent.getChildAt(0)).filter { "Request ID" in it || "Assigned" in it })
    }

    @Test
    fun itemWithoutACatalogCategoryFieldIsPlacedWithoutIt() {
        // Removes the Catalog Category field from every catalog item. The stub is then restarted
        // on a temporary copy of that data, and the app's API URL property is pointed at it before
        // the form opens.
        val data = JsonParser.parseString(File("stubs/data/servicedesk.json").readText()).asJsonObject
        data["catalog_items"].asJsonArray.forEach { item ->
            item.asJsonObject["custom_fields"].asJsonArray.removeAll { it.asJsonObject["label"].asString == "Catalog Category" }
        }
        // The running stub is stopped before the field is reassigned to the new one.
        server.stop()
        server = ServiceDeskServer.start(File.createTempFile("servicedesk", ".json").apply { writeText(data.toString()) })
        System.setProperty("csdassist.api.url", server.url)
        val home = openForm()
        val form = home.findViewById<ViewGroup>(R.id.ll_dynamic_view_container)
        input(form, "Cost Center").setText("CC-9")
        choose(form, 1)
        home.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { fragment(home) is FormSubmittedFragment }
        assertEquals("CC-9", fields()["cost_center"].asString)
        // With no such field in the item, the submission carries no catalog_category key at all.
        assertFalse(fields().has("catalog_category"))
    }

    @Test
    fun attachmentsRejectDuplicatesHideSubmitOver25MbAndStopAtThree() {
        val home = openForm()
        val rv = home.findViewById<RecyclerView>(R.id.rv_attachment)
        val submit = home.findViewById<View>(R.id.btn_submit)
        // Each file holds its own name as content, so no two files are alike; big.pdf is grown
        // next.
        val (photo, big, doc, sheet) = listOf("photo.jpg", "big.pdf", "doc.txt", "sheet.csv").map { File(app.cacheDir, it).apply { writeText(it) } }
        // 26 shl 20 is 26 × 1,048,576 = 27,262,976 bytes, just over a 25 MB limit.
        RandomAccessFile(big, "rw").use { it.setLength(26L shl 20) }
        attach(home, photo)
        // The second attach of the same file is refused with a message, and the count stays at
        // 1/3.
        attach(home, photo)
        waitFor { shows(home, "File already attached") }
        assertTrue(shows(home, "1/3"))

        attach(home, big)
        waitFor { shows(home, app.getString(R.string.attachment_limit_err_message)) }
        assertEquals(View.INVISIBLE, submit.visibility)
        // Row 1 is big.pdf, added after photo.jpg; removing it must bring the submit button back.
        rv.getChildAt(1).findViewById<View>(R.id.iv_attachment_remove).performClick()
        settle(500)
        assertEquals(View.VISIBLE, submit.visibility)

        attach(home, doc)
        attach(home, sheet)
        assertTrue(shows(home, "3/3"))
        // At three attachments the add-footer card is no longer in the list.
        assertNull(rv.findViewById(R.id.card_attachment_footer))
    }

    private fun openForm(): HomeActivity {
        // Grants camera and storage permissions before any screen can ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = signIn()
        clickRow(home, R.id.rv_categories, "Assets")
        clickRow(home, R.id.rv_requests, "New Laptop")
        // The form is ready only when the form fragment is current and its generated fields are in
        // the container; a missing container counts as zero children.
        waitFor { fragment(home) is RequestFormFragment && home.findViewById<ViewGroup>(R.id.ll_dynamic_view_container)?.childCount ?: 0 > 0 }
        return home
    }

    private fun clickRow(home: Activity, list: Int, text: String) {
        var row: View? = null
        waitFor {
            val rv = home.findViewById<RecyclerView>(list)
            // Rows appear asynchronously, so this polls until a laid-out child has a text exactly
            // equal to the label.
            row = rv?.let { (0 until it.childCount).map(it::getChildAt).find { v -> texts(v).any { t -> t == text } } }
            row != null
        }
        row!!.performClick()
    }

    private fun attach(home: HomeActivity, file: File) {
        val rv = home.findViewById<RecyclerView>(R.id.rv_attachment)
        // The footer card opens a chooser dialog, whose files option starts FilePickerActivity for
        // a result.
        rv.findViewById<View>(R.id.card_attachment_footer).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_files).performClick()
        val started = shadowOf(home).nextStartedActivityForResult.intent
        val picker: FilePickerActivity = launch(started)
        val pick = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The picker's content pick is answered with the file's URI. The picker's own result is
        // then forwarded to the home activity, because Robolectric does not pass results between
        // activities.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(home).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Lets the main looper run so the attachment list is updated before the caller checks it.
        settle(300)
    }

    private fun choose(form: View, position: Int) {
        form.findViewById<Spinner>(R.id.dropdown).setSelection(position)
        // Lets the main looper run so the spinner's selection handler can add or remove the
        // dependent fields.
        settle(300)
    }

    private fun fragment(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fl_container)

    /**
     * Required fields show a trailing "*" in the hint, so "Cost Center*" matches the label "Cost
     * Center"; first throws if no field matches.
     */
    private fun input(form: View, label: String) =
        views(form).filterIsInstance<TextInputLayout>().first { it.hint.toString().removeSuffix("*") == label }.editText!!

    /**
     * Reads the custom fields of the first requested item stored for ticket 3; it fails if that
     * ticket does not exist yet.
     */
    private fun fields() = served("/api/v2/tickets/3/requested_items")!!["requested_items"].asJsonArray[0].asJsonObject["custom_fields"].asJsonObject

}
