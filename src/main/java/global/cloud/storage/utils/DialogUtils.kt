/*
 * Builds and shows the app's modal dialogs from one singleton object. Most methods inflate a
 * data-binding layout into a new untitled Dialog, while deleteProgressDialog takes a view the
 * caller has already built. Every dialog is made non-cancelable, so it closes only through its own
 * buttons or through the caller. Most windows are sized to 90% of screen width with wrapped height
 * and a transparent background. Clicks hand control back through caller lambdas or listener
 * interfaces, and several methods return the Dialog so the caller can close it. The only shared
 * state is appPrefs, which must be set before dialogDebug runs, and checkId, which only
 * dialogDebug uses.
 */
package global.cloud.storage.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.snackbar.Snackbar

import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.data.listeners.AttentionDialogCallback
import global.cloud.storage.data.listeners.CameraPermissionDialogCallback
import global.cloud.storage.data.listeners.DeleteAccountDialogCallback
import global.cloud.storage.data.listeners.ExitDialogCallback
import global.cloud.storage.data.listeners.LogoutDialogCallback
import global.cloud.storage.data.listeners.OpenSettingsDialogCallback
import global.cloud.storage.databinding.DialogAllFilesAccessDetailBinding
import global.cloud.storage.databinding.DialogAttentionBinding
import global.cloud.storage.databinding.DialogAttentionLocalBinding
import global.cloud.storage.databinding.DialogEncryptionDetailsBinding
import global.cloud.storage.databinding.DialogPermissionDetailBinding
import global.cloud.storage.databinding.DialogPremiumBinding
import global.cloud.storage.databinding.DialogStorageFullBinding
import global.cloud.storage.databinding.EnvironmentSelectDialogBinding
import global.cloud.storage.databinding.LayoutExitDialogBinding
import global.cloud.storage.databinding.LayoutLoginDialogBinding
import global.cloud.storage.databinding.LayoutSelectionAlertDialogBinding
import global.cloud.storage.databinding.LayoutSelectionAlertDialogDownloadBinding
import global.cloud.storage.databinding.LayoutStorageNotReadyBinding
import global.cloud.storage.databinding.NotificationNotAllowedBinding
import global.cloud.storage.databinding.ThemeSelectionDialogBinding
import global.cloud.storage.databinding.WebViewFragmentBinding
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Each call builds a new Dialog and holds no reference to it afterward. Two calls in a row show
 * two stacked dialogs, and only a returned Dialog can be closed by the caller.
 */
object DialogUtils {

    /**
     * Shared by every dialogDebug call. Each call sets it to the button checked at opening, the
     * radio group listener writes it and Done reads it.
     */
    private var checkId: Int = 0
    /**
     * This must be assigned before dialogDebug is called, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException. showThemeDialog takes its own appPrefs
     * parameter, which shadows this field.
     */
    lateinit var appPrefs: PreferencesDataStoreManager


