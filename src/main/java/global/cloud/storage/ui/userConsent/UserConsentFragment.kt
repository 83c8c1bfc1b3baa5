/*
 * Inflates the consent layout into a binding that lives only between onCreateView and
 * onDestroyView, logs an analytics event each time the view is created, and wires the two buttons.
 * appPrefs arrives by field injection during attach, before any view exists, so the click handler
 * can use it.
 */
package global.cloud.storage.ui.userConsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.FragmentUserConsentBinding
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shown once on the first start, after the language choice: allowing saves the consent and goes on
 * to the intro pages; cancelling returns to the language list.
 */
@AndroidEntryPoint
class UserConsentFragment : Hilt_UserConsentFragment() {
    /**
     * Set to null in onDestroyView, because the fragment can outlive its view and should not hold
     * destroyed views.
     */
    private var binding: FragmentUserConsentBinding? = null

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserConsentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the user comes back to this screen, not only
        // on the first show.
        FirebaseEventsHelper.postAnalytic(Constants.user_consent_fragment)
        binding?.allowBtn?.setOnClickListener {
            // Launched in the view's lifecycle scope. If the view is destroyed before the save
            // finishes, the coroutine is cancelled and no navigation happens.
            viewLifecycleOwner.lifecycleScope.launch {
                // The flag is written before navigating, so the intro screen is reached only after
                // consent is stored.
                appPrefs.saveBoolean(USER_CONSENT, true)
                // Like the language screen's own step to the intro, the language screen leaves the
                // back stack.
                findNavController().navigate(
                    R.id.introFragment, null,
                    navOptions { popUpTo(R.id.languageFragment) { inclusive = true } }
                )
            }
        }
        binding?.cancelBtn?.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The preferences key under which allowing stores true.
         */
        const val USER_CONSENT = "user_consent"
    }
}
