/*
 * A RecyclerView adapter that turns a list of PremiumPlanModel into plan rows.
 * Constants.SHOW_EXPERIMENTAL_UI is read once, when the adapter is built. It decides which row
 * layout is inflated, which plan starts selected and which plans are shown first. filteredList
 * holds the rows on screen, and filterPlans replaces it from originalList. On each bind,
 * selectedPackageId and listOfPurchases set the row's selection icon and flags.
 */
package global.cloud.storage.ui.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.premium.models.PremiumPlanModel
import global.cloud.storage.R
import global.cloud.storage.databinding.PurchaseProductItemBinding
import global.cloud.storage.databinding.PurchaseProductItemExperimentalBinding
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.invisible
import global.cloud.storage.utils.extensions.visible

/**
 * The plan rows of PremiumFragment, in the classic or the experimental row layout. A tap on a plan
 * other than the selected one selects it and hands its product id to onClick.
 */
class PremiumPlanAdapter(
    private val originalList: List<PremiumPlanModel>,
    private val context: Context,
    private val listOfPurchases: ArrayList<String>?,
    private val onClick: (String?) -> Unit
) : RecyclerView.Adapter<PremiumPlanAdapter.PlanHolder>() {

    /**
     * Captured at construction, so changing the constant later does not switch the layout or the
     * defaults of an existing adapter.
     */
    private val experimental = Constants.SHOW_EXPERIMENTAL_UI == 1
    /**
     * Public so the host can read the chosen product id. Only a tap in onBindViewHolder's listener
     * changes it here.
     */
    var selectedPackageId: String = if (experimental) "yearly_xpremium_subscription" else "classic_subscription"

    /**
     * Example: in classic mode, names "Monthly Basic" and "Yearly Basic" leave only the first row,
     * because the match ignores case. A plan with a null name is always left out.
     */
    private var filteredList: List<PremiumPlanModel> = originalList.filter {
        it.name?.contains(if (experimental) "Yearly" else "Monthly", true) == true
    }

    /**
     * Holds the same six views from either binding, so onBindViewHolder need not know which layout
     * was inflated.
     */
    class PlanHolder(
        root: View,
        val packageName: TextView,
        val packagePrice: TextView,
        val packageDuration: TextView,
        val ivSelectionIcon: ImageView,
        val ivPurchasedFlag: View,
        val ivRecommendedFlag: View
    ) : RecyclerView.ViewHolder(root)

    /**
     * viewType is ignored; every row uses the layout that experimental picks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (experimental) {
            PurchaseProductItemExperimentalBinding.inflate(inflater, parent, false).run {
                PlanHolder(root, packageName, packagePrice, packageDuration, ivSelectionIcon, ivPurchasedFlag, ivRecommendedFlag)
            }
        } else {
            PurchaseProductItemBinding.inflate(inflater, parent, false).run {
                PlanHolder(root, packageName, packagePrice, packageDuration, ivSelectionIcon, ivPurchasedFlag, ivRecommendedFlag)
            }
        }
    }

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val plan = filteredList[position]
        holder.packageName.text = plan.name
        holder.packagePrice.text = plan.priceAmount
        // If the name contains "Yearly" in any case, the row shows per_year. Any other name,
        // including null, shows per_month.
        holder.packageDuration.text = context.getString(
            if (plan.name?.contains("Yearly", true) == true) R.string.per_year else R.string.per_month
        )
        // A plan with a null productId never counts as selected, because selectedPackageId cannot
        // be null.
        val isSelected = plan.productId == selectedPackageId
        holder.itemView.isSelected = isSelected
        holder.ivSelectionIcon.setImageResource(if (isSelected) R.drawable.ic_select else R.drawable.ic_unselect)
        // A bought plan shows the purchased flag; with no purchases the 5 TB plans are recommended.
        when {
            listOfPurchases?.contains(plan.productId) == true -> {
                holder.ivRecommendedFlag.invisible()
                holder.ivPurchasedFlag.visible()
            }
            // Once anything has been bought, plans that were not bought show neither flag.
            listOfPurchases?.isNotEmpty() == true -> {
                holder.ivRecommendedFlag.invisible()
                holder.ivPurchasedFlag.invisible()
            }
            else -> {
                // Reached when listOfPurchases is null or empty; both cases count as no purchases.
                holder.ivPurchasedFlag.invisible()
                if (plan.productId == "deluxe_subscription" || plan.productId == "yearly_xpremium_subscription")
                    holder.ivRecommendedFlag.visible()
                else
                    holder.ivRecommendedFlag.invisible()
            }
        }
        // The listener is replaced on every bind, so it always captures the plan now bound at this
        // position.
        holder.itemView.setOnClickListener {
            // Tapping the plan that is already selected does nothing, so onClick fires only when
            // the selection changes.
            if (selectedPackageId != plan.productId) {
                // A null productId is stored as an empty string, while onClick below still
                // receives the raw null.
                selectedPackageId = plan.productId ?: ""
                // Rebinding every row is what moves the selected icon from the old plan to the new
                // one.
                notifyDataSetChanged()
                onClick(plan.productId)
            }
        }
    }

    override fun getItemCount() = filteredList.size

    /** Shows the plans of originalList that match, in place of the rows shown. */
    fun filterPlans(predicate: (PremiumPlanModel) -> Boolean) {
        // Always filters the full originalList, so filters do not stack. A second call can bring
        // back plans that the first one hid.
        filteredList = originalList.filter(predicate)
        notifyDataSetChanged()
    }
}
