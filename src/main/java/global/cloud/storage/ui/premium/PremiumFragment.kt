/*
 * Shows the subscription plan screen in one of two layouts, turns cached Play product details into
 * plan rows, and on Continue either starts a purchase through BillingManager or opens the Play
 * Store subscription page. onCreateView inflates one binding and keeps its root in activeBinding,
 * and later methods pick a layout by comparing activeBinding with each binding's root.
 * onViewCreated shows a progress dialog, creates BillingManager, wires that layout's back,
 * privacy, Continue and tab listeners, then setupSubscriptionRv builds rows; setupAdapter observes
 * subscription state, hides the dialog and lets setUpRV attach the adapter. A row tap stores its
 * plan key in selectedPlan, which picks both the header texts, through a fixed row index, and the
 * listIds entry that Continue buys. isSubscribed, isFromSplash, SELECTED_PLAN and counter are
 * properties of imported objects that this fragment writes, so their state is shared beyond it.
 */
package global.cloud.storage.ui.premium

import android.app.Activity
import android.app.Dialog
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

import com.android.premium.models.PackagesList
import com.android.premium.models.PremiumPlanModel
import com.android.premium.utils.BillingManager
import com.android.premium.utils.ConstantsSub.listIds
import com.android.premium.viewmodels.PremiumViewModel
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper.postAnalytic
import global.cloud.storage.databinding.ActivityPurchaseFirstBinding
import global.cloud.storage.databinding.PremiumFragmentBinding
import global.cloud.storage.shared_viewmodel.GetProfileSharedVM
import global.cloud.storage.ui.dialogs.ProgressBarFragment
import global.cloud.storage.utils.Constants.SELECTED_PLAN
import global.cloud.storage.utils.Constants.SHOW_EXPERIMENTAL_UI
import global.cloud.storage.utils.Constants.isFromSplash
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants.PACKAGE
import global.cloud.storage.utils.PurchaseConstants.PLAY_STORE_SUB
import global.cloud.storage.utils.PurchaseConstants.SKU
import global.cloud.storage.utils.PurchaseConstants.counter
import global.cloud.storage.utils.PurchaseConstants.isSubscribed
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.showSnackBar
import global.cloud.storage.utils.extensions.showSnackBarMessage

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * onDestroyView nulls the bindings, lists, adapter and billing manager, so any method that runs
 * after it sees null values and its ?. calls do nothing.
 */
