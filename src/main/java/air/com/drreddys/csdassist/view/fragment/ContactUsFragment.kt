/*
 * Shows contact details as two tappable rows. Tapping the email row copies the displayed address
 * to the clipboard, gives haptic feedback and shows a confirmation. Tapping the phone row opens
 * the dialer with the displayed number. Both handlers read the value from the bound text view at
 * tap time, so they follow whatever the layout shows.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentContactUsBinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

class ContactUsFragment : BaseFragment() {
    private lateinit var _bindingContactUs: FragmentContactUsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _bindingContactUs = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)
        _bindingContactUs.clEmail.setOnClickListener(View.OnClickListener {

            val clipboard: ClipboardManager = parentActivity
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "text" is only the clip's label. The copied value is whatever tvEmailValue shows
            // when the row is tapped.
            val clip = ClipData.newPlainText("text", _bindingContactUs.tvEmailValue.text)
            clipboard.setPrimaryClip(clip)
            // FLAG_IGNORE_GLOBAL_SETTING makes the row vibrate even when touch feedback is turned
            // off in the system settings.
            _bindingContactUs.clEmail.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            parentActivity.showMessage("Text copied to clipboard")
        })

        _bindingContactUs.clPhone.setOnClickListener(View.OnClickListener {
            _bindingContactUs.clPhone.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            // The shown number is appended to "tel:". ACTION_DIAL only fills in the dialer and
            // leaves placing the call to the user, so no call permission is needed.
            val uri = Uri.parse("tel:"+_bindingContactUs.tvPhoneValue.text)
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)

        })
        return _bindingContactUs.root
    }

    override fun onResume() {
        super.onResume()
        parentActivity.setScreenTitle(parentActivity.getResources().getString(R.string.lbl_contact_us))
        // Unlike the categories screen, this passes true as the first argument to
        // showBackNavigation.
        parentActivity.showBackNavigation(true, false)


    }
}
