/*
 * Hosts the shared profile page, reached by a plain push onto the back stack. It inflates
 * ProfileFragmentBinding and passes it, with the view model, preferences and media picker, to
 * ProfileScreen, which fills the fields and performs the save. The done callback pops the back
 * stack, exactly as the toolbar arrow does. Hilt_ProfileFragment fills the @Inject fields during
 * onAttach, before any view exists.
 */
package global.cloud.storage.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.media.media_picker.MediaPicker
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.ProfileFragmentBinding
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PermissionUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.TokenManager
import global.cloud.storage.utils.extensions.navigateSafely
import javax.inject.Inject

/**
 * Profile page opened from settings; saving or back returns there.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var mediaPicker: MediaPicker

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: ProfileFragmentBinding? = null
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.profile_fragment)
        // The local non-null copy is what the listeners and ProfileScreen below capture.
        val binding = binding ?: return
        binding.toolbar.ivBack.setOnClickListener { findNavController().popBackStack() }
        // The screen object lives only as long as this view, so a recreated view starts again from
        // the stored profile.
        ProfileScreen(this, binding, viewModel, appPrefs, mediaPicker).show {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
