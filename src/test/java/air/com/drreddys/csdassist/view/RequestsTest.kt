/*
 * Checks the My Requests list, the ticket detail and the way back from it, all against the stub
 * service after signIn. myRequests() opens the list and waits until the fragment's first load has
 * passed and IDs show; the other helpers read or click rows of that RecyclerView. The detail
 * screen fills custom fields, conversations and status separately, so openTicket waits on all
 * three. Offline behaviour is switched through the default-network flag of the shadowed
 * ConnectivityManager.
 */
package air.com.drreddys.csdassist.view

import air.com.drreddys.csdassist.AppTest
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.fragment.HomeFragment
import air.com.drreddys.csdassist.view.fragment.RequestDetailFragment
import air.com.drreddys.csdassist.view.fragment.ServiceRequestFragment
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel
import air.com.drreddys.csdassist.widgets.CustomProgressBar
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RequestsTest : AppTest() {

    private fun myRequests(): HomeActivity {
        val home = signIn()
        home.onNavigationItemSelected(home._bindingHomeActivity.navView.menu.findItem(R.id.nav_my_request))
        // Waits until the fragment reports isFirstTime as false and the list shows IDs, so later
        // reads do not see an empty list.
        waitFor { (home.supportFragmentManager.fragments[0] as? ServiceRequestFragment)?.isFirstTime == false && ids(home).isNotEmpty() }
        return home
    }

    /**
     * Collects the "Request ID" texts in on-screen order, and returns an empty list while the list
     * view is absent.
     */
    private fun ids(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.rv_tickets)?.let { rv ->
        texts(rv).filter { it.startsWith("Request ID") }
    }.orEmpty()

    private fun choose(home: HomeActivity, status: String) {
        val spinner = home.findViewById<Spinner>(R.id.spn_status)
        // Selects the position whose item equals the status label; first throws if the spinner has
        // no such entry.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == status })
    }

    private fun openTicket(home: HomeActivity, id: Int) {
        val rv = home.findViewById<RecyclerView>(R.id.rv_tickets)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { "Request ID: $id" in texts(it) }.performClick()
        waitFor {
            (home.findViewById<ViewGroup>(R.id.ll_custom_field_container)?.childCount ?: 0) > 0 &&
                home.findViewById<RecyclerView>(R.id.rv_conversations).childCount > 0 &&
                home.findViewById<TextView>(R.id.chip_ticket_status).text.isNotEmpty()
        }
    }

    private fun offline(off: Boolean) =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(!off)

    @Test
    fun myRequestsListsTheRequestersTicketsAndFiltersByStatus() {
        val home = myRequests()
        // The list shows the newest ticket first: 2 above 1.
        assertEquals(listOf("Request ID: 2", "Request ID: 1"), ids(home))

        choose(home, "Resolved")
        // Ticket 2 is the resolved one and ticket 1 the open one, so each of those filters leaves
        // one row, and Pending leaves none.
        waitFor { ids(home) == listOf("Request ID: 2") }
        choose(home, "Pending")
        waitFor { shows(home, "No requests with this status") }
        assertEquals(emptyList<String>(), ids(home))
        choose(home, "All")
        waitFor { ids(home).size == 2 }
        choose(home, "Open")
        waitFor { ids(home) == listOf("Request ID: 1") }
        openTicket(home, 1)
        assertTrue(shows(home, "Request ID: 1"))
    }

    @Test
    fun requestDetailShowsTheTicketAndAReplyIsAppended() {
        val home = myRequests()
        openTicket(home, 1)
        val screen = texts(home.window.decorView)
        // The expected date comes through the same Utils conversion, so it follows the test
        // machine's time zone. "Cost Center " keeps the trailing space it has on screen.
        listOf("Request ID: 1", "Assigned to: Ravi Kumar", Utils.getGMTToLocalDateConversion("2024-05-05T09:00:00Z"),
            "New Laptop", "Assets", "Cost Center ", "CC-100", "10-05-2024", "quote.pdf", "Ravi Kumar", "Your laptop is on order.")
            .forEach { assertTrue(it, it in screen) }
        // Neither the catalog-category field nor its '#'-joined value may appear on the detail
        // screen.
        assertFalse(screen.any { "catalog" in it.lowercase() || "#" in it })
        val chip = home.findViewById<TextView>(R.id.chip_ticket_status)
        assertEquals("Open", chip.text.toString())
        // An Open status colours both the chip's text and its background tint.
        assertEquals(app.getColor(R.color.colorOpenText), chip.currentTextColor)
        assertEquals(app.getColor(R.color.colorOpenBG), chip.backgroundTintList!!.defaultColor)

        home.findViewById<EditText>(R.id.met_reply_text).setText("Can it come by Friday?")
        home.findViewById<View>(R.id.btn_reply).performClick()
        val conversations = home.findViewById<RecyclerView>(R.id.rv_conversations)
        // Waits until the adapter holds the original message plus the reply.
        waitFor { conversations.adapter!!.itemCount == 2 && "Can it come by Friday?" in texts(conversations) }
        assertTrue("Asha Rao" in texts(conversations))
        assertEquals("", home.findViewById<EditText>(R.id.met_reply_text).text.toString())

        // The stub stored the reply as the second conversation, authored by the signed-in
        // requester 1001.
        val stored = served("/api/v2/tickets/1?include=conversations")!!["ticket"].asJsonObject["conversations"].asJsonArray
        assertEquals(2, stored.size())
        assertEquals("Can it come by Friday?", stored[1].asJsonObject["body_text"].asString)
        assertEquals(1001, stored[1].asJsonObject["user_id"].asInt)
    }

    @Test
    fun backFromADetailOpenedFromMyRequestsGoesHome() {
        val home = myRequests()
        openTicket(home, 2)
        // ic_menu leads back to Home rather than to the list.
        home.findViewById<View>(R.id.ic_menu).performClick()
        settle(500)
        assertTrue(home.supportFragmentManager.fragments[0] is HomeFragment)
        val tickets = TicketsViewModel.create(home)
        // After leaving, neither LiveData of the view model obtained for this activity may keep
        // observers.
        waitFor { !tickets.ticketsLists.hasObservers() && !tickets.groupsLiveData.hasObservers() }
    }

    @Test
    fun aTicketTheServiceDoesNotHaveOnlyHidesTheProgress() {
        val home = signIn()
        // Ticket 99 is not in the stub data. The detail screen must only hide its progress dialog
        // and leave the conversation list without an adapter.
        home.replaceFragment(RequestDetailFragment().apply { arguments = Bundle().apply { putInt("parent_id", 99) } })
        waitFor { home.findViewById<View>(R.id.btn_reply) != null }
        waitFor { !progressShown() }
        home.findViewById<EditText>(R.id.met_reply_text).setText("Any news?")
        home.findViewById<View>(R.id.btn_reply).performClick()
        // Sending a reply shows the progress dialog again, and it must close again as well.
        assertTrue(progressShown())
        waitFor { !progressShown() }
        assertEquals(null, home.findViewById<RecyclerView>(R.id.rv_conversations).adapter)
    }

    /**
     * True while any dialog among the shown ones is a CustomProgressBar that is still showing.
     */
    private fun progressShown() = ShadowDialog.getShownDialogs().any { it is CustomProgressBar && it.isShowing }

    @Test
    fun offlineTapStaysAndOfflineListShowsNoTicketsUntilRetry() {
        val home = myRequests()
        offline(true)
        // Tapping a row while offline keeps the list screen and shows the no-internet message.
        home.findViewById<RecyclerView>(R.id.rv_tickets).getChildAt(0).performClick()
        waitFor { shows(home, app.getString(R.string.no_internet)) }
        assertTrue(home.supportFragmentManager.fragments[0] is ServiceRequestFragment)

        home.onNavigationItemSelected(home._bindingHomeActivity.navView.menu.findItem(R.id.nav_my_request))
        // Opening My Requests again while offline shows the empty-list view with the offline text.
        // After reconnecting, the snackbar's action reloads both tickets.
        waitFor { home.findViewById<View>(R.id.cl_no_ticket)?.isShown == true && shows(home, "No Internet Connection") }
        offline(false)
        home.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor { ids(home).size == 2 }
    }
}
