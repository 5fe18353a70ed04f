/*
 * End-to-end checks of Home after sign-in: the category grid, banner, recent tickets, category
 * items, toolbar search, tablet layouts, the Room cache of categories keyed by a sync date, and
 * offline state with retry. tap finds a shown TextView with exactly the given text and clicks its
 * nearest clickable ancestor. screen lists the shown texts inside fl_container. bindings names the
 * data-binding classes behind every view. cache writes api-data rows straight into Room. Several
 * tests end by waiting for ViewModel LiveData to lose all observers, which shows the pages left
 * behind stop observing.
 */
package air.com.drreddys.csdassist.view

import air.com.drreddys.csdassist.AppTest
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import air.com.drreddys.csdassist.database.repository.ApiDataRepository
import air.com.drreddys.csdassist.model.ServiceCategoryModel
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.activity.SplashActivity
import air.com.drreddys.csdassist.view.fragment.RequestFormFragment
import air.com.drreddys.csdassist.viewmodel.HomeFilterViewModel
import air.com.drreddys.csdassist.viewmodel.HomeViewModel
import air.com.drreddys.csdassist.viewmodel.ServiceCategoryItemViewModel
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class HomeTest : AppTest() {
    private fun tap(home: HomeActivity, text: String) {
        var v: View = views(home.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs until a view has a click listener, because item rows rather than their text views
        // usually hold the listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun screen(home: HomeActivity) = texts(home.findViewById(R.id.fl_container))

    /**
     * Simple class names show which layout variant was inflated. The sw720dp layouts give classes
     * ending in Sw720dpImpl.
     */
    private fun bindings(home: HomeActivity) =
        views(home.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it)?.javaClass?.simpleName }.toSet()

    private fun cache(request: String, response: String) = runBlocking {
        ApiDataRepository(AppDatabase.getDatabase(app).apiDataDao()).insertApiData(ApiDataEntity().apply { api_request = request; api_response = response })
    }

    /**
     * Home counts as loaded once both a recent ticket and a category are on screen.
     */
    private fun loaded(home: HomeActivity) = shows(home, "Request ID: 2") && shows(home, "Assets")

    @Test
    fun homeShowsCategoriesBannerAndRecentTicketsAndFetchesAgentsOnce() {
        val home = signIn()
        // Also waits for two stored agents and the categories sync date, so the fetches asserted
        // below have finished.
        waitFor { loaded(home) && db { it.agentDao().getAgentCount() } == 2 && cached("syncdatecategories") != null }

        assertEquals("Asha Rao", home.findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(screen(home).containsAll(listOf("Assets", "HR", "Salary & Expenses", "Password")))
        // Recent tickets run newest request first, 2 before 1, each followed by its assignee.
        assertEquals(
            listOf("Request ID: 2", "Assigned to: HR Team", "Request ID: 1", "Assigned to: IT Support"),
            screen(home).filter { it.startsWith("Request ID") || it.startsWith("Assigned") })
        assertEquals(2, home.findViewById<RecyclerView>(R.id.rv_banner).adapter!!.itemCount)
        // bannerInterval arrives asynchronously, so it is polled until it reads 5.
        waitFor { HomeViewModel.create(home).bannerInterval.get() == 5 }
        assertEquals("1714550400", cached("syncdatecategories"))
        assertTrue(cached("categories")!!.contains("Salary & Expenses"))

        val sorted = arrayListOf("Travel", "hr", "Assets").map { ServiceCategoryModel().apply { name = it } }.toCollection(ArrayList())
        // The sort ignores case: "hr" lands between Assets and Travel, where a case-sensitive sort
        // would put it after Travel.
        Utils.sortServiceList(sorted)
        assertEquals(listOf("Assets", "hr", "Travel"), sorted.map { it.name })

        tap(home, "Password")
        waitFor { home.findViewById<WebView>(R.id.wv) != null }
        assertEquals("https://myid.example", shadowOf(home.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
        HomeViewModel.create(home).run {
            // Leaving for the password page must detach all four Home LiveData observers.
            waitFor { listOf(serviceCategoryLiveData, bannerLiveData, recentTicketsLiveData, groupsLiveData).none { it.hasObservers() } }
        }

        // The first back returns to categories. The second only raises the exit confirmation. The
        // third finishes.
        home.onBackPressed()
        waitFor { shows(home, "Assets") }
        home.onBackPressed()
        waitFor { shows(home, home.getString(R.string.msg_exit_confirm)) }
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)

        val again = signIn()
        waitFor { loaded(again) }
        settle()
        // After a second sign-in and a settle, the count stays at 2 rather than growing.
        assertEquals(2, db { it.agentDao().getAgentCount() })
    }

    @Test
    fun tappingACategoryShowsItsItemsFromFirestore() {
        val home = signIn()
        // Also waits for the first subcategories sync date to be cached before tapping a category.
        waitFor { shows(home, "Assets") && cached("syncdatesubcategories1") != null }
        tap(home, "Assets")
        waitFor { "New Laptop" in screen(home) && "Monitor" in screen(home) }
        assertFalse("Leave Query" in screen(home))
        // Items of another category are cached but are not shown under Assets.
        assertTrue(cached("subcategories2")!!.contains("Leave Query"))

        // The search filters this category's items: "lap" keeps New Laptop and hides Monitor.
        home.findViewById<SearchView>(R.id.sv_categories).setQuery("lap", false)
        waitFor { "Monitor" !in screen(home) }
        (home.findViewById<RecyclerView>(R.id.rv_requests).adapter as Filterable).filter.filter(null)
        // The null filter above restores the full item list.
        waitFor { "Monitor" in screen(home) }
        home.findViewById<SearchView>(R.id.sv_categories).setQuery("mon", false)
        waitFor { "New Laptop" !in screen(home) }
        tap(home, "Monitor")
        waitFor { home.supportFragmentManager.findFragmentById(R.id.fl_container) is RequestFormFragment }
        waitFor { !ServiceCategoryItemViewModel.create(home).categoriesListsLiveData.hasObservers() }
        // The tapped item's display_id reaches RequestFormFragment as an argument.
        assertEquals(44, home.supportFragmentManager.findFragmentById(R.id.fl_container)!!.requireArguments().getInt("display_id"))
    }

    @Test
    fun searchNarrowsCategoriesItemsAndHelpFoldersAndAHitOpensIt() {
        val home = signIn()
        waitFor { loaded(home) && cached("solution_category_2201") != null && cached("syncdatesubcategories2") != null }
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        // Opens search by clicking the shown action-menu view for action_search.
        views(toolbar).first { it is ActionMenuItemView && it.isShown && it.itemData.itemId == R.id.action_search }.performClick()
        waitFor { "Passwords" in screen(home) && "Leave Query" in screen(home) }
        // Only the visible action_search item is taken for its SearchView.
        val field = toolbar.menu.let { m -> (0 until m.size()).map { m.getItem(it) } }
            .first { it.itemId == R.id.action_search && it.isVisible }.actionView as SearchView

        field.setQuery("lap", false)
        // "lap" leaves a single entry across every list on screen.
        waitFor { screen(home) == listOf("New Laptop") }
        field.setQuery("ass", false)
        // "ass" matches inside words regardless of case, giving Assets, Password and Passwords,
        // and the list also includes P.
        waitFor { screen(home) == listOf("Assets", "P", "Password", "Passwords") }
        // Only the items and help filters are reset. Their full lists return, so Leave Query and
        // Requests show again.
        for (list in listOf(R.id.rv_category_items, R.id.rv_help))
            (home.findViewById<RecyclerView>(list).adapter as Filterable).filter.filter(null)
        waitFor { screen(home).containsAll(listOf("Assets", "Leave Query", "Requests")) }

        tap(home, "Assets")
        waitFor { "New Laptop" in screen(home) }
        assertTrue("Assets" in screen(home))
        HomeFilterViewModel.create(home).run {
            waitFor { listOf(serviceCategoryListsLiveData, categoriesListsLiveData, faqListsLiveData).none { it.hasObservers() } }
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun tabletsUseTheSw720dpLayoutsAndAFourColumnGrid() {
        val home = signIn()
        waitFor { loaded(home) }
        // At 1280dp wide, the sw720dp resources apply and the category grid uses four spans.
        assertEquals(4, (home.findViewById<RecyclerView>(R.id.rv_categories).layoutManager as GridLayoutManager).spanCount)
        assertTrue(bindings(home).containsAll(listOf("FragmentServiceBindingSw720dpImpl", "LayoutItemCategoryBindingSw720dpImpl",
            "FragmentRecentTicketsBindingSw720dpImpl", "LayoutItemRecentTicketBindingSw720dpImpl")))

        tap(home, "Assets")
        waitFor { "New Laptop" in screen(home) }
        assertTrue(bindings(home).containsAll(listOf("FragmentServiceCategoryBindingSw720dpImpl", "LayoutItemServiceCategoryBindingSw720dpImpl")))
    }

    @Test
    fun cachedCategoriesAreReusedUntilTheSyncDateMovesOn() {
        // Seeds one category with a sync date equal to the value the first test gets from the API,
        // so Home keeps the cached list.
        cache("categories", """[{"id":9,"name":"Cached"}]""")
        cache("syncdatecategories", "1714550400")
        val home = signIn()
        waitFor { shows(home, "Cached") && shows(home, "Request ID: 2") && cached("subcategories9") != null }
        // No Assets shows that the categories came from the cache and were not fetched.
        assertFalse(shows(home, "Assets"))

        // A sync date one below the API's makes the cache stale, so the next categories load
        // refetches.
        cache("syncdatecategories", "1714550399")
        tap(home, "Cached")
        // Waits for the category page to leave, so that back rebuilds the categories list.
        waitFor { "Service categories" !in screen(home) }
        home.onBackPressed()
        waitFor { shows(home, "Assets") && !shows(home, "Cached") }
        // The refetch stored the API's sync date again.
        assertEquals("1714550400", cached("syncdatecategories"))
    }

    @Test
    fun offlineHomeShowsEmptyStatesAndRetryLoadsIt() {
        PrefManager.getInstance(app)!!.isScheduledOnBoarding(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var intent: Intent? = null
        waitFor { shadowOf(splash).nextStartedActivity?.also { intent = it } != null }
        val network = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The network drops after the splash has signed in but before Home launches, so only
        // Home's own requests run offline.
        network.setDefaultNetworkActive(false)
        val home: HomeActivity = launch(intent!!)
        // Offline, both the empty-tickets text and the no-internet message show.
        waitFor { shows(home, "No tickets found") && shows(home, home.getString(R.string.no_internet)) }
        assertFalse(shows(home, "Request ID: 1"))

        network.setDefaultNetworkActive(true)
        // Reconnecting and tapping Retry loads tickets and categories.
        tap(home, home.getString(R.string.lbl_retry))
        waitFor { loaded(home) }
        assertFalse(shows(home, "No tickets found"))
    }
}
