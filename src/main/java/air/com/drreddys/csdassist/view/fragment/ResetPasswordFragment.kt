/*
 * Shows a web page for resetting the password in a WebView, with a progress bar. onCreate reads
 * the page address from the arguments. onCreateView sets up the WebView, loads the page and shows
 * an info sheet through the host activity. onResume sets the screen title only when the host is
 * HomeActivity.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentResetPasswordBinding
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.activity.SplashActivity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

class ResetPasswordFragment : Fragment() {

    /**
     * Set in onCreate from the WEB_URL argument, and empty when that key is absent.
     */
    private lateinit var url: String
    private lateinit var binding: FragmentResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            url = it.getString("WEB_URL", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reset_password,
            container,
            false
        )

        binding.wv.settings.run {
            javaScriptEnabled = true
        }

        // AppWebViewClient controls whether the progress bar is visible, while the chrome client
        // updates its value as loading goes from 0 to 100.
        binding.wv.webViewClient = AppWebViewClient(binding.pbWebview)
        binding.wv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.pbWebview.progress = newProgress
            }
        }

        binding.wv.loadUrl(url)
        // Any host other than HomeActivity is cast to SplashActivity. The two calls differ only in
        // their first boolean flag.
        when (activity) {
            is HomeActivity -> (activity as HomeActivity).showErrorSheet(
                App.getContext().getString(
                    R.string.str_password_screen_info
                ), true, true
            )

            else -> (activity as SplashActivity).showErrorSheet(
                App.getContext().getString(
                    R.string.str_password_screen_info
                ), false, true
            )
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        when (activity) {
            is HomeActivity -> (activity as HomeActivity).run {
                setScreenTitle(getString(R.string.lbl_reset_password))
                showBackNavigation(false, false)
            }
        }
    }

    /**
     * Shows the progress bar when a page starts loading and hides it when the page finishes.
     */
    class AppWebViewClient(var pbView: ProgressBar) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pbView.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            pbView.visibility = View.GONE
        }
    }
}
