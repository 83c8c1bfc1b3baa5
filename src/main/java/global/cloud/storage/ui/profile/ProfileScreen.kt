/*
 * Binds one ProfileFragmentBinding to the stored profile for the life of the view. show() loads
 * the fields from PreferencesDataStoreManager and the picture table and wires the buttons. save()
 * checks the name, skips the network when nothing changed, and otherwise calls
 * ProfileViewModel.updateProfile and reports the outcome. savedName and picture carry state
 * between them: the name last loaded or saved, and a picked picture not yet saved.
 */
package global.cloud.storage.ui.profile

import android.net.Uri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.media.media_picker.MediaPicker
import global.cloud.storage.R
import global.cloud.storage.databinding.ProfileFragmentBinding
import global.cloud.storage.utils.BitmapConverter
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.extensions.showSnackBarMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The profile page that ProfileFragment and ProfileAfterLoginFragment share: the signed-in name,
 * e-mail and cached picture; the pen makes the name editable, the camera picks a new picture, and
 * the button saves both (or only goes on when nothing changed).
 */
internal class ProfileScreen(
    private val fragment: Fragment,
    private val binding: ProfileFragmentBinding,
    private val viewModel: ProfileViewModel,
    private val appPrefs: PreferencesDataStoreManager,
    private val mediaPicker: MediaPicker
) {
    /**
     * The baseline for detecting a name change. It is replaced by the stored name once loaded, and
     * by the new name after a successful save.
     */
    private var savedName = ""
    /**
     * Set by a gallery pick and cleared after a successful save. While it is non-null, the stored
     * picture does not overwrite the preview.
     */
    private var picture: Uri? = null

    fun show(onDone: () -> Unit) {
        // Both coroutines run in the view lifecycle's scope, so they are cancelled when the view
        // is destroyed.
        val owner = fragment.viewLifecycleOwner
        binding.toolbar.tvTitle.text = fragment.getString(R.string.profile)
        // The e-mail field stays read-only; only the pen enables the name field.
        binding.etFullName.isEnabled = false
        binding.etEmail.isEnabled = false
        owner.lifecycleScope.launch {
            // first() takes a single value, so later changes to the stored name do not reach this
            // field.
            savedName = appPrefs.getString(Constants.USER_NAME).first()
            binding.etFullName.setText(savedName)
            binding.etEmail.setText(appPrefs.getString(Constants.EMAIL_ID).first())
        }
        owner.lifecycleScope.launch {
            // collect keeps running while the view lives, so each newly stored picture updates the
            // image unless the user has picked one.
            viewModel.database.profilePicDao.getPic().collect { dto ->
                if (dto != null && picture == null) {
                    Glide.with(binding.ivUser).load(BitmapConverter().toBitmap(dto.url)).into(binding.ivUser)
                }
            }
        }
        binding.ivEdit.setOnClickListener {
            binding.etFullName.isEnabled = true
            binding.etFullName.requestFocus()
        }
        binding.ivEditImage.setOnClickListener {
            // The preview changes at once, but nothing is saved until the proceed button is
            // tapped.
            mediaPicker.pickFromGallery { uri ->
                picture = uri
                binding.ivUser.setImageURI(uri)
            }
        }
        binding.btnProceed.setOnClickListener { save(onDone) }
    }

    /**
     * Example: "  Ann " trims to "Ann". If that equals savedName and no picture was picked, onDone
     * runs and no request is sent.
     */
    private fun save(onDone: () -> Unit) {
        val name = binding.etFullName.text.toString().trim()
        if (name.isEmpty()) {
            binding.etFullName.error = fragment.getString(R.string.valid_name_to)
            return
        }
        if (name == savedName && picture == null) {
            onDone()
            return
        }
        // The progress bar stays visible until updateProfile calls back with the outcome.
        binding.pbWait.isVisible = true
        viewModel.updateProfile(name, picture) { saved ->
            binding.pbWait.isVisible = false
            // If the fragment has left its activity by then, the outcome is dropped after the
            // progress bar is hidden.
            val act = fragment.activity ?: return@updateProfile
            if (saved) {
                // Resetting the baseline and the picked picture means a second tap with no new
                // edits just calls onDone.
                savedName = name
                picture = null
                // The name is written before the message and onDone, so the stored name is updated
                // before the page moves on.
                fragment.lifecycleScope.launch {
                    appPrefs.saveString(Constants.USER_NAME, name)
                    showSnackBarMessage(act, binding.root, act.getString(R.string.profile_updated))
                    onDone()
                }
            } else {
                // On failure the edits and the picked picture are kept, so another tap sends them
                // again.
                showSnackBarMessage(act, binding.root, act.getString(R.string.some_error_occurred))
            }
        }
    }
}
