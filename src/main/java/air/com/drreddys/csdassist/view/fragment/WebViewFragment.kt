/*
 * Shows one help article: the article index comes from the fragment arguments, and the title and
 * HTML body come from the folder held in the activity-scoped HelpDataViewModel. The arguments are
 * read in onCreate, so onCreateView depends on onCreate running first, which the fragment
 * lifecycle ensures.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.viewmodel.HelpDataViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textview.MaterialTextView

class WebViewFragment : BaseFragment() {

    private lateinit var viewModel : HelpDataViewModel
    private lateinit var args: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when the fragment was created without arguments.
        args = requireArguments()
        parentActivity.showBackNavigation(
            false,
            false,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_webview, container, false)
        // Scoped to the activity, so this fragment gets the same instance and folder data as
        // anything else that asks that activity for it.
        this.viewModel = ViewModelProvider(parentActivity).get(HelpDataViewModel::class.java)
        // A missing key reads as 0, which shows the first article; index 2 shows the third article
        // once the folder holds at least three.
        val articlePosition = args.getInt("article_position")

        val webView = view.findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // This view is the lifecycle owner, so this observer stays registered for as long as the
        // view lives.
        viewModel.folderDetail.observe(viewLifecycleOwner, Observer {
            // A list without this article leaves the page and the title unchanged.
            if(articlePosition < it.folder.articles.size){
                val dataString = it.folder.articles[articlePosition].description
                // With a null base URL, the description string is rendered as UTF-8 HTML.
                view.findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null, dataString, "text/html", "UTF-8", null)
                view.findViewById<MaterialTextView>(R.id.tv_help_article_detail_title).text = it.folder.articles[articlePosition].title
            }
        })
        return view
    }
}
