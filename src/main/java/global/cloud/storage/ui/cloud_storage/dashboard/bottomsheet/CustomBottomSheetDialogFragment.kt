/*
 * Shows a bottom sheet menu in which the photos, videos, documents, audios, contacts and
 * subscription tiles pass taps to one OnBottomSheetItemClickedListener, and the close icon
 * dismisses the sheet. The view binding is created in onCreateView and filled and wired in
 * onViewCreated. It is released in onDestroyView after the shimmer stops, so each binding access
 * uses a null-safe call. The subscription card and its shimmer appear only when PurchaseConstants
 * reports no subscription and a first package is loaded.
 */
package global.cloud.storage.ui.cloud_storage.dashboard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.BottomSheetDialogBinding
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.OnBottomSheetItemClickedListener
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible

class CustomBottomSheetDialogFragment : BottomSheetDialogFragment() {
    var binding: BottomSheetDialogBinding? = null
    /**
     * This field is the only place the listener is kept, so it must be set through
     * setOnItemClickedListener before taps arrive; while it is null, tile taps do nothing.
     */
    private var listener: OnBottomSheetItemClickedListener? = null

    fun setOnItemClickedListener(listener: OnBottomSheetItemClickedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetDialogBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        FirebaseEventsHelper.postAnalytic(Constants.bottomsheet_created)
        // Both conditions must hold. A subscribed user or a missing firstPackage hides the card
        // instead, so the price text is built only when a package exists.
        if (!PurchaseConstants.isSubscribed && PurchaseConstants.firstPackage != null) {
            startShimmer()
            // This is a shared value in PurchaseConstants, set to 1 each time the subscription
            // card is shown.
            PurchaseConstants.counter = 1
            binding?.run {
                lySubscription.visible()
                // The text is built from four string resources: the first three are joined by
                // spaces, and a slash comes before the monthly label.
                packageName.text = "${getString(R.string.get_premium)} " +
                        "${getString(R.string.get_one_tb)} " +
                        "${getString(R.string.storage)}/${getString(R.string.monthly)}"
                packagePrice.text = "${PurchaseConstants.firstPackage?.priceAmount}/${getString(R.string.monthly)}"
            }
        } else {
            binding?.lySubscription?.hide()
        }

        binding?.apply {
            ivClose.setSafeOnClickListener {
                this@CustomBottomSheetDialogFragment.dismiss()
            }
            lySubscription.setSafeOnClickListener {
                listener?.onSubscriptionClicked()
            }
            cvImages.setSafeOnClickListener {
                listener?.onPhotosClicked()
            }
            cvVideos.setSafeOnClickListener {
                listener?.onVideosClicked()
            }
            cvDocuments.setSafeOnClickListener {
                listener?.onDocsClicked()
            }
            cvAudios.setSafeOnClickListener {
                listener?.onAudiosClicked()
            }
            cvContacts.setSafeOnClickListener {
                listener?.onContactsClicked()
            }
        }
    }

    /**
     * Makes the overlay visible and plays the shimmer animation on it. stopShimmer reverses both
     * steps, and onDestroyView calls it before the binding is dropped.
     */
    fun startShimmer() {
        val shimmerAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.shimmer_animation)
        binding?.shimmerOverlay?.visible()
        binding?.shimmerOverlay?.startAnimation(shimmerAnimation)
    }

    fun stopShimmer() {
        binding?.shimmerOverlay?.clearAnimation()
        binding?.shimmerOverlay?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopShimmer()
        // Dropping the binding means the fragment holds no views after they are destroyed; later
        // calls to startShimmer or stopShimmer then do nothing.
        binding = null
    }

    companion object {
        fun newInstance() = CustomBottomSheetDialogFragment()
    }
}