@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment() {

    /**
     * Shown from onViewCreated and dismissed by hideProgressBar once the subscription observer
     * first emits.
     */
    @Inject
    lateinit var progressBarFragment: ProgressBarFragment

    /**
     * Kept so that tapping the privacy text again while a dialog is showing does not open a second
     * one; the dismiss callback passed to DialogUtils.privacyDialog resets it to null.
     */
    private var privacyDialog: Dialog? = null

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    /**
     * Starts as "classic_subscription", so Continue without any row tap takes the classic branch
     * and buys listIds[0]; it is reassigned only from the adapter's click callback, so it becomes
     * null only if that callback passes null.
     */
    private var selectedPlan: String? = "classic_subscription"

    /**
     * Only one of binding and bindingPremium is inflated for a given view; the other stays null,
     * so its root is null and never equals activeBinding.
     */
    var binding: ActivityPurchaseFirstBinding? = null
    var bindingPremium: PremiumFragmentBinding? = null
    /**
     * Root of whichever layout onCreateView inflated; comparisons against binding?.root and
     * bindingPremium?.root decide which layout code path runs.
     */
    var activeBinding: View? = null

    /**
     * Rows built from product details; the header updaters read fixed positions 0 to 5, and
     * setUpRV swaps positions 1 and 2 in this same list before those reads happen.
     */
    var listForAdapter: ArrayList<PremiumPlanModel>? = null
    private var adapter: PremiumPlanAdapter? = null
    /**
     * Product ids gathered from the user's purchases and handed to PremiumPlanAdapter together
     * with the rows.
     */
    var listOfPurchases: ArrayList<String>? = null

    private val TAG = "ActivityPurchase"

    /**
     * Assigned only on the fresh-creation path of onViewCreated; on the restored path it keeps its
     * default null, so every billingManager?. call is skipped there.
     */
    var billingManager: BillingManager? = null
    internal val premiumViewModel: PremiumViewModel by viewModels()
    internal val plansViewModel: PlansViewModel by viewModels()
    internal val getProfileSharedVM: GetProfileSharedVM by viewModels()

    /**
     * Enabled from construction (true) and registered with viewLifecycleOwner, so the back press
     * is handled here only while this view exists.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            postAnalytic("plans_activity_skipped")
            // From the splash screen the flag is cleared first and the home action is used instead
            // of popping; with the flag cleared, a later visit takes the popBackStack branch.
            if (isFromSplash) {
                isFromSplash = false
                // Use navigateSafely for the global action
                findNavController().navigateSafely(R.id.to_homeFromPremium)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         // Exactly one layout is inflated: SHOW_EXPERIMENTAL_UI equal to 1 gives
         // PremiumFragmentBinding, and any other value gives ActivityPurchaseFirstBinding.
         activeBinding = if (SHOW_EXPERIMENTAL_UI == 1) {
             bindingPremium = PremiumFragmentBinding.inflate(inflater, container, false)
            bindingPremium?.root
        } else {
            binding = ActivityPurchaseFirstBinding.inflate(inflater, container, false)
            binding?.root
        }
        return activeBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup is skipped when the fragment has no activity, because the billing manager,
        // network checks and dialogs all need the FragmentActivity.
        activity?.let {  fragmentActivity ->

            fragmentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

            // Resets the shared counter to 1 each time a view is created; nothing else in this
            // class reads it.
            counter = 1

            // Logs a different analytics event for each layout, chosen by matching the inflated
            // root.
            when (activeBinding) {
                binding?.root -> postAnalytic("plans_activ_new_implementation")
                bindingPremium?.root -> postAnalytic("premium_experiment_screen")
            }

             // The dialog stays up until the subscription observer in setupAdapter calls
             // hideProgressBar.
             showProgressBar()

            listForAdapter = arrayListOf()
            listOfPurchases = arrayListOf()

            // On restore only the observer is set up; because listForAdapter was just replaced
            // with an empty list, setUpRV builds the adapter over zero rows on this path.
            if (savedInstanceState != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    setupAdapter(fragmentActivity)
                }
            } else{


                // Fresh path: billing is set up, layout listeners are attached, and then rows are
                // built from whatever products are already cached.
                billingManager = BillingManager(fragmentActivity.application as HiltApplication)
                billingManager?.billingSetup(fragmentActivity, premiumViewModel)

                listForAdapter = arrayListOf()
                listOfPurchases = arrayListOf()
                // Listeners for the inflated layout are attached before any rows exist, so a tab
                // selected now only reaches the null adapter and does nothing.
                when (activeBinding) {
                    binding?.root -> setupUi(fragmentActivity)
                    bindingPremium?.root -> setupUiForExperimentalUi(fragmentActivity)
                }

               setupSubscriptionRv(fragmentActivity)

            }
        }
    }


    private fun showProgressBar() {
        progressBarFragment.show(childFragmentManager, "plans_progress_bar")
    }

    /**
     * Builds rows only when PackagesList already holds products; if it is null or empty the method
     * just calls billingSetup again and returns, so on that path no rows, header text or observer
     * are set up here.
     */
    fun setupSubscriptionRv(fragmentActivity: FragmentActivity) {

        if (PackagesList.listOfProducts.value.isNullOrEmpty()) {
            billingManager?.billingSetup(
                fragmentActivity,
                premiumViewModel
            )

        }

        else {
            for (product in PackagesList.listOfProducts.value.orEmpty()) {
                val title = product.title
                val planName = product.name
                val productId = product.productId
                val description = product.description
                // Price fields come from the first pricing phase of the first offer; ?. guards
                // only nulls, and first() throws NoSuchElementException on an empty offer or phase
                // list.
                val mPrice = product.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros.toString()
                // priceAmountMicros is in millionths of the currency unit, so 4990000 stands for
                // 4.99; a null chain makes mPrice the text "null", since toString on a null
                // receiver returns that.
                val localPrice = product.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
                val currencyCode = product.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode
                // Stores the product's toString output as the model's productDetails text.
                val originalJson = product.toString()

                val premiumPlanModel = PremiumPlanModel(
                    title = title,
                    name = planName,
                    productId = productId,
                    description = description,
                    price = mPrice,
                    priceAmount = localPrice,
                    currencyCode = currencyCode,
                    productDetails = originalJson,
                )
                // Adds the row only when listForAdapter exists and holds no row equal to it by
                // PremiumPlanModel.equals.
                if (listForAdapter != null && !listForAdapter!!.contains(
                        premiumPlanModel
                    )) {
                    listForAdapter?.add(premiumPlanModel)
                }
            }

            // The header starts with row 0's name and the 500 GB label, which matches the default
            // selectedPlan of "classic_subscription".
            if (activeBinding == binding?.root) {
                binding?.tvStorage?.text = getString(R.string.get_500_gb) + " " + getString(R.string.storage)
                binding?.tvPlanName?.text = listForAdapter?.get(0)?.name
            }
            else if (activeBinding == bindingPremium?.root) {
                bindingPremium?.tvStorage?.text = getString(R.string.get_500_gb) + " " + getString(R.string.storage)
                bindingPremium?.tvPlanName?.text = listForAdapter?.get(0)?.name
            }

            setupAdapter(fragmentActivity)
        }
    }

    /**
     * Called directly after rows are built, and through a coroutine on the restored path.
     */
    private fun setupAdapter(fragmentActivity: FragmentActivity) {
        // The view check matters on the restored path, where this runs from a coroutine and the
        // view may already be gone, and viewLifecycleOwner then could not be read.
        if (view == null) return
        // Each emission writes the shared isSubscribed before the texts are set, because the
        // header updaters and Continue handlers read that shared value rather than this emission.
        premiumViewModel.isSubscribedUsed().observe(viewLifecycleOwner) {
            isSubscribed = it
            if (isSubscribed) {
                // The else branch also covers the case where activeBinding matches neither root;
                // there bindingPremium is null and the text set is skipped.
                if (activeBinding == binding?.root) {
                    binding?.tvContinue?.text =
                        resources.getString(R.string.manage_subscription)
                } else {
                    bindingPremium?.tvContinue?.text =
                        resources.getString(R.string.manage_subscription)
                }

                // When subscribed, setUpRV runs only from inside this loop, so an empty or null
                // purchase list leaves the rows without an adapter while the progress dialog is
                // still hidden.
                premiumViewModel.listOfPurchases.value?.forEach {
                    val purchase = premiumViewModel.listOfPurchases.value?.get(0)
                    // lifecycleScope runs on the main-immediate dispatcher, and the observer is
                    // already on the main thread, so each block runs at once in loop order: the
                    // first purchase's products are added and setUpRV runs, then later purchases
                    // add theirs.
                    lifecycleScope.launch {
                        listOfPurchases?.addAll(it.products)
                        // Show the plans once, for the first purchase
                        if (it == purchase) {
                            setUpRV(fragmentActivity)
                        }
                    }
                }
                hideProgressBar()

            } else {
                hideProgressBar()
                if (activeBinding == binding?.root) {
                    binding?.tvContinue?.text =
                        getString(R.string.continue_with_monthly_classic)
                } else {
                    bindingPremium?.tvContinue?.text =
                        getString(R.string.yearly_premium_5tb)
                }
                // When not subscribed, the adapter is built right away with the empty purchase
                // list.
                setUpRV(fragmentActivity)
            }
        }
    }

    /**
     * Builds a new PremiumPlanAdapter over listForAdapter for the inflated layout and maps each
     * plan key from a row tap to the header updater for that layout.
     */
    fun setUpRV(fragmentActivity: FragmentActivity) {

       if (activeBinding == binding?.root) {

           // Rows are swapped in place: [A, B, C, D] becomes [A, C, B, D]; since each call swaps
           // the same list again, a second call restores [A, B, C, D], and the fixed indexes used
           // by the updaters follow whichever order is current.
           listForAdapter?.let { list ->
               // Swap item at index 1 with index 2
               if (list.size > 2) {
                   list.swapItems(1, 2)
               }

               // The callback stores the tapped key in selectedPlan before dispatching; an unknown
               // key still changes selectedPlan but leaves the header texts unchanged.
               adapter = PremiumPlanAdapter(
                    list,
                    fragmentActivity,
                    listOfPurchases
                ) {
                    Log.e(TAG, "setUpRV: $it")
                    selectedPlan = it
                    // Keys do not match updater names one to one: "yearly_premium_subscription"
                    // shows row 3, "yearly_xclassic_subscription" row 4 and
                    // "yearly_xpremium_subscription" row 5, the same positions Continue uses as
                    // listIds indexes.
                    when (it) {
                        "deluxe_subscription" -> deluxeMonthlyClicked()
                        "yearly_premium_subscription" -> yearlyClassicClicked()
                        "premium_subscription" -> premiumMonthlyClicked()
                        "classic_subscription" -> classicMonthlyClicked()
                        "yearly_xpremium_subscription" -> yearlyDeluxeClicked()
                        "yearly_xclassic_subscription" -> yearlyPremiumClicked()
                    }
                }

                binding?.rvPlan?.adapter = adapter
                // Each call attaches a fresh adapter and adds a SpacesDecoration(4) to the
                // RecyclerView.
                binding?.rvPlan?.addItemDecoration(NewPremiumPlanAdapter.SpacesDecoration(4))
           }

        } else {

           // Same steps as the branch above, for the experimental layout; it also runs when
           // activeBinding matches neither root, in which case bindingPremium is null and nothing
           // is attached.
           listForAdapter?.let { list ->
               // Swap item at index 1 with index 2
               if (list.size > 2) {
                   list.swapItems(1, 2)
               }

               adapter = PremiumPlanAdapter(
                    list,
                    fragmentActivity,
                    listOfPurchases
                ) {
                    Log.e(TAG, "setUpRV: $it")
                    selectedPlan = it
                    when (selectedPlan) {
                        "deluxe_subscription" -> deluxeMonthlyClickedExperimental()
                        "yearly_premium_subscription" -> yearlyClassicClickedExperimental()
                        "premium_subscription" -> premiumMonthlyClickedExperimental()
                        "classic_subscription" -> classicMonthlyClickedExperimental()
                        "yearly_xpremium_subscription" -> yearlyDeluxeClickedExperimental()
                        "yearly_xclassic_subscription" -> yearlyPremiumClickedExperimental()
                    }
                }

                bindingPremium?.rvPlan?.adapter = adapter
                bindingPremium?.rvPlan?.addItemDecoration(NewPremiumPlanAdapter.SpacesDecoration(4))
           }

        }
    }

    /**
     * Exchanges two positions in place; either index being at or past size throws
     * IndexOutOfBoundsException, which is why setUpRV checks size > 2 first.
     */
    private fun <T> MutableList<T>.swapItems(index1: Int, index2: Int) {
        val temp = this[index1]
        this[index1] = this[index2]
        this[index2] = temp
    }

    /**
     * Each header updater shows one row's name, a storage label and a Continue text, using the
     * shared isSubscribed to choose between a buy prompt and manage_subscription; this one reads
     * row 0.
     */
    private fun classicMonthlyClickedExperimental() {

        // get(0) on an empty list throws, while a null listForAdapter just sets a null text.
        bindingPremium?.tvPlanName?.text = listForAdapter?.get(0)?.name
        bindingPremium?.tvStorage?.text =
            getString(R.string.get_500_gb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            bindingPremium?.tvContinue?.text =
                getString(R.string.continue_with_monthly_classic)
        } else {
            bindingPremium?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun classicMonthlyClicked() {
        // Same as the experimental classic updater, written to the primary layout; a tap reaches
        // it only through the adapter created in setUpRV.
        binding?.tvPlanName?.text = listForAdapter?.get(0)?.name
        binding?.tvStorage?.text = getString(R.string.get_500_gb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            binding?.tvContinue?.text = getString(R.string.continue_with_monthly_classic)
        } else {
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun premiumMonthlyClicked() {
        // Row 1 here is the row that setUpRV's swap moved in, because the swap runs before any tap
        // can arrive.
        binding?.tvPlanName?.text = listForAdapter?.get(1)?.name
        binding?.tvStorage?.text = getString(R.string.get_one_tb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            binding?.tvContinue?.text = resources.getString(R.string.continue_with_monthly_premium)
        } else {
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun premiumMonthlyClickedExperimental() {

        bindingPremium?.tvPlanName?.text = listForAdapter?.get(1)?.name
        bindingPremium?.tvStorage?.text =
            getString(R.string.get_one_tb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            bindingPremium?.tvContinue?.text =
                resources.getString(R.string.continue_with_monthly_premium)
        } else {
            bindingPremium?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun deluxeMonthlyClicked() {
        // Row 2 needs at least three rows; with two rows get(2) throws IndexOutOfBoundsException.
        binding?.tvPlanName?.text = listForAdapter?.get(2)?.name
        binding?.tvStorage?.text =
            getString(R.string.get_five_tb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            binding?.tvContinue?.text =
                resources.getString(R.string.continue_with_monthly_premium_5tb)
        } else {
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun deluxeMonthlyClickedExperimental() {
        bindingPremium?.tvPlanName?.text = listForAdapter?.get(2)?.name
        bindingPremium?.tvStorage?.text =
            getString(R.string.get_five_tb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            bindingPremium?.tvContinue?.text =
                resources.getString(R.string.continue_with_monthly_premium_5tb)
        } else {
            bindingPremium?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }


    private fun yearlyClassicClicked() {

        // Yearly updaters read rows 3 to 5, so a list of four products makes row 4 and row 5 reads
        // throw.
        binding?.tvPlanName?.text = listForAdapter?.get(3)?.name
        binding?.tvStorage?.text = getString(R.string.get_500_gb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            binding?.tvContinue?.text =
                resources.getString(R.string.continue_with_yearly_classic)
        } else {
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun yearlyClassicClickedExperimental() {
        bindingPremium?.tvPlanName?.text = listForAdapter?.get(3)?.name
        bindingPremium?.tvStorage?.text =
             getString(R.string.get_500_gb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            bindingPremium?.tvContinue?.text =
                resources.getString(R.string.continue_with_yearly_classic)
        } else {
            bindingPremium?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun yearlyPremiumClicked() {
        // Reached for the key "yearly_xclassic_subscription", whose Continue branch buys
        // listIds[4].
        binding?.tvPlanName?.text = listForAdapter?.get(4)?.name
        binding?.tvStorage?.text = getString(R.string.get_one_tb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            binding?.tvContinue?.text =
                resources.getString(R.string.continue_with_yearly_premium)
        } else {
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun yearlyPremiumClickedExperimental() {

        bindingPremium?.tvPlanName?.text = listForAdapter?.get(4)?.name
        bindingPremium?.tvStorage?.text =
             getString(R.string.get_one_tb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            bindingPremium?.tvContinue?.text =
                resources.getString(R.string.continue_with_yearly_premium)
        } else {
            bindingPremium?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun yearlyDeluxeClicked() {
        // Reached for the key "yearly_xpremium_subscription", whose Continue branch buys
        // listIds[5].
        binding?.tvPlanName?.text = listForAdapter?.get(5)?.name
        binding?.tvStorage?.text = getString(R.string.get_five_tb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            binding?.tvContinue?.text = resources.getString(R.string.continue_with_yearly_premium_5tb)
        } else {
            binding?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }

    private fun yearlyDeluxeClickedExperimental() {

        bindingPremium?.tvPlanName?.text = listForAdapter?.get(5)?.name
        bindingPremium?.tvStorage?.text =
             getString(R.string.get_five_tb) + " " + getString(R.string.storage)
        if (!isSubscribed) {
            bindingPremium?.tvContinue?.text =
                resources.getString(R.string.continue_with_yearly_premium_5tb)
        } else {
            bindingPremium?.tvContinue?.text = resources.getString(R.string.manage_subscription)
        }
    }


    /**
     * Primary layout tabs: position 0 keeps plans whose name contains "Monthly" and position 1
     * keeps those with "Yearly", both ignoring case; a plan with a null name fails both tests, and
     * other positions or reselecting do nothing.
     */
    private fun configureTabs() {
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
              when (tab?.position) {
                0 -> adapter?.filterPlans { plan -> plan.name?.contains("Monthly", true) == true }
                1 -> adapter?.filterPlans { plan -> plan.name?.contains("Yearly", true) == true }
              }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * The experimental layout reverses the mapping: position 0 filters to "Yearly" plans and
     * position 1 to "Monthly" plans.
     */
    private fun configureTabsExperimental() {

        bindingPremium?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    1 -> adapter?.filterPlans { plan -> plan.name?.contains("Monthly", true) == true }
                    0 -> adapter?.filterPlans { plan -> plan.name?.contains("Yearly", true) == true }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }


    /**
     * Wires the back, privacy and Continue controls of the experimental layout; it is called only
     * on the fresh-creation path.
     */
    fun setupUiForExperimentalUi(fragmentActivity: FragmentActivity){

        configureTabsExperimental()

        /** Back button click */
        bindingPremium?.backBtn?.setOnClickListener {
            postAnalytic("plans_activity_skipped")
            if (isFromSplash) {
                isFromSplash = false
                findNavController().navigateSafely(R.id.to_homeFromPremium)
            } else {
                findNavController().popBackStack()
            }
        }

        bindingPremium?.txtPrivacy?.setSafeOnClickListener {
            // With no network the dialog is not created and a snackbar is shown on mainLayout
            // instead.
            if (fragmentActivity.isNetworkAvailable()) {
                if (privacyDialog == null || privacyDialog?.isShowing == false) {
                    privacyDialog =
                        DialogUtils.privacyDialog(fragmentActivity) {
                            privacyDialog = null
                        }
                }
            } else {
                bindingPremium?.mainLayout?.let { layout ->
                    fragmentActivity.showSnackBarMessage(
                        layout,
                        resources.getString(R.string.please_check_your_network)
                    )
                }
            }
        }

        /** Continue button click */
        bindingPremium?.btnContinue?.setSafeOnClickListener {
            // Each key maps to a listIds index (classic 0, premium 1, deluxe 2, yearly_premium 3,
            // yearly_xclassic 4, yearly_xpremium 5); not subscribed starts the purchase,
            // subscribed opens the Play Store page for that key.
            when (selectedPlan) {
                "classic_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty()) {
                            postAnalytic("plans_experiment_monthly")
                            // SELECTED_PLAN is written to the shared value before setPurchaseFlow
                            // is called, so it already holds this key when the flow starts.
                            SELECTED_PLAN = "classic_subscription"
                            billingManager?.setPurchaseFlow(listIds[0])
                        }
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                              "classic_subscription"
                        )
                    }
                }
                "premium_subscription" -> {
                    if (!isSubscribed) {
                        // In this branch the size test wraps only postAnalytic; SELECTED_PLAN and
                        // setPurchaseFlow(listIds[1]) run whenever the user is not subscribed.
                        if (listIds.isNotEmpty() && listIds.size > 1) {
                            postAnalytic("plans_experiment_premium")
                        }
                        SELECTED_PLAN = "premium_subscription"
                        billingManager?.setPurchaseFlow(listIds[1])
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                            "premium_subscription"
                        )
                    }
                }
                "deluxe_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty() && listIds.size > 2) {
                            postAnalytic("plansexperiment_yearly")
                        }
                        SELECTED_PLAN = "deluxe_subscription"
                        billingManager?.setPurchaseFlow(listIds[2])
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                            "deluxe_subscription"
                        )
                    }
                }
                "yearly_xclassic_subscription" -> {
                    if (!isSubscribed) {
                        // Here isNotEmpty gates the analytics event, SELECTED_PLAN and the
                        // purchase together.
                        if (listIds.isNotEmpty()) {
                            postAnalytic("plans_expr_yearly_premium")
                            SELECTED_PLAN = "yearly_xclassic_subscription"
                            billingManager?.setPurchaseFlow(listIds[4])
                        }
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                            "yearly_xclassic_subscription"
                        )
                    }
                }
                "yearly_premium_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty() && listIds.size > 3) {
                            postAnalytic("plans_experiment_yearly1tb")
                        }
                        SELECTED_PLAN = "yearly_premium_subscription"
                        billingManager?.setPurchaseFlow(listIds[3])
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                            "yearly_premium_subscription"
                        )
                    }
                }
                "yearly_xpremium_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty()) {
                            postAnalytic("plans_exp_yrly_deluxe")
                            SELECTED_PLAN = "yearly_xpremium_subscription"
                            billingManager?.setPurchaseFlow(listIds[5])
                        }
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                            "yearly_xpremium_subscription"
                        )
                    }
                }
                // Shows the "please select a plan" snackbar when selectedPlan is null.
                null -> {
                    bindingPremium?.root?.showSnackBar(getString(R.string.please_select_a_plan))
                }
            }
        }
    }

    /**
     * Primary layout counterpart of setupUiForExperimentalUi, with its own analytics event names
     * and the same key-to-index mapping for Continue.
     */
    fun setupUi(fragmentActivity: FragmentActivity) {

        configureTabs()

        /** Back button click */
        binding?.backBtn?.setOnClickListener {
            postAnalytic("plans_activity_skipped")
            if (isFromSplash) {
                isFromSplash = false
                // Use navigateSafely for the global action
                findNavController().navigateSafely(R.id.to_homeFromPremium)
            } else {
                findNavController().popBackStack()
            }
        }

        binding?.txtPrivacy?.setSafeOnClickListener {
            if (fragmentActivity.isNetworkAvailable()) {
                if (privacyDialog == null || privacyDialog?.isShowing == false) {
                    privacyDialog =
                        DialogUtils.privacyDialog(fragmentActivity) {
                            privacyDialog = null
                        }
                }
            } else {
                binding?.mainLayout?.let { layout ->
                    fragmentActivity.showSnackBarMessage(
                        layout,
                        resources.getString(R.string.please_check_your_network)
                    )
                }
            }
        }

        /** Continue button click */
        binding?.btnContinue?.setSafeOnClickListener {
            // Same branches as the experimental handler: the subscribed check picks between buying
            // listIds at the key's index and opening the subscription page.
            when (selectedPlan) {
                "classic_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty()) {
                            postAnalytic("plans_activitynew_monthly")
                            SELECTED_PLAN = "classic_subscription"
                            billingManager?.setPurchaseFlow(listIds[0])
                        }
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                           "classic_subscription"
                        )
                    }
                }
                "premium_subscription" -> {
                    if (!isSubscribed) {
                        // As in the experimental handler, the size check gates only the analytics
                        // event, not the purchase call.
                        if (listIds.isNotEmpty() && listIds.size > 1) {
                            postAnalytic("plans_activitynew_premium")

                        }
                        SELECTED_PLAN = "premium_subscription"
                        billingManager?.setPurchaseFlow(listIds[1])
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                             "premium_subscription"
                        )
                    }
                }
                "deluxe_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty() && listIds.size > 2) {
                            postAnalytic("plans_activitynew_yearly")
                        }
                        SELECTED_PLAN = "deluxe_subscription"
                        billingManager?.setPurchaseFlow(listIds[2])
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                           "deluxe_subscription"
                        )
                    }
                }
                "yearly_xclassic_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty()) {
                            postAnalytic("plans_actnew_yearly_premium")
                            SELECTED_PLAN = "yearly_xclassic_subscription"
                            billingManager?.setPurchaseFlow(listIds[4])
                        }
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                              "yearly_xclassic_subscription"
                        )
                    }
                }
                "yearly_premium_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty() && listIds.size > 3) {
                            postAnalytic("plans_actinew_yearly1tb")
                        }
                        SELECTED_PLAN = "yearly_premium_subscription"
                        billingManager?.setPurchaseFlow(listIds[3])
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                           "yearly_premium_subscription"
                        )
                    }
                }
                "yearly_xpremium_subscription" -> {
                    if (!isSubscribed) {
                        if (listIds.isNotEmpty()) {
                            postAnalytic("plans_actnew_yrly_deluxe")
                            SELECTED_PLAN = "yearly_xpremium_subscription"
                            billingManager?.setPurchaseFlow(listIds[5])
                        }
                    } else {
                        unsubscribeSubscription(
                            fragmentActivity,
                              "yearly_xpremium_subscription"
                        )
                    }
                }
                null -> {
                    binding?.root?.showSnackBar(getString(R.string.please_select_a_plan))
                }
            }
        }
    }

    /** Opens the Play Store subscription page for the given product */
    private fun unsubscribeSubscription(activity: Activity, sku: String) {
        // The target URI is built by joining PLAY_STORE_SUB, PACKAGE, the app's package name, SKU
        // and the plan key, in that order.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(
                PLAY_STORE_SUB + PACKAGE +
                        activity.packageName + SKU + sku
            )
            // startActivity throws ActivityNotFoundException when nothing can handle the intent;
            // the catch logs it, and the analytics event is not posted because it comes after this
            // call.
            activity.startActivity(intent)
            postAnalytic("unsubscribe_flow_started")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideProgressBar() {
        // The shown check lets callers such as every observer emission call this repeatedly
        // without dismissing a dialog that is not showing.
        if (progressBarFragment.shown) {
            progressBarFragment.dismiss()
        }
    }

    /**
     * Drops every view-bound reference so that the adapter, lists and dialog are not kept after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        binding = null
        bindingPremium = null
        adapter = null
        listForAdapter = null
        listOfPurchases = null
        billingManager = null
        privacyDialog = null
        // Observers are removed before super.onDestroyView, while viewLifecycleOwner can still be
        // read.
        premiumViewModel.isSubscribedUsed().removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

}
