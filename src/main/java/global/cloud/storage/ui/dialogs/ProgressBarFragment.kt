/*
 * Shows a full-screen spinner that the user cannot cancel, as a DialogFragment with a transparent
 * window background. show() sets the shown flag after calling the framework, and dismiss() clears
 * it before calling the framework, so a repeated show or dismiss is ignored. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package global.cloud.storage.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import global.cloud.storage.databinding.FragmentProgressBarBinding
import javax.inject.Inject

/**
 * A spinner dialog that blocks the screen while work runs; [shown] tells callers whether it is up.
 */
class ProgressBarFragment @Inject constructor() : DialogFragment() {
    /**
     * Nullable so that onDestroyView can drop it, and the destroyed view is not held.
     */
    private var binding: FragmentProgressBarBinding? = null
    /**
     * The private setter leaves show() and dismiss() as the only code that changes it.
     */
    var shown: Boolean = false
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With this false, a back press or a tap outside leaves the dialog up.
        isCancelable = false
        // dialog can be null when the fragment is used without its dialog, hence the safe calls.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentProgressBarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    // A second show while it is up does nothing.
    override fun show(manager: FragmentManager, tag: String?) {
        if (shown) return
        super.show(manager, tag)
        shown = true
    }

    // Dismissing one that is not up does nothing.
    override fun dismiss() {
        if (!shown) return
        shown = false
        super.dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
