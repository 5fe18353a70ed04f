/*
 * Runs the launch screen that gates entry to the app. A rooted device gets a sheet that cannot be
 * dismissed and can only close the app. Otherwise the lookup tables for ticket statuses,
 * priorities and sources are seeded, then either onboarding runs or, after a short delay, Firebase
 * OAuth sign-in starts. A successful sign-in keeps the user's email and asks FirebaseApi for the
 * API key. The public methods showRetry, getRequester, updateRequesterResult and showErrorSheet,
 * together with the static getInstance, let other classes continue that flow: look up the
 * requester, then open HomeActivity or report an error.
 */
package air.com.drreddys.csdassist.view.activity

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.entity.RequesterEntity
import air.com.drreddys.csdassist.database.entity.TicketPrioritiesEntity
import air.com.drreddys.csdassist.database.entity.TicketSourceEntity
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity
import air.com.drreddys.csdassist.databinding.ActivitySplashBinding
import air.com.drreddys.csdassist.databinding.LayoutSingleButtonDialogBinding
import air.com.drreddys.csdassist.firebase.FirebaseApi
import air.com.drreddys.csdassist.root_checker.RootAccessChecker
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.fragment.ResetPasswordFragment
import air.com.drreddys.csdassist.viewmodel.RequesterViewModel
import air.com.drreddys.csdassist.viewmodel.TicketPrioritiesViewModel
import air.com.drreddys.csdassist.viewmodel.TicketSourceViewModel
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel
import air.com.drreddys.csdassist.webservices.Requester

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    /**
     * Set in onCreate before either branch runs. Every visibility toggle in this class goes
     * through this binding.
     */
    private lateinit var _bindingSplashActivity: ActivitySplashBinding

    private lateinit var mRequester: Requester
    /**
     * Stays empty until sign-in succeeds. It is then set from authResult.user?.email.toString(),
     * so a missing user or email stores the text "null", not an empty string.
     */
    var userEmail: String = ""
    /**
     * Assigned in onCreate before loadSSO can be reached, which is why loadSSO dereferences it
     * with !!.
     */
    private var firebaseAuth: FirebaseAuth? = null
    private lateinit var viewModel: RequesterViewModel
    private lateinit var viewModelTickets: TicketsViewModel
    private lateinit var viewModelTicketPriorities: TicketPrioritiesViewModel
    private lateinit var viewModelTicketSource: TicketSourceViewModel
    /**
     * Set at the start of every loadSSO call. The failure listener shows the retry controls only
     * while it is set.
     */
    private var isSSOInitiated = false

    @Suppress("DEPRECATION")
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _bindingSplashActivity = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        firebaseAuth = FirebaseAuth.getInstance()

        // Assigned before anything else, so getInstance returns the most recently created splash.
        instance = this
        viewModel = RequesterViewModel.create(this)
        mRequester = Requester(this)
        App.setContext(this)

        // The root check runs before the ticket view models and preferences are created. On a
        // rooted device those lateinit fields stay unset, so no other method that touches them may
        // run there.
        if (RootAccessChecker.isRooted()) {
            showErrorSheet()
        } else {
            viewModelTickets = TicketsViewModel.create(this)
            viewModelTicketPriorities = TicketPrioritiesViewModel.create(this)
            viewModelTicketSource = TicketSourceViewModel.create(this)
            // The seeding runs on every non-rooted launch. Whether repeated rows replace or
            // duplicate earlier ones depends on each view model's insert.
            insertAllTicketStatuses()
            insertAllTicketPriorities()
            insertAllTicketSource()

            // init must come before getInstance. The !! on the next line throws if getInstance
            // returns null.
            PrefManager().init(this)

            // When this preference is true, onboarding is skipped and sign-in starts after the
            // delay. Otherwise onboarding opens after the delay.
            if (PrefManager.getInstance(this)!!.isScheduledOnBoarding()) {
                showProgressSplash()
            } else {
                showSplash()
            }

            // Puts the screen back into its loading state, undoing the failure listener's changes,
            // then tries sign-in again.
            _bindingSplashActivity.mtvRetry.setOnClickListener {
                _bindingSplashActivity.progressSplash.visibility = View.VISIBLE
                _bindingSplashActivity.mtvErrorView.visibility = View.GONE
                _bindingSplashActivity.mtvRetry.visibility = View.GONE
                _bindingSplashActivity.mtvResetPassword.visibility = View.GONE
                loadSSO()
            }

            // Shows ResetPasswordFragment inside splash_container and passes it the page address
            // under the key "WEB_URL".
            _bindingSplashActivity.mtvResetPassword.setOnClickListener {
                val newFragment = ResetPasswordFragment()
                val args = Bundle()
                args.putString("WEB_URL", "https://myid.example")
                newFragment.arguments = args
                replaceFragment(newFragment)
            }
        }
    }

    /**
     * The fragment's class name becomes the back-stack entry, so Back pops it. The four animations
     * are, in order: enter, exit, pop-enter and pop-exit.
     */
    fun replaceFragment(newFragment: Fragment) {
        val backStateName: String = newFragment.javaClass.name
        val manager = supportFragmentManager
        manager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            .replace(R.id.splash_container, newFragment)
            .addToBackStack(backStateName)
            .commit()

    }


    /**
     * Hides the progress bar and opens onboarding after 2000 ms. Handler() binds to the calling
     * thread's looper, which is the main thread here.
     */
    private fun showSplash() {
        findViewById<ProgressBar>(R.id.progress_splash).visibility = View.GONE

        Handler().postDelayed({
            showOnBoarding()
        }, 2000)
    }

    /**
     * Shows the progress bar and starts sign-in after 2000 ms.
     */
    private fun showProgressSplash() {
        findViewById<ProgressBar>(R.id.progress_splash).visibility = View.VISIBLE

        Handler().postDelayed({
            loadSSO()
        }, 2000)
    }

    private fun showOnBoarding() {
        // Request code 103 is the one onActivityResult matches.
        startActivityForResult(Intent(this, OnBoardingActivity::class.java), 103)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK moves on to sign-in. Any other result, including RESULT_CANCELED from Back,
        // reopens onboarding after another 2 s. The user therefore returns to onboarding until it
        // reports OK.
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                showProgressSplash()
            } else {
                showSplash()
            }
        }

    }

    /**
     * Status ids run from 0 to 8, with "All" first at id 0. The third value is always one more
     * than the id, for example "Closed" is id 4 with value 5.
     */
    private fun insertAllTicketStatuses() {
        val ticketStatusEntity = ArrayList<TicketStatusEntity>()
        ticketStatusEntity.add(TicketStatusEntity(0, "All", 1))
        ticketStatusEntity.add(TicketStatusEntity(1, "Open", 2))
        ticketStatusEntity.add(TicketStatusEntity(2, "Pending", 3))
        ticketStatusEntity.add(TicketStatusEntity(3, "Resolved", 4))
        ticketStatusEntity.add(TicketStatusEntity(4, "Closed", 5))
        ticketStatusEntity.add(TicketStatusEntity(5, "In Progress", 6))
        ticketStatusEntity.add(TicketStatusEntity(6, "On Hold", 7))
        ticketStatusEntity.add(TicketStatusEntity(7, "Pending Approval", 8))
        ticketStatusEntity.add(TicketStatusEntity(8, "Duplicate", 9))
        viewModelTickets.insertAllTicketStatuses(ticketStatusEntity)
    }

    /**
     * Priorities use ids 1 to 4, and each third value equals its id.
     */
    private fun insertAllTicketPriorities() {
        val ticketPrioritiesEntityList = ArrayList<TicketPrioritiesEntity>()
        ticketPrioritiesEntityList.add(TicketPrioritiesEntity(1, "Low", 1))
        ticketPrioritiesEntityList.add(TicketPrioritiesEntity(2, "Medium", 2))
        ticketPrioritiesEntityList.add(TicketPrioritiesEntity(3, "High", 3))
        ticketPrioritiesEntityList.add(TicketPrioritiesEntity(4, "Urgent", 4))
        viewModelTicketPriorities.insertAllPriorities(ticketPrioritiesEntityList)
    }

    /**
     * Sources use ids 1 to 10, and each third value equals its id.
     */
    private fun insertAllTicketSource() {
        val ticketSourceEntity = ArrayList<TicketSourceEntity>()
        ticketSourceEntity.add(TicketSourceEntity(1, "Email", 1))
        ticketSourceEntity.add(TicketSourceEntity(2, "Portal", 2))
        ticketSourceEntity.add(TicketSourceEntity(3, "Phone", 3))
        ticketSourceEntity.add(TicketSourceEntity(4, "Chat", 4))
        ticketSourceEntity.add(TicketSourceEntity(5, "Feedback widget", 5))
        ticketSourceEntity.add(TicketSourceEntity(6, "Yammer", 6))
        ticketSourceEntity.add(TicketSourceEntity(7, "AWS Cloudwatch", 7))
        ticketSourceEntity.add(TicketSourceEntity(8, "Pagerduty", 8))
        ticketSourceEntity.add(TicketSourceEntity(9, "Walkup", 9))
        ticketSourceEntity.add(TicketSourceEntity(10, "Slack", 10))
        viewModelTicketSource.insertAllTicketSource(ticketSourceEntity)
    }


    // Login
    private fun loadSSO() {
        // Set before the provider is built, so any failure from this call shows the retry
        // controls.
        isSSOInitiated = true
        // Builds an OAuth provider for the "microsoft.com" provider id and sends a tenant custom
        // parameter with the request.
        val provider = OAuthProvider.newBuilder("microsoft.com")
        provider.addCustomParameter(
            "tenant",
            "YOUR_TENANT_ID"
        )

        // sign in with the Microsoft provider through Firebase
        firebaseAuth!!.startActivityForSignInWithProvider(this, provider.build())
            .addOnSuccessListener { authResult ->
                // get the user mail.
                userEmail = authResult.user?.email.toString()
                // Posting to the main looper runs getApiKey on the main thread after this listener
                // returns.
                Handler(Looper.getMainLooper()).post {
                    // get the api Key from Firebase.
                    FirebaseApi(this@SplashActivity).getApiKey()
                }
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                if (isSSOInitiated) {
                    _bindingSplashActivity.progressSplash.visibility = View.INVISIBLE
                    _bindingSplashActivity.mtvErrorView.visibility = View.VISIBLE
                    _bindingSplashActivity.mtvRetry.visibility = View.VISIBLE
                    _bindingSplashActivity.mtvResetPassword.visibility = View.VISIBLE

                }
            }
    }

    /**
     * Both the outside-touch and the cancel paths are disabled. The only way out is the exit
     * button, and finishAffinity closes every activity in this task below and including this one.
     */
    fun showErrorSheet() {
        _bindingSplashActivity.progressSplash.visibility = View.INVISIBLE
        val bottomSheetBinding: LayoutSingleButtonDialogBinding =
            DataBindingUtil.inflate(
                this.layoutInflater, R.layout.layout_single_button_dialog, null,
                false
            )
        bottomSheetBinding.tvInfoMessage.text = getString(R.string.root_error)
        val dialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(bottomSheetBinding.loginBottomsheet)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
        bottomSheetBinding.btnExit.setOnClickListener {
            dialog.setDismissWithAnimation(true)
            dialog.dismiss()
            this.finishAffinity()
        }
    }


    /**
     * The instance is lateinit. Calling getInstance before any SplashActivity has run onCreate
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var instance: SplashActivity
        fun getInstance(): SplashActivity {
            return instance
        }
    }

    /**
     * The snackbar stays until its action is tapped. Retry repeats only the API-key request and
     * reuses the userEmail already stored; it does not repeat sign-in.
     */
    fun showRetry(message: String) {
        _bindingSplashActivity.progressSplash.visibility = View.INVISIBLE
        // This finishes an earlier splash still stored as the shared instance, never this one,
        // which shows the snackbar.
        if (getInstance() !== this) getInstance().finish()

        // Create the Snackbar
        val snackbar =
            Snackbar.make(_bindingSplashActivity.clRoot, message, Snackbar.LENGTH_INDEFINITE)

        // Set an action on it, and a handler
        snackbar.setAction(getString(R.string.lbl_retry)) {
            _bindingSplashActivity.progressSplash.visibility = View.VISIBLE
            FirebaseApi(this).getApiKey()
        }

        snackbar.show()
    }

    /**
     * Looks up the requester by the email kept from sign-in. An empty value means sign-in has not
     * succeeded yet.
     */
    fun getRequester() {
        mRequester.get(userEmail)
    }

    /**
     * Only the first entry's id is saved as the requester id, but every entry is inserted. The
     * code finishes both the stored instance and this activity so that neither stays behind
     * HomeActivity.
     */
    fun updateRequesterResult(requesterEntityList: List<RequesterEntity>) {
        if (requesterEntityList.isNotEmpty()) {
            PrefManager.getInstance(this)?.setRequesterId(requesterEntityList[0].id.toString())

            viewModel.insertAllRequesters(requesterEntityList)
            startActivity(Intent(this, HomeActivity::class.java))
            getInstance().finish()
            finish()
        } else {
            val errorMessage = getString(R.string.unauthorized_requester)
            // Passing false for both flags keeps the default button label. Tapping it closes the
            // task without restarting.
            showErrorSheet(errorMessage, false, false)

        }
    }

    /**
     * If restart and isInfo are both true, the OK label wins because it is set last. On tap, a
     * non-info sheet closes the task. When restart is set, a new SplashActivity is then started.
     * For example, (msg, true, false) closes the task and relaunches the splash, while (msg,
     * false, true) only dismisses the sheet.
     */
    fun showErrorSheet(errorMessage: String, restart: Boolean, isInfo: Boolean) {
        _bindingSplashActivity.progressSplash.visibility = View.INVISIBLE
        val bottomSheetBinding: LayoutSingleButtonDialogBinding =
            DataBindingUtil.inflate(
                this.layoutInflater, R.layout.layout_single_button_dialog, null,
                false
            )
        bottomSheetBinding.tvInfoMessage.text = errorMessage
        if (restart)
            bottomSheetBinding.btnExit.text = getString(R.string.restart)
        if (isInfo)
            bottomSheetBinding.btnExit.text = getString(R.string.lbl_ok)

        val dialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(bottomSheetBinding.loginBottomsheet)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
        bottomSheetBinding.btnExit.setOnClickListener {
            dialog.setDismissWithAnimation(true)
            dialog.dismiss()
            if (!isInfo)
                this.finishAffinity()

            if (restart)
                startActivity(Intent(this, SplashActivity::class.java))
        }
    }

}
