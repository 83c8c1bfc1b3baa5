/*
 * Shows a full-screen feedback dialog where the user types text, picks tag chips and sends both by
 * e-mail. A text watcher keeps the send button disabled and grey until the text reaches 100
 * characters. On send, the labels of the checked chips and the text are joined into one message.
 * That message is handed to an ACTION_SEND intent with a mailto selector and launched through a
 * chooser. The binding exists only between onCreateView and onDestroyView, so every view access
 * goes through it null-safely.
 */
package global.cloud.storage.ui.more

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.chip.Chip
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.FeedbackLayoutBinding
import global.cloud.storage.utils.Constants

/**
 * The back arrow only invokes onBackButtonClicked; the fragment never dismisses itself, so closing
 * is left to the callback.
 */
class FeedBackDialogFragment(
    var onBackButtonClicked: () -> Unit,
) : DialogFragment() {


    var binding: FeedbackLayoutBinding? = null

    /**
     * Set in show and cleared in onDismiss, so only one show call takes effect per display.
     */
    private var shown: Boolean = false
    /**
     * Replaced by the chip group's checked ids on each buildSelectedChipsText call, not kept in
     * sync with the chips.
     */
    var selectedChipIds = mutableListOf<Int>()
    val selectedChipsText = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FeedbackLayoutBinding.inflate(layoutInflater)


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.feedback_dialog_fragment)

        setUpWindow()
        setOnClickListeners()

        // The text is cleared before the watcher is attached, so the counter and button keep their
        // layout state until the first edit.
        binding?.feedbackEditText?.clearFocus()
        binding?.feedbackEditText?.text?.clear()
        binding?.toolbar?.tvTitle?.text = getString(R.string.feedback)

        binding?.feedbackEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString()

                val characterCount = inputText.length
                binding?.apply {
                    // The count is the raw length followed by the limit suffix, e.g. 42 characters
                    // shows "42" plus that string.
                    tvCount.text = "${characterCount}${getString(R.string.character_limit)}"

                    // At 99 characters the button is grey and disabled; at 100 it turns blue and
                    // is enabled. The background is only swapped while a context exists, but
                    // isEnabled is always updated.
                    if (characterCount >= 100) {
                        context?.let {
                            binding?.btnSend?.background =
                                AppCompatResources.getDrawable(
                                    it, R.drawable.ic_btn_blue_bg
                                )
                        }

                        binding?.btnSend?.isEnabled = true
                    } else {
                        context?.let {
                            binding?.btnSend?.background =
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.ic_grey_btn
                                )
                        }

                        binding?.btnSend?.isEnabled = false
                    }
                }


            }
        })


    }

    // Ignores repeated show calls while the dialog is already displayed
    override fun show(manager: FragmentManager, tag: String?) {
        if (shown) return
        super.show(manager, tag)
        shown = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting here lets the dialog be shown again after any kind of dismissal.
        shown = false
    }

    private fun setUpWindow() {
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.white_and_black, null
                )
            )
        )

        // Both dimensions are MATCH_PARENT, so with the solid background the dialog covers the
        // whole screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

    }

    private fun setOnClickListeners() {
        binding?.toolbar?.ivBack?.setOnClickListener {
            onBackButtonClicked()
        }

        // Chip and send listeners are registered only if an activity is attached at this point.
        this.activity?.let { activity ->
            binding?.tags?.setOnCheckedStateChangeListener { group, checkedId ->

                for (i in 0 until group.childCount) {
                    // Every child of the tags group is cast to Chip; any other view type throws
                    // here.
                    val chip = group.getChildAt(i) as Chip
                    if (chip.isChecked) {

                        chip.setTextColor(ContextCompat.getColor(activity, R.color.main_color))
                    } else {

                        chip.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_gray_text
                            )
                        )
                    }
                }
            }


            binding?.btnSend?.setOnClickListener {
                // Validation repeats the 100-character rule, and a failure shows the error on the
                // input field.
                if (isInputValid()) {
                    composeEmail(formattedEmailText())
                } else binding?.feedbackEditText?.error = getString(R.string.feedback_error)
            }


        }


    }

    private fun isInputValid(): Boolean {
        var isNotEmpty = false
        var exactPreferredLimit = false

        binding?.apply {
            // A length of at least 100 already implies non-empty, so the result is true exactly
            // when the length is 100 or more, e.g. 0 gives false and 150 gives true.
            if (feedbackEditText.text.toString().length > 0) isNotEmpty = true
            if (feedbackEditText.text.toString().length >= 100) exactPreferredLimit = true
        }

        if (isNotEmpty && exactPreferredLimit) return true
        else return false
    }


    private fun buildSelectedChipsText(): String {
        // Each call rebuilds the labels from the current checked state; with no chips checked it
        // returns an empty string.
        selectedChipsText.clear()
        selectedChipIds.clear()
        selectedChipIds = binding?.tags?.checkedChipIds ?: mutableListOf()
        for (chipId in selectedChipIds) {
            val chip = binding?.tags?.findViewById<Chip>(chipId)
            selectedChipsText.add(chip?.text.toString())
        }
        return selectedChipsText.joinToString(", ")

    }


    private fun formattedEmailText(): String {
        val stringBuilder = StringBuilder()
        // The message is the tags label plus the labels, a blank line, then "User Feedback: " and
        // the text, e.g. chips Bug and UI give "…Bug, UI\n\nUser Feedback: …".
        stringBuilder.append(getString(R.string.tags_colan) + buildSelectedChipsText())
        val text = binding?.feedbackEditText?.text
        val feedback = "User Feedback: $text"
        stringBuilder.append("\n\n")
        stringBuilder.append(feedback)
        return stringBuilder.toString()
    }

    private fun composeEmail(message: String) {
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        // The address is wrapped in quotes and encoded, and the subject and body are passed as
        // encoded query parameters.
        selectorIntent.data = Uri.parse(
            "mailto:" + Uri.encode("\"${Constants.EMAIL_ADDRESS}\"") + "?subject=" + Uri.encode(
                Constants.EMAIL_SUBJECT
            ) + "&body=" + Uri.encode(message)
        )

        // The extras on this intent carry the recipient, subject and body; the selector only
        // decides which apps can handle it.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Constants.EMAIL_ADDRESS))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.EMAIL_SUBJECT)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        // The mailto selector limits the chooser to e-mail apps
        emailIntent.selector = selectorIntent

        startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }


    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy; later callbacks see null and do
        // nothing.
        binding = null
        super.onDestroyView()
    }
}
