/*
 * Shows the subscription plans screen and starts a purchase or opens subscription management for
 * the chosen plan. It creates a BillingManager, turns the products held in PackagesList into
 * PremiumPlanModel rows, and shows them in a three-column grid that a Monthly/Yearly tab filters.
 * Tapping a plan stores it as the selection and rewrites the name, price, storage and button texts
 * for it. The continue button then starts the purchase flow for that plan's entry in
 * ConstantsSub.listIds, or opens the Play Store subscription page when
 * PurchaseConstants.isSubscribed is true. The grid is built only after
 * premiumViewModel.isSubscribedUsed() emits, and that emission also hides the progress dialog.
 */
package global.cloud.storage.ui.premium

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.android.premium.models.PackagesList
import com.android.premium.models.PremiumPlanModel
import com.android.premium.navigators.AcknowledgeResponseListener
import com.android.premium.utils.BillingManager
import com.android.premium.utils.ConstantsSub
import com.android.premium.viewmodels.PremiumViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.FragmentNewPremiumBinding
import global.cloud.storage.shared_viewmodel.GetProfileSharedVM
import global.cloud.storage.ui.dialogs.ProgressBarFragment
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.showSnackBar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewPremiumFragment : Hilt_NewPremiumFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy. Every access goes through a safe call, so any
     * UI write made after it is cleared does nothing.
     */
    internal var binding: FragmentNewPremiumBinding? = null

    @Inject
    lateinit var progressBarFragment: ProgressBarFragment

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    /**
     * Built in onViewCreated from the application cast to AcknowledgeResponseListener. setupUi
     * uses it for purchase flows, and setupSubscriptionRv uses it to rerun billing setup when no
     * products are loaded yet.
     */
    var billingManager: BillingManager? = null
    private var adapter: NewPremiumPlanAdapter? = null
    /**
     * Plans in product order with duplicates skipped. The per-plan header methods read fixed
     * positions 0 to 5 of this list, and setUpRV swaps positions 1 and 2 in place before handing
     * the same list to the adapter.
     */
    var listForAdapter: ArrayList<PremiumPlanModel>? = null
    internal val premiumViewModel by viewModels<PremiumViewModel>()
    private val TAG = "ActivityPurchase"
    /**
     * Product ids taken from the user's purchases, each added once, and passed to the adapter
     * alongside the plans.
     */
    var listOfPurchases: ArrayList<String>? = null
    /**
     * Starts as the first plan in setupSubscriptionRv and is replaced on each tap in the grid. The
     * continue button branches on its productId and shows a snackbar while it is null.
     */
    private var selectedPlan: PremiumPlanModel? = null
    internal val plansViewModel: PlansViewModel by viewModels()
    internal val getProfileSharedVM: GetProfileSharedVM by viewModels()

    /**
     * Enabled from creation and registered against the view lifecycle owner, so it is removed with
     * the view. It follows the same rule as the back button in setupUi.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            FirebaseEventsHelper.postAnalytic("plans_activity_skipped")
            // The flag is cleared before navigating home, so a later back press from this screen
            // pops the back stack instead.
            if (Constants.isFromSplash) {
                Constants.isFromSplash = false
                findNavController().navigateSafely(R.id.to_homeFromPremium)
            } else
                findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewPremiumBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun showProgressBar() {
        progressBarFragment.show(childFragmentManager, "plans_progress_bar")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no host activity, none of the billing or UI setup runs.
        val activity = activity ?: return
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        PurchaseConstants.counter = 1
        FirebaseEventsHelper.postAnalytic("plans_new_ui_implementation")
        // The dialog stays up until the subscription observer in setupAdapter fires. If the
        // product list is empty, setupSubscriptionRv never reaches setupAdapter, so the dialog is
        // not hidden here.
        showProgressBar()
        listForAdapter = ArrayList()
        listOfPurchases = ArrayList()
        if (savedInstanceState != null) {
            // Rebuilds billing and the plan screen after the fragment is recreated
            lifecycleScope.launch(Dispatchers.Main) {
                billingManager = BillingManager(activity.application as AcknowledgeResponseListener)
                billingManager?.billingSetup(activity, premiumViewModel)
                setupUi(activity)
                setupSubscriptionRv(activity)
            }
        } else {
            // On a first creation the same setup runs directly rather than inside a coroutine.
            billingManager = BillingManager(activity.application as AcknowledgeResponseListener)
            billingManager?.billingSetup(activity, premiumViewModel)
            listForAdapter = ArrayList()
            listOfPurchases = ArrayList()
            setupUi(activity)
            setupSubscriptionRv(activity)
        }
    }


    /**
     * Tab 0 keeps plans whose name contains "Monthly" and tab 1 keeps those containing "Yearly",
     * ignoring case. A plan with a null name matches neither tab. The listener is added before tab
     * 0 is selected, so the selection runs the filter. During onViewCreated the adapter is not
     * built yet, so that first filter call does nothing.
     */
    private fun configureTabs() {
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: return
                when (position) {
                    0 -> {
                        adapter?.filterPlans { plan ->
                            plan.name?.contains("Monthly", ignoreCase = true) == true
                        }
                    }

                    1 -> {
                        adapter?.filterPlans { plan ->
                            plan.name?.contains("Yearly", ignoreCase = true) == true
                        }
                    }
                }
            }

            // Required by the listener interface; only a new selection changes the filter.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding?.tabLayout?.getTabAt(0)?.select()
    }


    // Opens the Play Store subscription page so the user can manage the given subscription
    private fun unsubscribeSubscription(activity: Activity, sku: String) {
        // Any exception, such as no activity being able to handle the intent, is caught and
        // printed. In that case the analytics event below is not posted.
        try {
            val packageName = activity.packageName
            Intent().apply {
                action = Intent.ACTION_VIEW
                // The Play Store link is put together from the shared constants, this app's
                // package name and the given sku.
                data = Uri.parse(PurchaseConstants.PLAY_STORE_SUB + PurchaseConstants.PACKAGE + packageName + PurchaseConstants.SKU + sku)
            }.also { activity.startActivity(it) }
            FirebaseEventsHelper.postAnalytic("unsubscribe_flow_started")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wires the tabs, the back button and the continue button. It needs the activity only to open
     * the subscription page for users who are already subscribed.
     */
    internal fun setupUi(activity: FragmentActivity) {
        configureTabs()
        binding?.backBtn?.setOnClickListener {
            FirebaseEventsHelper.postAnalytic("plans_activity_skipped")
            if (Constants.isFromSplash) {
                Constants.isFromSplash = false
                findNavController().navigate(R.id.to_homeFromPremium)
            } else
                findNavController().popBackStack()
        }

        binding?.btnContinue?.setSafeOnClickListener {
            if (selectedPlan != null) {
                // Each productId maps to a fixed index in ConstantsSub.listIds: classic 0, premium
                // 1, deluxe 2, yearly_premium 3, yearly_xclassic 4, yearly_xpremium 5. For
                // example, premium_subscription for a user who is not subscribed records the plan
                // in Constants.SELECTED_PLAN and starts the flow with listIds[1].
                when (selectedPlan?.productId) {

                    "classic_subscription" -> {
                        if (!PurchaseConstants.isSubscribed) {
                            if (!ConstantsSub.listIds.isEmpty()) {
                                FirebaseEventsHelper.postAnalytic("plans_activitynew_monthly")
                                // The chosen product id is written to the shared Constants before
                                // the purchase flow starts.
                                Constants.SELECTED_PLAN = "classic_subscription"
                                billingManager?.setPurchaseFlow(ConstantsSub.listIds[0])
                            }
                        } else {
                            unsubscribeSubscription(activity, "classic_subscription")
                        }

                    }

                    "premium_subscription" -> {
                        if (!PurchaseConstants.isSubscribed) {
                            if (!ConstantsSub.listIds.isEmpty() && ConstantsSub.listIds.size > 1) {
                                FirebaseEventsHelper.postAnalytic("plans_activitynew_premium")
                            }
                            Constants.SELECTED_PLAN = "premium_subscription"
                            billingManager?.setPurchaseFlow(ConstantsSub.listIds[1])
                        } else {
                            unsubscribeSubscription(activity, "premium_subscription")
                        }
                    }

                    "deluxe_subscription" -> {
                        if (!PurchaseConstants.isSubscribed) {
                            if (!ConstantsSub.listIds.isEmpty() && ConstantsSub.listIds.size > 2) {
                                FirebaseEventsHelper.postAnalytic("plans_activitynew_yearly")
                            }
                            Constants.SELECTED_PLAN = "deluxe_subscription"
                            billingManager?.setPurchaseFlow(ConstantsSub.listIds[2])
                        } else {
                            unsubscribeSubscription(activity, "deluxe_subscription")
                        }
                    }

                    "yearly_premium_subscription" -> {
                        if (!PurchaseConstants.isSubscribed) {
                            if (!ConstantsSub.listIds.isEmpty() && ConstantsSub.listIds.size > 3) {
                                FirebaseEventsHelper.postAnalytic("plans_actinew_yearly1tb")
                            }
                            Constants.SELECTED_PLAN = "yearly_premium_subscription"
                            billingManager?.setPurchaseFlow(ConstantsSub.listIds[3])
                        } else {
                            unsubscribeSubscription(activity, "yearly_premium_subscription")
                        }
                    }

                    "yearly_xclassic_subscription" -> {
                        if (!PurchaseConstants.isSubscribed) {
                            if (!ConstantsSub.listIds.isEmpty()) {
                                FirebaseEventsHelper.postAnalytic("plans_actnew_yearly_premium")
                                Constants.SELECTED_PLAN = "yearly_xclassic_subscription"
                                billingManager?.setPurchaseFlow(ConstantsSub.listIds[4])
                            }
                        } else {
                            unsubscribeSubscription(activity, "yearly_xclassic_subscription")
                        }
                    }

                    "yearly_xpremium_subscription" -> {
                        if (!PurchaseConstants.isSubscribed) {
                            if (!ConstantsSub.listIds.isEmpty()) {
                                FirebaseEventsHelper.postAnalytic("plans_actnew_yrly_deluxe")
                                Constants.SELECTED_PLAN = "yearly_xpremium_subscription"
                                billingManager?.setPurchaseFlow(ConstantsSub.listIds[5])
                            }
                        } else {
                            unsubscribeSubscription(activity, "yearly_xpremium_subscription")
                        }
                    }
                }

            } else {
                // selectedPlan is null only if the product list was empty when setupSubscriptionRv
                // ran and no plan has been tapped since.
                binding?.root?.showSnackBar(getString(R.string.please_select_a_plan))
            }
        }
    }

    /**
     * With no products loaded, this reruns billing setup and builds nothing. Otherwise each
     * product becomes a PremiumPlanModel, with prices taken from the first pricing phase of its
     * first offer. When the offers are null, priceAmountMicros is null and toString gives the text
     * "null". A value of 1990000 becomes "1990000".
     */
    internal fun setupSubscriptionRv(activity: FragmentActivity) {
        if (PackagesList.listOfProducts.value.isNullOrEmpty()) {
            billingManager?.billingSetup(activity, premiumViewModel)
        } else {
            PackagesList.listOfProducts.value?.forEach { sku ->
                val productDetailsModel = PremiumPlanModel(
                    sku.title,
                    sku.name,
                    sku.productId,
                    sku.description,
                    sku.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros.toString(),
                    sku.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice,
                    sku.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode,
                    sku.toString()
                )

                // contains relies on PremiumPlanModel's equals, so a model equal to one already in
                // the list is not added again on a repeated call.
                if (listForAdapter?.contains(productDetailsModel) == false) {
                    listForAdapter?.add(productDetailsModel)
                }
            }
            // The header starts on the first plan. It uses the same texts as
            // classicMonthlyClicked, except that the price and its period are joined by a space
            // rather than a newline.
            binding?.tvStorage?.text = getString(R.string.get_500_gb) + " " + getString(R.string.storage)
            binding?.tvPlanName?.text = listForAdapter?.get(0)?.name
            binding?.tvContinue?.text = getString(R.string.continue_with_monthly_classic)
            binding?.tvPrice?.text = listForAdapter?.get(0)?.priceAmount + " " + getString(R.string.per_month)
            // The first plan is preselected so that continue works without a tap.
            selectedPlan = listForAdapter?.get(0)
            setupAdapter(activity)
        }
    }

    /**
     * viewLifecycleOwner throws when there is no view, so the early return avoids observing before
     * the view exists or after it is gone. Each emission stores the flag in PurchaseConstants,
     * where the header methods and the continue button read it, and then builds the grid.
     */
    private fun setupAdapter(activity: FragmentActivity) {
        if (view == null) return
        premiumViewModel.isSubscribedUsed().observe(viewLifecycleOwner) { isSubscribed ->
            PurchaseConstants.isSubscribed = isSubscribed
            if (isSubscribed) {
                binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
                // lifecycleScope runs on the main dispatcher, so each launched block adds its
                // purchase's product ids in list order. For purchases A and B, A's ids are added
                // and the grid is built, and then B's ids are added.
                premiumViewModel.listOfPurchases.value?.forEach { purchase ->
                    val firstPurchase = premiumViewModel.listOfPurchases.value?.get(0)
                    // Records the purchased products and shows the plans once for the first purchase
                    lifecycleScope.launch {
                        purchase.products.forEach { productId ->
                            if (listOfPurchases?.contains(productId) == false) {
                                listOfPurchases?.add(productId)
                            }
                        }
                        // Only the purchase equal to element 0 triggers setUpRV, so each emission
                        // builds the grid once rather than once per purchase.
                        if (purchase == firstPurchase) {
                            setUpRV(activity)
                        }
                    }
                }
                // This runs for every subscribed emission. If the purchase list is null or empty,
                // the dialog still closes but no grid is built in this branch.
                hideProgressBar()
            } else {
                hideProgressBar()
                binding?.tvContinue?.text = getString(R.string.continue_with_monthly_classic)
                setUpRV(activity)
            }
        }
    }

    /**
     * When there are more than two plans, positions 1 and 2 are swapped in place. Each call swaps
     * them again, so two calls restore the original order.
     */
    internal fun setUpRV(activity: FragmentActivity) {
        listForAdapter?.let {
            if (it.size > 2) {
                it.swapItems(1, 2)
            }
            // The tap callback stores the selection and rewrites the header for the plan's
            // productId. For example, yearly_premium_subscription goes to yearlyClassicClicked,
            // which reads position 3.
            adapter = NewPremiumPlanAdapter(it, activity, listOfPurchases) { selectedPlanModel ->
                Log.e(TAG, "setUpRV: $selectedPlanModel")
                selectedPlan = selectedPlanModel
                when (selectedPlanModel?.productId) {
                    "classic_subscription" -> classicMonthlyClicked()
                    "premium_subscription" -> premiumMonthlyClicked()
                    "deluxe_subscription" -> deluxeMonthlyClicked()
                    "yearly_premium_subscription" -> yearlyClassicClicked()
                    "yearly_xclassic_subscription" -> yearlyPremiumClicked()
                    "yearly_xpremium_subscription" -> yearlyDeluxeClicked()
                }
            }
            // Three columns per row, with SpacesDecoration(4) spacing the cells.
            binding?.rvPlan?.layoutManager = GridLayoutManager(context, 3)
            binding?.rvPlan?.adapter = adapter
            binding?.rvPlan?.addItemDecoration(NewPremiumPlanAdapter.SpacesDecoration(4))
        }
    }

    /**
     * The ?. guards only against a null list; get(5) still needs at least six plans. The price is
     * followed by a newline and the yearly period text, and the button offers manage subscription
     * when the user is already subscribed.
     */
    private fun yearlyDeluxeClicked() {
        binding?.tvPlanName?.text = listForAdapter?.get(5)?.name
        binding?.tvPrice?.text = listForAdapter?.get(5)?.priceAmount + "\n" + getString(R.string.per_year)
        binding?.tvStorage?.text = getString(R.string.get_five_tb) + " " + getString(R.string.storage)
        if (!PurchaseConstants.isSubscribed)
            binding?.tvContinue?.text = resources.getString(R.string.continue_with_yearly_premium_5tb)
        else
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
    }

    /**
     * Reads position 4 and uses the get_one_tb storage text with the yearly period.
     */
    private fun yearlyPremiumClicked() {
        binding?.tvPlanName?.text = listForAdapter?.get(4)?.name
        binding?.tvPrice?.text = listForAdapter?.get(4)?.priceAmount + "\n" + getString(R.string.per_year)
        binding?.tvStorage?.text = getString(R.string.get_one_tb) + " " + getString(R.string.storage)
        if (!PurchaseConstants.isSubscribed)
            binding?.tvContinue?.text = resources.getString(R.string.continue_with_yearly_premium)
        else
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
    }

    /**
     * Reads position 0 and matches the default header set in setupSubscriptionRv, except for the
     * newline before the period text.
     */
    private fun classicMonthlyClicked() {
        binding?.tvPlanName?.text = listForAdapter?.get(0)?.name
        binding?.tvStorage?.text = getString(R.string.get_500_gb) + " " + getString(R.string.storage)
        binding?.tvPrice?.text = listForAdapter?.get(0)?.priceAmount + "\n" + getString(R.string.per_month)
        if (!PurchaseConstants.isSubscribed)
            binding?.tvContinue?.text = getString(R.string.continue_with_monthly_classic)
        else
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
    }

    /**
     * Reads position 2, after any swap done in setUpRV, and uses the get_five_tb storage text with
     * the monthly period.
     */
    private fun deluxeMonthlyClicked() {
        binding?.tvPlanName?.text = listForAdapter?.get(2)?.name
        binding?.tvPrice?.text = listForAdapter?.get(2)?.priceAmount + "\n" + getString(R.string.per_month)
        binding?.tvStorage?.text = getString(R.string.get_five_tb) + " " + getString(R.string.storage)
        if (!PurchaseConstants.isSubscribed)
            binding?.tvContinue?.text = resources.getString(R.string.continue_with_monthly_premium_5tb)
        else
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
    }

    /**
     * Reads position 1, after any swap done in setUpRV, and uses the get_one_tb storage text with
     * the monthly period.
     */
    private fun premiumMonthlyClicked() {
        binding?.tvPlanName?.text = listForAdapter?.get(1)?.name
        binding?.tvPrice?.text = listForAdapter?.get(1)?.priceAmount + "\n" + getString(R.string.per_month)
        binding?.tvStorage?.text = getString(R.string.get_one_tb) + " " + getString(R.string.storage)
        if (!PurchaseConstants.isSubscribed)
            binding?.tvContinue?.text = resources.getString(R.string.continue_with_monthly_premium)
        else
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
    }

    /**
     * Reads position 3 and uses the get_500_gb storage text with the yearly period.
     */
    private fun yearlyClassicClicked() {
        binding?.tvPlanName?.text = listForAdapter?.get(3)?.name
        binding?.tvPrice?.text = listForAdapter?.get(3)?.priceAmount + "\n" + getString(R.string.per_year)
        binding?.tvStorage?.text = getString(R.string.get_500_gb) + " " + getString(R.string.storage)
        if (!PurchaseConstants.isSubscribed)
            binding?.tvContinue?.text = resources.getString(R.string.continue_with_yearly_classic)
        else binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
    }


    /**
     * Swaps in place through a temporary value, so both indices must be within the list. For
     * example, [a, b, c] with (1, 2) becomes [a, c, b].
     */
    private fun <T> MutableList<T>.swapItems(index1: Int, index2: Int) {
        val item = this[index1]
        this[index1] = this[index2]
        this[index2] = item
    }

    /**
     * Dismisses only when the dialog's shown flag is set, so every emission of the subscription
     * observer can call this.
     */
    private fun hideProgressBar() {
        if (progressBarFragment.shown) progressBarFragment.dismiss()
    }

    /**
     * Clears the binding so that later accesses through binding?. become no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
