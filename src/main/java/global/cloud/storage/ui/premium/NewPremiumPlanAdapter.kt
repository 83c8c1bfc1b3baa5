/*
 * Shows premium plans in a RecyclerView, highlighting one selected plan and flagging purchased or
 * recommended ones. The full list is kept, and a filtered copy drives item count and binding;
 * filterPlans replaces that copy and lets DiffUtil dispatch the change. Selection is tracked by
 * product id, so a click stores the new id, rebinds every row and then reports the plan to the
 * caller. The initial selection and the initial filter both depend on
 * Constants.SHOW_EXPERIMENTAL_UI.
 */
package global.cloud.storage.ui.premium

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.premium.models.PremiumPlanModel
import global.cloud.storage.R
import global.cloud.storage.databinding.NewPurchaseItemBinding
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.invisible
import global.cloud.storage.utils.extensions.visible

class NewPremiumPlanAdapter(
    private var originalList: List<PremiumPlanModel>,
    private val context: Context,
    private var listOfPurchases: ArrayList<String>?,
    private val onClick: (PremiumPlanModel?) -> Unit
) : RecyclerView.Adapter<NewPremiumPlanAdapter.PremiumPlanAdapterHolder>() {

    var selectedPosition: Int = if(Constants.SHOW_EXPERIMENTAL_UI == 1) 5 else 0
    /**
     * The highlight follows this id, compared with each plan's productId in bindView, so the
     * default must equal a real product id for any row to start selected.
     */
    var selectedPackageId: String = if(Constants.SHOW_EXPERIMENTAL_UI == 1) "yearly_xpremium_subscription" else "classic_subscription"

    // Always a filtered copy
    private var filteredList: List<PremiumPlanModel> = originalList.filter {
        // Case-insensitive: with SHOW_EXPERIMENTAL_UI equal to 1 only names containing "Yearly"
        // are kept, otherwise only "Monthly"; plans with a null name are dropped.
        it.name?.contains(if(Constants.SHOW_EXPERIMENTAL_UI == 1) "Yearly" else "Monthly", true) == true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumPlanAdapterHolder {
        val itemLayoutBinding = NewPurchaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PremiumPlanAdapterHolder(itemLayoutBinding)
    }

    override fun onBindViewHolder(holder: PremiumPlanAdapterHolder, position: Int) {
        // Position indexes the filtered list, not originalList.
        bindView(holder, filteredList[position], position)
    }

    // =========================
    //  Filtering Logic
    // =========================
    fun filterPlans(predicate: (PremiumPlanModel) -> Boolean) {
        // Always filters originalList, not the current filtered list, so predicates don't stack
        // and the first call discards the initial Yearly or Monthly filter.
        val newList = originalList.filter(predicate)
        updateList(newList)
    }

    private fun updateList(newList: List<PremiumPlanModel>) {
        // The old list is captured before the swap because the callback compares old against new
        // after filteredList already holds the new one.
        val oldList = filteredList
        filteredList = newList

        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size

            // Rows with the same productId count as the same item; their contents are compared
            // with ==, and unequal models are rebound.
            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                oldList[oldPos].productId == newList[newPos].productId

            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                oldList[oldPos] == newList[newPos]

        }).dispatchUpdatesTo(this)
    }

    // =========================
    //  ViewHolder
    // =========================
    inner class PremiumPlanAdapterHolder(val premiumLayoutBinding: NewPurchaseItemBinding)
        : RecyclerView.ViewHolder(premiumLayoutBinding.root)

    private fun bindView(holder: PremiumPlanAdapterHolder, plan: PremiumPlanModel, position: Int) {
        val binding = holder.premiumLayoutBinding

        binding.tvPlanName.text = plan.name

        /**
         * "Classic" is checked before "Premium", and within Premium "5 TB" picks the larger tier;
         * names matching neither leave the recycled view's previous icon and storage text.
         */
        when {
            plan.name?.contains("Classic", true) == true -> {
                binding.ivPlan.setBackgroundResource(R.drawable.ic_classic)
                binding.tvPlanStorage.text = context.getString(R.string.get_500_gb)
            }

            plan.name?.contains("Premium", true) == true -> {
                when {
                    plan.name?.contains("5 TB", true) == true -> {
                        binding.ivPlan.setBackgroundResource(R.drawable.ic_ultra)
                        binding.tvPlanStorage.text = context.getString(R.string.get_five_tb)
                    }
                    else -> {
                        binding.ivPlan.setBackgroundResource(R.drawable.ic_premium_plan)
                        binding.tvPlanStorage.text = context.getString(R.string.get_one_tb)
                    }
                }
            }
        }

        /**
         * A plan with a null productId never matches the non-null selectedPackageId, so it is
         * never highlighted.
         */
        updateLayout(binding, holder, plan.productId == selectedPackageId)
        handlePurchasedState(binding, plan)

        /**
         * Clicking the selected plan does nothing; otherwise the selection moves, every row is
         * rebound so the old highlight clears, and then onClick gets the plan, with a null
         * productId stored as an empty id.
         */
        holder.itemView.setOnClickListener {
            if (selectedPackageId != plan.productId) {
                selectedPosition = position
                selectedPackageId = plan.productId ?: ""
                notifyDataSetChanged()
                onClick(plan)
            }
        }
    }

    private fun updateLayout(
        binding: NewPurchaseItemBinding,
        holder: PremiumPlanAdapterHolder,
        isSelected: Boolean
    ) {
        // Sets the view's selected state as well as the explicit colours below.
        holder.itemView.isSelected = isSelected

        val backgroundColor = if (isSelected) R.color.main_color else R.color.light_grey_bg
        val textColor = if (isSelected) R.color.white else R.color.black_and_white

        binding.mainLayout.background =
            ContextCompat.getDrawable(context, backgroundColor)

        binding.tvPlanName.setTextColor(
            ContextCompat.getColor(context, textColor)
        )
    }

    private fun handlePurchasedState(
        binding: NewPurchaseItemBinding,
        plan: PremiumPlanModel
    ) {
        // The plan is in a non-empty purchase list: purchased flag shown, recommended hidden. Some
        // other plan is purchased: purchased flag hidden, recommended flag left as it was. No
        // purchases (null or empty): only the two listed ids get the recommended flag.
        when {
            listOfPurchases?.isNotEmpty() == true &&
                    listOfPurchases?.contains(plan.productId) == true -> {

                binding.ivRecommendedFlag.invisible()
                binding.ivPurchasedFlag.visible()
            }

            listOfPurchases?.isNotEmpty() == true ->
                binding.ivPurchasedFlag.invisible()

            else -> {
                binding.ivPurchasedFlag.invisible()

                if (plan.productId == "deluxe_subscription" || plan.productId == "yearly_xpremium_subscription")
                    binding.ivRecommendedFlag.visible()
                else
                    binding.ivRecommendedFlag.invisible()
            }
        }
    }

    override fun getItemCount() = filteredList.size

    /**
     * Each item gets half the space on every side and the list is padded by the same half, so
     * items sit a full space apart and edges match; e.g. space 16 gives 8 per side, 16 between
     * items, and an odd 15 gives 7 by integer division.
     */
    class SpacesDecoration(space: Int) : RecyclerView.ItemDecoration() {

        private val halfSpace: Int = space / 2

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Padding is set only when the left padding differs, so it isn't reapplied on every
            // item; turning clipToPadding off lets items scroll through the padding.
            if (parent.paddingLeft != halfSpace) {
                parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace)
                parent.clipToPadding = false
            }
            outRect.set(halfSpace, halfSpace, halfSpace, halfSpace)
        }
    }
}
