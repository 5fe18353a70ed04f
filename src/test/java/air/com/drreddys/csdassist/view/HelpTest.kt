/*
 * Walks the help section from the drawer: categories, a folder, an article, then the article's
 * WebView page. Leaving for Home must afterwards remove the help ViewModel's observers. tap waits
 * until the text shows, then clicks the first child of the given list whose shown texts contain
 * it.
 */
package air.com.drreddys.csdassist.view

import air.com.drreddys.csdassist.AppTest
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.viewmodel.HelpDataViewModel
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HelpTest : AppTest() {

    private fun HomeActivity.tap(list: Int, text: String) {
        waitFor { shows(this, text) }
        val rv = findViewById<RecyclerView>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    @Test
    fun helpShowsCategoriesFoldersArticlesAndArticlePage() {
        val home = signIn()
        // Help is opened only once this request's response sits in the Room cache.
        waitFor { cached("solution_category_2102") != null }
        home.onNavigationItemSelected(home._bindingHomeActivity.navView.menu.findItem(R.id.nav_help))
        waitFor { shows(home, "Accounts") }
        home.tap(R.id.rv_help, "General")
        home.tap(R.id.rv_help_folder, "Requests")
        home.tap(R.id.rv_help_article, "Raising a request")
        waitFor { home.findViewById<WebView>(R.id.webview) != null }
        assertEquals("Raising a request", home.findViewById<TextView>(R.id.tv_help_article_detail_title).text.toString())
        // The article body is loaded as data with a base URL rather than by URL, so the HTML is
        // read from lastLoadDataWithBaseURL.
        assertTrue(shadowOf(home.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data.contains("Choose a category"))

        home.onNavigationItemSelected(home._bindingHomeActivity.navView.menu.findItem(R.id.nav_home))
        waitFor { shows(home, "Assets") }
        ViewModelProvider(home).get(HelpDataViewModel::class.java).run {
            // Polled, since switching to Home does not drop the observers at once.
            waitFor { !categorySolutionList.hasObservers() && !folderDetail.hasObservers() }
        }
        home.finish()
    }
}
