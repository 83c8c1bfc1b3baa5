/*
 * Connects the premium dialog layout to its views, with no data variables or observable fields.
 * The static table maps seventeen view ids to slots 1 to 17 of the array that mapBindings fills,
 * with slot 0 holding the root ConstraintLayout. The private constructor casts those slots and
 * passes them to the superclass in its parameter order, not in slot order. A dirty-flag word
 * guarded by this object's lock records pending work: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package global.cloud.storage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public class DialogPremiumBindingImpl extends DialogPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts, so sIncludes stays null and only this id table guides
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMain, 1);
        sViewsWithIds.put(R.id.ivTop, 2);
        sViewsWithIds.put(R.id.ivCloud, 3);
        sViewsWithIds.put(R.id.tv_permission, 4);
        sViewsWithIds.put(R.id.tv_permission_two, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.item_unlock, 7);
        sViewsWithIds.put(R.id.img_unlock, 8);
        sViewsWithIds.put(R.id.tvUnlockBasic, 9);
        sViewsWithIds.put(R.id.item_free_gb, 10);
        sViewsWithIds.put(R.id.img_free_gb, 11);
        sViewsWithIds.put(R.id.tvFreeGB, 12);
        sViewsWithIds.put(R.id.item_data_security, 13);
        sViewsWithIds.put(R.id.img_data, 14);
        sViewsWithIds.put(R.id.tvDataSecurity, 15);
        sViewsWithIds.put(R.id.cl_continue, 16);
        sViewsWithIds.put(R.id.tv_continue, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover the root at 0 plus the seventeen ids numbered 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects clContinue first, so bindings[16], the slot given to
        // R.id.cl_continue, leads; for example, tvUnlockBasic is last and takes bindings[9] from
        // R.id.tvUnlockBasic.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so a later
        // bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id while storing nothing, since the layout defines
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work here; with no variables there are no view
            // properties to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
