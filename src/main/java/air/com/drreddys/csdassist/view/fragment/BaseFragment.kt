package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.view.activity.HomeActivity

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment

/**
 * Base for every fragment in this package; each one assumes it is hosted by HomeActivity and
 * reaches it through parentActivity.
 */
abstract class BaseFragment : Fragment() {

    lateinit var parentActivity: HomeActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host is any other activity, and parentActivity is unset before
        // onCreate runs.
        parentActivity = activity as HomeActivity

    }

    /**
     * Loads the transition animation for onCreateAnimation. With no nextAnim (0) an instant one
     * stands in, so a listener attached to it still runs.
     */
    protected fun loadTransitionAnimation(nextAnim: Int): Animation =
        if (nextAnim == 0) AlphaAnimation(1f, 1f) else AnimationUtils.loadAnimation(parentActivity, nextAnim)
}
