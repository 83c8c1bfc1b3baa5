/*
 * Concrete binding for contacts_selection_fragment. mapBindings fills a seven-slot array: slot 0
 * is the root ConstraintLayout, slots 1 and 2 are the bindings of the two layouts included
 * directly in it, and slots 3 to 6 are views found by ID. mDirtyFlags uses 0x1 for
 * nopermissionView changes, 0x2 for include changes and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each carry their work
 * to both included bindings, always include first.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public class ContactsSelectionFragmentBindingImpl extends ContactsSelectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under slot 0. Their bindings take slots 1 and 2 in the order
        // the layout names are listed.
        sIncludes.setIncludes(0, 
            new String[] {"layout_select_all", "no_permission"},
            new int[] {1, 2},
            new int[] {R.layout.layout_select_all, R.layout.no_permission});
        // Only the four plain views are found by ID: slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_contacts, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
        sViewsWithIds.put(R.id.pb_wait, 6);
    }

    public ContactsSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactsSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two cases in onFieldChange. For example,
        // slot 2 becomes nopermissionView and slot 3 becomes rvContacts.
        super(bindingComponent, root, 2
            , (global.cloud.storage.databinding.LayoutSelectAllBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (global.cloud.storage.databinding.NoPermissionBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.include);
        // mainView is slot 0 and is not in sViewsWithIds, so it was located by tag. That tag is
        // reset now that mapping is done.
        this.mainView.setTag(null);
        setContainedBinding(this.nopermissionView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4, so hasPendingBindings stays true until
                // executeBindings runs. Both included bindings are invalidated before the rebind
                // request.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        nopermissionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding having pending work counts, even when this binding's own flags
        // are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (nopermissionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        nopermissionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is nopermissionView and 1 is include, the reverse of their slot order in
        // sIncludes. Any other id reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeNopermissionView((global.cloud.storage.databinding.NoPermissionBinding) object, fieldId);
            case 1 :
                return onChangeInclude((global.cloud.storage.databinding.LayoutSelectAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNopermissionView(global.cloud.storage.databinding.NoPermissionBinding NopermissionView, int fieldId) {
        // BR._all is the catch-all change id; other field changes are ignored.
        if (fieldId == global.cloud.storage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the catch-all BR._all change marks include dirty, by setting bit 0x2. Other field ids
     * return false.
     */
    private boolean onChangeInclude(global.cloud.storage.databinding.LayoutSelectAllBinding Include, int fieldId) {
        if (fieldId == global.cloud.storage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the included bindings are flushed. A change that
            // arrives during the flush sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(nopermissionView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
