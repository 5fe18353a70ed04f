/*
 * Hosts the app's main screen: a drawer-backed activity that swaps fragments in one container,
 * shows progress, snackbars and bottom sheets for them, and checks for a Play in-app update on
 * every resume. Fragments call back into its public methods to set the title, switch the toolbar
 * icon between menu, back and home, show the search action and show messages. Navigation goes
 * through changeFragment, which reuses an existing back-stack entry, or through replaceFragment
 * and addFragment, which always push a new one and clear the home-loaded flag in HomeViewModel.
 * Back presses from some fragments jump to the home fragment, and on the last back-stack entry a
 * second press within five seconds closes the activity.
 */
package air.com.drreddys.csdassist.view.activity

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.entity.RequesterEntity
import air.com.drreddys.csdassist.databinding.ActivityHomeBinding
import air.com.drreddys.csdassist.databinding.BottomsheetNavbarBinding
import air.com.drreddys.csdassist.databinding.LayoutSingleButtonDialogBinding
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.fragment.ContactUsFragment
import air.com.drreddys.csdassist.view.fragment.FeedbackFragment
import air.com.drreddys.csdassist.view.fragment.FormSubmittedFragment
import air.com.drreddys.csdassist.view.fragment.HelpFragment
import air.com.drreddys.csdassist.view.fragment.HomeFragment
import air.com.drreddys.csdassist.view.fragment.RequestDetailFragment
import air.com.drreddys.csdassist.view.fragment.ResetPasswordFragment
import air.com.drreddys.csdassist.view.fragment.ServiceRequestFragment
import air.com.drreddys.csdassist.viewmodel.AgentViewModel
import air.com.drreddys.csdassist.viewmodel.HomeViewModel
import air.com.drreddys.csdassist.viewmodel.RequesterViewModel
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel
import air.com.drreddys.csdassist.widgets.CustomProgressBar

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Response

class HomeActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var snackBar: Snackbar
    private lateinit var snackBarWithDuration: Snackbar
    private lateinit var progressBar: CustomProgressBar
    private lateinit var icMenu: ImageView
    private lateinit var viewModelTickets: TicketsViewModel
    private lateinit var viewModelAgent: AgentViewModel
    private lateinit var viewModelHome: HomeViewModel
    lateinit var viewModelRequester: RequesterViewModel
    private lateinit var tvMenuTitle: TextView
    /**
     * Decides what the toolbar icon does: true opens the drawer, false acts as a back press; set
     * by the showBackNavigation and showHomeNavigation methods.
     */
    private var isHomeView = false
    lateinit var _bindingHomeActivity: ActivityHomeBinding
    /**
     * Read only in onCreateOptionsMenu, so a change takes effect after invalidateOptionsMenu
     * rebuilds the menu.
     */
    private var showSearch = false

    /**
     * Written from a background coroutine in getRequesterInfo, so it stays null until that read
     * completes.
     */
    var requesterEntity: RequesterEntity? = null

    /**
     * Matched in onActivityResult to tell the update flow's result apart from other results.
     */
    private val APP_UPDATE_REQUEST_CODE = 1005
    /**
     * Registered with a fresh update manager on each call to performInAppUpdate; no branch of the
     * status switch performs any action.
     */
    private val listener: (InstallState) -> Unit = {
        when (it.installStatus()) {
            InstallStatus.CANCELED -> Unit
            InstallStatus.DOWNLOADING -> {
            }
            InstallStatus.DOWNLOADED -> Unit
            InstallStatus.FAILED -> {
            }
            InstallStatus.INSTALLED -> {
            }
            InstallStatus.UNKNOWN -> Unit
            InstallStatus.INSTALLING -> Unit
            else -> Unit
        }
    }

    /**
     * Set by the first back press on the last back-stack entry and cleared by a delayed task 5000
     * ms later.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        Utils.setStatusBarGradient(this)


        // Stores this activity in App; showErrorSheet later calls finishAffinity on
        // App.getContext().
        App.setContext(this)

        // The binding must exist before the findViewById calls below and before any snackbar,
        // which all anchor on its drawer layout.
        _bindingHomeActivity = DataBindingUtil.setContentView(this, R.layout.activity_home)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        icMenu = findViewById(R.id.ic_menu)
        tvMenuTitle = findViewById(R.id.tv_menu_title)
        viewModelTickets = TicketsViewModel.create(this)
        viewModelAgent = AgentViewModel.create(this)
        viewModelHome = HomeViewModel.create(this)
        viewModelRequester = RequesterViewModel.create(this)
        progressBar = CustomProgressBar.getInstance(this)
        // One reusable snackbar for showMessage with a duration, so repeated calls replace its
        // text instead of stacking new bars.
        snackBarWithDuration = Snackbar.make(_bindingHomeActivity!!.drawerLayout, "", Snackbar.LENGTH_SHORT)
        viewModelAgent.agentOperation()
        icMenu.setOnClickListener {
            if (_bindingHomeActivity!!.drawerLayout.isDrawerOpen(GravityCompat.START))
                _bindingHomeActivity!!.drawerLayout.closeDrawer(GravityCompat.START)
            else
                _bindingHomeActivity!!.drawerLayout.openDrawer(GravityCompat.START)

        }

        // Starts the requester lookup early; the drawer header name fills in whenever the
        // background read finishes.
        getRequesterInfo()




        // With isHomeView true the icon opens the drawer; otherwise it runs onBackPressed,
        // including the jump-to-home rules there.
        icMenu.setOnClickListener {
            if (isHomeView)
                _bindingHomeActivity!!.drawerLayout.openDrawer(GravityCompat.START)
            else
                onBackPressed()
        }

        _bindingHomeActivity!!.navView.setNavigationItemSelectedListener(this)
        // Set before the first fragment so the icon opens the drawer until a fragment calls
        // showBackNavigation or showHomeNavigation.
        isHomeView=true
        changeFragment(HomeFragment())


    }

    fun setScreenTitle(title: String) {
        tvMenuTitle.text = title
        // A TextView only runs a marquee ellipsize while selected, so long titles can scroll if
        // the layout asks for it.
        tvMenuTitle.isSelected = true
    }

    /**
     * The fragment's class name is the back-stack tag, so at most one entry per class is sought.
     * popBackStackImmediate(TAG, 0) pops down to the newest entry with that tag, keeping it, and
     * returns true if one was found; then the passed instance is dropped. Example: with stack
     * Home, Help, calling this with a new HomeFragment pops Help and shows the existing Home. With
     * no match, the new fragment replaces the container and is pushed under its tag.
     */
    private fun changeFragment(newFragment: Fragment) {
        val TAG = newFragment::class.java.name
        Log.e("FRAGMENT_TAG", TAG)
        if (!supportFragmentManager.popBackStackImmediate(TAG, 0)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,  // enter
                    R.anim.slide_out_left,  // exit
                    R.anim.slide_in_left,   // popEnter
                    R.anim.slide_out_right  // popExit
                )
                .replace(R.id.fl_container, newFragment)
                .addToBackStack(TAG)
                .commit()
        }
    }

    /**
     * Always pushes a new entry, even if one of the same class is already on the stack, and clears
     * isHomeFragmentLoaded so the nav_home item rebuilds the home fragment.
     */
    fun replaceFragment(newFragment: Fragment) {
        val TAG = newFragment::class.java.name
        Log.e("FRAGMENT_TAG", TAG)

        viewModelHome.isHomeFragmentLoaded = false
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,  // enter
                R.anim.slide_out_left,  // exit
                R.anim.slide_in_left,   // popEnter
                R.anim.slide_out_right  // popExit
            ).replace(R.id.fl_container, newFragment)
            .addToBackStack(TAG)
            .commit()
    }

    /**
     * Same as replaceFragment but adds on top of the current fragment, so the previous one stays
     * in the container beneath it.
     */
    fun addFragment(newFragment: Fragment) {
        val TAG = newFragment::class.java.name
        Log.e("FRAGMENT_TAG", TAG)

        viewModelHome.isHomeFragmentLoaded = false
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,  // enter
                R.anim.slide_out_left,  // exit
                R.anim.slide_in_left,   // popEnter
                R.anim.slide_out_right  // popExit
            ).add(R.id.fl_container, newFragment)
            .addToBackStack(TAG)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.home, menu)

        // Associate searchable configuration with the SearchView
        val searchManager =
            getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val menuItem = menu.findItem(R.id.action_search)

        // The action view is the appcompat SearchView; the search_button, search_close_btn and
        // search_src_text ids below are its internal child views.
        val searchView = menuItem.actionView as SearchView
        searchView.setSearchableInfo(
            searchManager
                .getSearchableInfo(componentName)
        )

        val imageView: ImageView = searchView.findViewById(R.id.search_button)
        val imageClear: ImageView = searchView.findViewById(R.id.search_close_btn)
        imageView.setImageResource(R.drawable.ic_search)

        imageClear.setImageResource(R.drawable.ic_close_white)

        val searchTextView =
            searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)

        searchTextView.hint = "Search here..."
        searchTextView.setHintTextColor(getColor(R.color.colorDuplicateBG))
        searchTextView.setTextColor(getColor(R.color.colorWhite))

        // Lets the expanded search field take the whole toolbar width rather than the widget's
        // default maximum.
        searchView.maxWidth = Integer.MAX_VALUE

        val item = menu.findItem(R.id.action_search)
        // The search item is built every time but visible only while showSearch is true.
        item.isVisible = showSearch
        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                // Skipped while the flag is set, so choosing Home on the home screen does not push
                // another transaction.
                if (!viewModelHome.isHomeFragmentLoaded)
                    changeFragment(HomeFragment())
            }
            R.id.nav_my_request -> {
                replaceFragment(ServiceRequestFragment())
            }

            R.id.nav_contact_us -> {
                replaceFragment(ContactUsFragment())
            }
            R.id.nav_feedback -> {
                replaceFragment(FeedbackFragment())
            }
            R.id.nav_help -> {
                // Help goes through changeFragment, so opening it again pops back to its existing
                // entry rather than adding a copy.
                changeFragment(HelpFragment())
            }

            R.id.nav_logout -> {
                val message = getString(R.string.msg_logout_confirm)
                val title = getString(R.string.menu_logout)
                showBottomSheet(message, title)
            }

        }
        // The drawer closes after every item, including logout, whose confirmation sheet stays
        // open on its own.
        _bindingHomeActivity!!.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Also sets the search visibility and forces the options menu to be rebuilt, which the
     * one-argument overload does not do.
     */
    fun showBackNavigation(isHome: Boolean, showSearchOption: Boolean) {
        isHomeView = isHome
        if (!isHome)
            icMenu.setImageResource(R.drawable.ic_arrow_back)
        else
            icMenu.setImageResource(R.drawable.ic_menu)

        showSearch = showSearchOption
        invalidateOptionsMenu()

    }

    fun showBackNavigation(isHome: Boolean) {
        isHomeView = isHome
        if (!isHome)
            icMenu.setImageResource(R.drawable.ic_arrow_back)
        else
            icMenu.setImageResource(R.drawable.ic_menu)


    }

    /**
     * Same as showBackNavigation but shows a home icon for the non-home state; a tap still runs
     * onBackPressed.
     */
    fun showHomeNavigation(isHome: Boolean) {
        isHomeView = isHome
        if (!isHome)
            icMenu.setImageResource(R.drawable.ic_home_2)
        else
            icMenu.setImageResource(R.drawable.ic_menu)

    }

    /**
     * Only toggles visibility; the icon's image and click behaviour stay as last set.
     */
    fun showNavigationMenu(isHome: Boolean) {
        if (isHome)
            icMenu.visibility = View.VISIBLE
        else
            icMenu.visibility = View.GONE

    }


    fun showProgress() {
        progressBar.show()

    }

    fun hideProgress() {
        progressBar.dismiss()
    }


    /**
     * Calls when user touch outside of the edittext or keyboard
     * It will call the util method to close the keyboard
     *
     * @param event Motion event
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        try {
            // Handle touch for keyboard hiding
            val v = currentFocus
            // Runs only for a focused EditText on finger up or move, skipping web view input
            // classes.
            if (v != null && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE)
                && v is EditText && !v.javaClass.name.startsWith("android.webkit.")
            ) {
                val scrcoords = IntArray(2)
                v.getLocationOnScreen(scrcoords)
                // Maps the raw screen point into the view's parent coordinates. Example: view left
                // 20, right 220, on-screen x 100, touch rawX 90 gives x = 90 + 20 - 100 = 10,
                // which is left of 20, so the keyboard is hidden.
                val x = event.rawX + v.left - scrcoords[0]
                val y = event.rawY + v.top - scrcoords[1]
                if (x < v.left || x > v.right || y < v.top || y > v.bottom) Utils.hideKeyboard(this)
            }
        } catch (e: Exception) {
            // Any failure here is printed and the event still goes on to the normal dispatch
            // below.
            e.printStackTrace()
        }

        // Always forwards the event, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }

    override fun onBackPressed() {
        if (_bindingHomeActivity!!.drawerLayout.isDrawerOpen(GravityCompat.START))
            _bindingHomeActivity!!.drawerLayout.closeDrawer(GravityCompat.START)
        else {
            // Expects at least one attached fragment; fragments[0] throws on an empty list. Help,
            // service request and form-submitted screens go straight to home, and request detail
            // does so only when isBackToHomeScreen is set.
            when (supportFragmentManager.fragments[0]) {
                is HelpFragment -> {
                    changeFragment(HomeFragment())
                    return
                }
                is ServiceRequestFragment -> {
                    changeFragment(HomeFragment())
                    return
                }
                is FormSubmittedFragment -> {
                    changeFragment(HomeFragment())
                    return
                }
                is RequestDetailFragment -> {
                    if (viewModelTickets.isBackToHomeScreen) {
                        changeFragment(HomeFragment())
                        return
                    }
                }
            }
            // One entry means only the first fragment is left, so back would otherwise close the
            // screen; the first press only warns.
            if (supportFragmentManager.backStackEntryCount == 1) {
                if (doubleBackToExitPressedOnce) {
                    // Resets the banner interval in HomeViewModel before the activity closes.
                    viewModelHome.bannerInterval.set(0)
                    finish()
                    return
                }
                doubleBackToExitPressedOnce = true
                Snackbar.make(
                    _bindingHomeActivity!!.drawerLayout,
                    getString(R.string.msg_exit_confirm),
                    Snackbar.LENGTH_LONG
                ).show()
                // Opens a 5000 ms window for the second press; after it a press only warns again.
                Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 5000)
            } else
                super.onBackPressed()
        }


    }


    fun showErrorMessage() {
        Snackbar.make(
            _bindingHomeActivity!!.drawerLayout,
            getString(R.string.no_internet),
            Snackbar.LENGTH_LONG
        ).show()
    }

    fun showMessage(message: String) {
        Snackbar.make(_bindingHomeActivity!!.drawerLayout, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Duration is in milliseconds or one of the Snackbar LENGTH constants; checkHeader passes
     * 7000.
     */
    fun showMessage(message: String, duration: Int) {
        snackBarWithDuration.setText(message)
        snackBarWithDuration.duration = duration
        snackBarWithDuration.show()

    }

    fun dismissDurationSnackBar() {
        if (snackBarWithDuration.isShown)
            snackBarWithDuration.dismiss()
    }

    /**
     * Indefinite, so the bar stays until its retry action is tapped or dismissSnackBar is called;
     * each call replaces the stored bar.
     */
    fun showRetry(message: String, actionClickListener: View.OnClickListener) {
        snackBar = Snackbar.make(
            _bindingHomeActivity!!.drawerLayout,
            message, Snackbar.LENGTH_INDEFINITE
        )
        snackBar.setAction(
            getString(R.string.lbl_retry),
            actionClickListener
        )
        snackBar.show()
    }

    fun dismissSnackBar() {
        // If showRetry has not run yet, reading the lateinit snackBar throws and the catch
        // swallows it, so this call is harmless before any retry bar exists.
        try {
            if (snackBar != null)
                snackBar.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showBottomSheet(message: String, positiveButtonTitle: String) {
        val binding: BottomsheetNavbarBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.bottomsheet_navbar, null, false
            )

        // Not cancellable by back or outside touch, so only the two buttons close it.
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.navbarBottomsheet)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        binding.tvInfoMessage.text = message
        binding.btnContinue.text = positiveButtonTitle
        binding.btnCancel.apply {
            setOnClickListener {
                dialog.setDismissWithAnimation(true)
                dialog.dismiss()
            }
        }

        binding.btnContinue.apply {
            setOnClickListener {
                dialog.setDismissWithAnimation(true)
                dialog.dismiss()


                // Logout: clears stored agents, opens LoginActivity and finishes every activity in
                // this task so back cannot return here.
                viewModelAgent.removeAllAgent()
                startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                finishAffinity()
                              }
        }

    }

    private fun getRequesterInfo() {
        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, off the main thread,
        // so the view update is posted back with runOnUiThread.
        GlobalScope.launch {
            requesterEntity = viewModelRequester.getRequesterData(this@HomeActivity)
            Log.e("CSD ASSIST", "${requesterEntity?.firstName + " "}${requesterEntity?.lastName}")
            runOnUiThread {
                // String templates turn nulls into text, so a null entity or null names show as
                // "null null".
                _bindingHomeActivity!!.navView.findViewById<TextView>(R.id.tv_name).text =
                    "${requesterEntity?.firstName + " "}${requesterEntity?.lastName}"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a declined or interrupted update is offered again when the user
        // comes back.
        performInAppUpdate()
    }

    private fun performInAppUpdate() {
        // A new manager is made and the listener registered on each call.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(listener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener {
            Log.e("CSD APP", "appUpdateInfo.updateAvailability()---> ${it.updateAvailability()}")
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                // Only an immediate, full-screen update is started; if Play allows only a flexible
                // update nothing happens.
                if (it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // update from google play available
                    appUpdateManager.startUpdateFlowForResult(
                        it, AppUpdateType.IMMEDIATE, this, APP_UPDATE_REQUEST_CODE
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including the user cancelling, restarts the check, so
        // the immediate flow reappears while an update is available.
        if (requestCode == APP_UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
            // If update flow fails -> start again
            performInAppUpdate()
        }
    }

    fun checkHeader(response: Response<String>) {
        for (header in response.headers()) {
            Log.d("CSD Header", header.first + " " + header.second)
            // Header names are compared lower-cased so any casing matches. Example: "Retry-After:
            // 30" shows "Retry after 30 seconds" for 7000 ms, and the loop stops at the first
            // match.
            if (header.first.toLowerCase(Locale.getDefault()) == "retry-after") {
                showMessage("Retry after " + header.second + " seconds", 7000)
                break
            }
        }
    }

    fun showErrorSheet(errorMessage: String, restart: Boolean, isInfo: Boolean) {
        val binding: LayoutSingleButtonDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_single_button_dialog,
            null,
            false
        )
        binding.tvInfoMessage.text = errorMessage
        // If both flags are true the label ends as OK, because isInfo is applied last.
        if (restart)
            binding.btnExit.text = getString(R.string.restart)
        if (isInfo)
            binding.btnExit.text = getString(R.string.lbl_ok)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.loginBottomsheet)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        binding.btnExit.apply {
            setOnClickListener {
                dialog.setDismissWithAnimation(true)
                dialog.dismiss()
                // Info sheets only close. Other sheets finish the stored context's task, and with
                // restart a SplashActivity is started too.
                if (!isInfo) {
                    App.getContext().finishAffinity()
                    if (restart)
                        startActivity(Intent(this@HomeActivity, SplashActivity::class.java))

                }
            }
        }

    }

    fun loadResetPassword(action_value: String) {
        val fragment = ResetPasswordFragment()
        val bundle = Bundle()
        // The value is handed to ResetPasswordFragment under the "WEB_URL" key, and the fragment
        // is pushed as a new back-stack entry.
        bundle.putString("WEB_URL", action_value)
        fragment.arguments = bundle
        replaceFragment(fragment)
    }

}