    /**
     * OK dismisses the dialog and then calls goForward. Cancel dismisses it and then calls
     * dismiss. Because the Dialog is returned, the caller may already have closed it. The
     * isShowing checks then skip the dismiss call, but the callback still runs.
     */
    fun permissionAllFilesDetailDialog(
        context: Context,
        goForward: () -> Unit,
        dismiss: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogAllFilesAccessDetailBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_all_files_access_detail, null, false
        )
        dialog.setContentView(binding.root)
        // On a 1080-pixel-wide screen this gives 972 pixels, and toInt drops any fraction. The
        // same width rule is repeated in most methods below.
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.btnCancel.setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()
            goForward()
        }
        dialog.show()
        return dialog
    }

    /**
     * On delete, the callback runs before the dialog closes. Cancel only closes it and calls
     * nothing, so the caller is told nothing when the user backs out.
     */
    fun attentionDetailDialog(context: Context, delete: () -> Unit) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogAttentionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_attention, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        binding.btnDelete.setOnClickListener {
            delete()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * This has the same flow as attentionDetailDialog, but it uses the local-file attention layout
     * and reports delete through AttentionDialogCallback instead of a lambda.
     */
    fun attentionDetailDialogCustomText(context: Context, listener: AttentionDialogCallback) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogAttentionLocalBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_attention_local, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        binding.btnDelete.setOnClickListener {
            listener.onDeleteClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * This reuses the attention layout by overwriting its description and confirm label with
     * logout strings. Its btnDelete therefore confirms the logout.
     */
    fun logoutDialog(context: Context, listener: LogoutDialogCallback) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogAttentionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_attention, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.tvDescription.text = context.resources.getString(R.string.are_you_sure_logout)
        binding.tvYes.text = context.resources.getString(R.string.logout)
        // The title block is hidden only in the logout variant. deleteAccountDialog keeps it
        // visible on the same layout.
        binding.flTitle.hide()

        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        binding.btnDelete.setOnClickListener {
            listener.onLogoutClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * This is another reuse of the attention layout, with the delete-account wording. Confirming
     * calls onDeleteAccountClick before the dialog closes, and cancel reports nothing.
     */
    fun deleteAccountDialog(context: Context, listener: DeleteAccountDialogCallback) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogAttentionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_attention, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.tvDescription.text = context.resources.getString(R.string.are_you_sure_delete)
        binding.tvYes.text = context.resources.getString(R.string.delete)

        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        binding.btnDelete.setOnClickListener {
            listener.onDeleteAccountClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * On both paths the dialog is dismissed before the caller's lambda runs. Close leads to
     * dismiss and continue leads to goForward, so the caller always hears exactly one of the two.
     */
    fun premiumDialog(
        context: Activity,
        goForward: () -> Unit,
        dismiss: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogPremiumBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_premium, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dismiss()
        }
        binding.clContinue.setOnClickListener {
            dialog.dismiss()
            goForward()
        }
        dialog.show()
        return dialog
    }

    /**
     * This is a full-screen dialog. Confirming closes it and calls premium. Cancel only closes it
     * and has no callback.
     */
    fun storageFullDialog(activity: Activity, premium: () -> Unit): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogStorageFullBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_storage_full, null, false
        )
        dialog.setContentView(binding.root)
        // The window here uses the full screen width and MATCH_PARENT height, unlike the 90%-wide
        // wrapped dialogs elsewhere in the object.
        val width = activity.resources.displayMetrics.widthPixels
        dialog.window?.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // The analytics event is posted each time the dialog is built, before it is shown,
        // whatever the user then picks.
        FirebaseEventsHelper.postAnalytic(Constants.dialog_storage_full_displayed)
        binding.btnYes.setSafeOnClickListener {
            dialog.dismiss()
            premium()
        }
        binding.btnCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }

    /**
     * This shows the privacy policy page in a full-screen WebView when the network is up, and a
     * no-internet message otherwise. Back is the only way out.
     */
    fun privacyDialog(activity: Activity, dismiss: () -> Unit): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<WebViewFragmentBinding>(
            LayoutInflater.from(activity),
            R.layout.web_view_fragment, null, false
        )
        dialog.setContentView(binding.root)
        val width = activity.resources.displayMetrics.widthPixels
        dialog.window?.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        FirebaseEventsHelper.postAnalytic(Constants.privacy_policy_dialog_fragment)
        binding.webView.webViewClient = WebViewClient()
        // Connectivity is checked once, when the dialog is built. If the network returns while the
        // dialog is open, it keeps the no-internet view until it is shown again.
        if (activity.isNetworkAvailable()) {
            binding.pbWait.visible()
            binding.tvNoInternet.hide()
            binding.webView.visible()
            binding.webView.loadUrl(activity.getString(R.string.privacy_policy_link))
            binding.imgWebView.setImageResource(R.drawable.policy_fragment_icon)
            binding.txtWebView.text = activity.getString(R.string.privacy_policy)
            // This client replaces the plain one set above so that onPageFinished can hide the
            // progress bar. Loading started on the previous line, and the finish event is
            // delivered to this client.
            binding.webView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    binding.pbWait.hide()
                }
            }
        } else {
            binding.pbWait.hide()
            binding.tvNoInternet.visible()
            binding.webView.hide()
        }
        // Here the caller's dismiss runs before the dialog closes. That is the reverse order from
        // most other close handlers in this object.
        binding.ivBack.setSafeOnClickListener {
            dismiss()
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }

    /**
     * This reuses the download selection layout and keeps only the purchase and close actions.
     * dismissDialog runs on both paths, so the caller is told about every close.
     */
    fun subscriptionExpiryAlert(
        context: Activity,
        purchase: () -> Unit,
        dismissDialog: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<LayoutSelectionAlertDialogDownloadBinding>(
            LayoutInflater.from(context),
            R.layout.layout_selection_alert_dialog_download, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // The purchase button tint is set in code to main_color, which overrides whatever tint the
        // shared layout declares.
        binding.btnPurchase.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.main_color
            )
        )
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dismissDialog()
        }
        // On this path the dialog closes first, then purchase runs, and then dismissDialog runs.
        binding.btnPurchase.setOnClickListener {
            dialog.dismiss()
            purchase()
            dismissDialog()
        }
        dialog.show()
        return dialog
    }

    /**
     * The text passed in both fills the description and decides whether the watch-ad button shows.
     * Each button closes the dialog, runs its own lambda, and then runs dismissDialog.
     */
    fun uploadSelectionAlertDialog(
        context: Activity,
        text: String,
        purchase: () -> Unit,
        watchAd: () -> Unit,
        dismissDialog: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<LayoutSelectionAlertDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_selection_alert_dialog, null, false
        )
        dialog.setContentView(binding.root)
        // The choice is made by exact string match against two resources. If text equals
        // upload_limit_description_purchase, btnDelete is hidden and only purchase and close
        // remain. If it equals upload_limit_description, btnDelete is shown. Any other text leaves
        // the button as the layout declares it.
        if (text == ContextCompat.getString(context, R.string.upload_limit_description_purchase)) {
            binding.btnDelete.hide()
        } else if (text == ContextCompat.getString(context, R.string.upload_limit_description)) {
            binding.btnDelete.visible()
        }
        binding.tvDescription.setText(text)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dismissDialog()
        }
        // In this layout btnDelete is the watch-ad action, not a delete.
        binding.btnDelete.setOnClickListener {
            dialog.dismiss()
            watchAd()
            dismissDialog()
        }
        binding.btnPurchase.setOnClickListener {
            dialog.dismiss()
            purchase()
            dismissDialog()
        }
        dialog.show()
        return dialog
    }

    /**
     * btnDelete in the login layout runs login. Cancel runs dismiss. In both cases the dialog
     * closes before the lambda runs.
     */
    fun loginAlertDialog(
        context: Activity,
        login: () -> Unit,
        dismiss: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<LayoutLoginDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_login_dialog, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            dismiss()
        }
        binding.btnDelete.setOnClickListener {
            dialog.dismiss()
            login()
        }
        dialog.show()
        return dialog
    }

    /**
     * This is an exit confirmation that, for non-subscribers who are online, also loads a native
     * ad into the dialog. Both buttons end in the dismiss callback, and exit calls the listener
     * first.
     */
    fun exitDialog(
        viewLifecycleOwner: LifecycleOwner,
        context: Activity,
        listener: ExitDialogCallback,
        dismiss: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<LayoutExitDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_exit_dialog, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Subscribers and offline users skip the ad and go straight to the else branch, which
        // shows the buttons at once.
        if (!PurchaseConstants.isSubscribed && context.isNetworkAvailable()) {
            // The observer is tied to viewLifecycleOwner, not to the dialog. It runs for the
            // current value and for each later change. Every true value builds and sends a new ad
            // request.
            HiltApplication.isAdManagerInitialized.observe(viewLifecycleOwner) { isInitialized ->
                if (isInitialized) {
                    // Success and failure both make lyButtons visible. If initialization never
                    // reports true, the buttons keep their layout visibility.
                    val adLoader =
                        AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                            .forNativeAd { nativeAd: NativeAd ->
                                val styles =
                                    NativeTemplateStyle.Builder().withMainBackgroundColor(
                                        ResourcesCompat.getColor(
                                            context.resources,
                                            R.color.white,
                                            null
                                        ).toDrawable()
                                    ).build()
                                // When an ad arrives, the heading switches to the exit text, the
                                // spinner hides, and the ad view is styled with a white background
                                // before the ad is bound to it.
                                binding.tvPermission.setText(context.getString(R.string.exit_app))
                                binding.progressBar.hide()
                                binding.adNative.visible()
                                binding.lyButtons.visible()
                                binding.adNative.setStyles(styles)
                                binding.adNative.setNativeAd(nativeAd)
                                // Analytics is initialized with this context before the native-ad
                                // event is posted.
                                FirebaseEventsHelper.initializeFirebaseAnalytics(context)
                                FirebaseEventsHelper.postAnalytic(Constants.native_exit_dialog)
                            }
                            .withAdListener(object : AdListener() {
                                // On failure the ad area hides but the heading is left unchanged,
                                // and the buttons are shown so the user can still exit.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    binding.progressBar.hide()
                                    binding.adNative.hide()
                                    binding.lyButtons.visible()
                                }
                            })
                            .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        } else {
            // This is the path with no ad: spinner and ad view hidden, buttons shown immediately.
            binding.progressBar.hide()
            binding.adNative.hide()
            binding.lyButtons.visible()
        }
        binding.tvDescription.text = context.resources.getString(R.string.are_you_sure_exit)
        binding.tvYes.text = context.resources.getString(R.string.exit)


        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            dismiss()
        }

        // Exit calls onExitClick, then closes the dialog, then calls dismiss. The caller gets
        // dismiss from both buttons.
        binding.btnDelete.setOnClickListener {
            listener.onExitClick()
            dialog.dismiss()
            dismiss()
        }
        dialog.show()
        return dialog
    }

    /**
     * Preselects one of three theme radios from the stored dark-mode flag. Picking a radio closes
     * the dialog and passes LIGHT, DARK or SYSTEM to onSelect. Non-subscribers also see a premium
     * row with a shimmer animation.
     */
    fun showThemeDialog(
        appPrefs: PreferencesDataStoreManager,
        context: Context,
        subscriptionClicked: () -> Unit,
        onSelect: (String) -> Unit,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ThemeSelectionDialogBinding>(
            LayoutInflater.from(context),
            R.layout.theme_selection_dialog, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        var isDarkMode = false
        var doesValueExist = false
        if (!PurchaseConstants.isSubscribed) {
            binding.lySubscription.visible()
            // The label joins four string resources, as in "<premium> <one TB>
            // <storage>/<monthly>".
            binding.packageName.text =
                "${context.getString(R.string.get_premium)} ${context.getString(R.string.get_one_tb)} ${context.getString(R.string.storage)}/${
                    context.getString(R.string.monthly)
                }"
            // If firstPackage is null, the safe call yields null and the string template prints it
            // as the word null before "/monthly".
            binding.packagePrice.text =
                "${PurchaseConstants.firstPackage?.priceAmount}/${context.getString(R.string.monthly)}"
            val animation = AnimationUtils.loadAnimation(context, R.anim.shimmer_animation)
            binding.shimmerOverlay.visible()
            binding.shimmerOverlay.startAnimation(animation)
        } else binding.lySubscription.hide()
        // runBlocking holds the calling thread until both preference reads return, so the radios
        // can be set before the dialog shows. first() takes only the current value of the flow.
        runBlocking {
            doesValueExist = appPrefs.keyExists(Constants.DARK_MODE, Constants.BOOLEAN)
            isDarkMode = appPrefs.getBoolean(Constants.DARK_MODE).first()
        }
        // If no DARK_MODE key exists, system default is checked. If the stored value is true, dark
        // is checked. If it is false, light is checked. For example, a user who once chose light
        // has the key with false, so radioLight starts checked.
        if (!doesValueExist) {
            binding.radioSystemDefault.isChecked = true
            binding.radioLight.isChecked = false
            binding.radioDark.isChecked = false
        } else {
            if (isDarkMode) {
                binding.radioSystemDefault.isChecked = false
                binding.radioLight.isChecked = false
                binding.radioDark.isChecked = true
            } else {
                binding.radioSystemDefault.isChecked = false
                binding.radioLight.isChecked = true
                binding.radioDark.isChecked = false
            }
        }
        // The check-change listeners are attached only after the preselection above, so those
        // isChecked writes trigger no onSelect. Attaching them earlier would close the dialog as
        // soon as it opened.
        binding.lySubscription.setSafeOnClickListener {
            dialog.dismiss()
            subscriptionClicked()
        }
        // Each handler acts only when its radio becomes checked, so uncheck events are ignored.
        // Tapping the radio that is already checked changes nothing and fires nothing.
        binding.radioLight.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.shimmerOverlay.clearAnimation()
                binding.shimmerOverlay.hide()
                dialog.dismiss()
                onSelect(Constants.LIGHT)
            }
        }
        binding.radioDark.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.shimmerOverlay.clearAnimation()
                binding.shimmerOverlay.hide()
                dialog.dismiss()
                onSelect(Constants.DARK)
            }
        }
        binding.radioSystemDefault.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.shimmerOverlay.clearAnimation()
                binding.shimmerOverlay.hide()
                dialog.dismiss()
                onSelect(Constants.SYSTEM)
            }
        }
        // Close stops the shimmer and closes the dialog without calling onSelect or
        // subscriptionClicked.
        binding.ivCloseDialog.setOnClickListener {
            binding.shimmerOverlay.clearAnimation()
            binding.shimmerOverlay.hide()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Open settings calls the listener and then closes the dialog. Close closes it and calls
     * dismiss. The returned Dialog lets the caller close it as well.
     */
    fun storageNotReadyDialog(
        context: Context,
        listener: OpenSettingsDialogCallback,
        dismiss: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<LayoutStorageNotReadyBinding>(
            LayoutInflater.from(context),
            R.layout.layout_storage_not_ready, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            dismiss()
        }
        binding.btnOpenSettings.setOnClickListener {
            listener.onOpenSettingsClick()
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }

    /**
     * Unlike storageNotReadyDialog, this closes the dialog before calling the listener, returns
     * nothing, and has no callback for close.
     */
    fun notificationNotReadyDialog(
        context: Context,
        listener: OpenSettingsDialogCallback
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<NotificationNotAllowedBinding>(
            LayoutInflater.from(context),
            R.layout.notification_not_allowed, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnOpenSettings.setOnClickListener {
            dialog.dismiss()
            listener.onOpenSettingsClick()
        }
        dialog.show()
    }

    /**
     * This reuses the permission-detail layout and sets its title and description to the camera
     * texts. Only agreeing reaches the listener.
     */
    fun permissionCameraDialog(context: Context, listener: CameraPermissionDialogCallback) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogPermissionDetailBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_permission_detail, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.tvPermission.text = context.resources.getString(R.string.camera_permission)
        binding.tvDescription.text = context.resources.getString(R.string.camera_permission_detail)

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnOk.setOnClickListener {
            listener.onAgreeClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Learn runs onLearnBtnClick and then closes the dialog. Cancel only closes it.
     */
    fun encryptionDialog(
        context: Activity,
        onLearnBtnClick: () -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<DialogEncryptionDetailsBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_encryption_details, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        binding.cancelBtn.setOnClickListener { dialog.dismiss() }
        binding.learnBtn.setOnClickListener {
            onLearnBtnClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Lets the user pick the debug or release server setup. The chosen radio id is saved to
     * appPrefs, and on Done the NetworkUrls encryption and base URL fields are rewritten in
     * memory.
     */
    fun dialogDebug(
        context: Context,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<EnvironmentSelectDialogBinding>(
            LayoutInflater.from(context),
            R.layout.environment_select_dialog, null, false
        )
        dialog.setContentView(binding.root)
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // runBlocking waits for the stored id (0 when none) before the buttons are set, as the
        // theme dialog does.
        val saveCheckId = runBlocking { appPrefs.getInt(Constants.RADIO_CHECKED_ID).first() }
        // A stored value of 0 means no id was saved, so release is checked by default. Any nonzero
        // value is handed straight to the radio group as a view id.
        if (saveCheckId != 0) {
            binding.radioGroup.check(saveCheckId)
        } else {
            binding.radioGroup.check(R.id.rb_release)
        }
        // Done without a change applies the button shown as checked.
        checkId = binding.radioGroup.checkedRadioButtonId

        binding.ivCloseDialog.setOnClickListener {
            dialog.dismiss()
        }

        binding.radioGroup.setOnCheckedChangeListener { group, _ ->
            checkId = group.checkedRadioButtonId
        }

        binding.btnDone.setOnClickListener {
            // The save runs on a new IO-dispatcher scope and is not awaited. The URL switch below
            // happens at once and does not depend on the write finishing.
            CoroutineScope(Dispatchers.IO).launch { appPrefs.saveInt(Constants.RADIO_CHECKED_ID, checkId) }
            // Only the ids of rbDebug and rbRelease change the URLs. Any other id still gets saved
            // and the dialog still closes, but the URLs stay as they were.
            when (checkId) {
                binding.rbDebug.id -> {
                    NetworkUrls.ENCRYPTION_URL = NetworkUrls.DEV_ENCRYPTION_URL
                    NetworkUrls.BASE_URL = "https://api-dev.example/"
                    Snackbar.make(binding.root, "Dev Mode Selected", Snackbar.LENGTH_SHORT).show()
                }

                binding.rbRelease.id -> {
                    NetworkUrls.ENCRYPTION_URL = NetworkUrls.PROD_ENCRYPTION_URL
                    // The analytics event is posted only when release is applied, not for debug.
                    FirebaseEventsHelper.postAnalytic(Constants.org_base_url)
                    NetworkUrls.BASE_URL = "https://api.example/"
                    Snackbar.make(binding.root, "Release Mode Selected", Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /** A delete's progress over [root]: [text] in [label], and [done] hidden until the delete ends. */
    fun deleteProgressDialog(context: Context, root: View, label: TextView, done: View, text: String): Dialog =
        Dialog(context).apply {
            // The doc comment above covers the purpose. These steps are applied to the new Dialog
            // through apply, so unqualified calls target it.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            // root is used as given. A view that already has a parent cannot be added here,
            // because Android throws IllegalStateException.
            setContentView(root)
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            label.text = text
            // Because the dialog is not cancelable, the caller must later make done visible.
            // Otherwise the user has no way to close it.
            done.hide()
            // Inside apply, dismiss refers to this Dialog's own dismiss, so tapping done closes
            // the progress dialog.
            done.setOnClickListener { dismiss() }
            show()
        }
}
