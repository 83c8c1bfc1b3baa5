/*
 * The concrete binding for the image selection layout: it finds the views by position in static
 * tables, stores them through the parent constructor, and tracks two included bindings. A long of
 * dirty flags, guarded by synchronized blocks, records what needs rebinding: bit 0 and bit 1 for
 * the two includes, and bit 2 for a full invalidation. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass their work on to both included bindings. No variables are stored
 * here, so executeBindings only clears the flags and runs the nested bindings.
 */
package global.cloud.storage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public class ImageSelectionFragmentBindingImpl extends ImageSelectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the number of binding slots: slot 0 for the root, slots 1 and 2 for the two
        // includes, and slots 3 to 9 for views with IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit directly under slot 0, the root, and fill slots 1 and 2, matching the
        // casts to LayoutSelectAllBinding and PermissionNotGrantedViewBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_select_all", "permission_not_granted_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_select_all,
                R.layout.permission_not_granted_view});
        // Maps each view ID to its slot; for example R.id.tv_no_data goes to slot 9, which the
        // constructor casts to TextView for tvNoData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvFolderName, 4);
        sViewsWithIds.put(R.id.pb_wait, 5);
        sViewsWithIds.put(R.id.rv_folders, 6);
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.ivNoData, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
    }

    public ImageSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries from the root using the two tables above, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImageSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, one per include, matching localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (global.cloud.storage.databinding.LayoutSelectAllBinding) bindings[1]
            , (global.cloud.storage.databinding.PermissionNotGrantedViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so a later lookup of
        // the binding from the root view finds this instance.
        this.frameLayout4.setTag(null);
        // Registering each include as a contained binding links it to this one, so its bindings
        // can be run from this binding's pass.
        setContainedBinding(this.include);
        setContainedBinding(this.includeLayoutPermissions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: any include bits are dropped and only bit 2 (0x4)
                // remains, because both includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includeLayoutPermissions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each include, so a pending change
            // anywhere makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutPermissions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable ID and ignores the value, because nothing in this class reads
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeLayoutPermissions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 belongs to includeLayoutPermissions and 1 to include, which sets bit 0
        // (0x1) and bit 1 (0x2) of mDirtyFlags respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutPermissions((global.cloud.storage.databinding.PermissionNotGrantedViewBinding) object, fieldId);
            case 1 :
                return onChangeInclude((global.cloud.storage.databinding.LayoutSelectAllBinding) object, fieldId);
        }
        return false;
    }
    // BR._all signals a change of the whole included binding
    private boolean onChangeIncludeLayoutPermissions(global.cloud.storage.databinding.PermissionNotGrantedViewBinding IncludeLayoutPermissions, int fieldId) {
        // Only a change to the whole included binding marks it dirty; any other fieldId returns
        // false and leaves the flags unchanged.
        if (fieldId == global.cloud.storage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during execution sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of both includes in the same order they were registered in the
        // constructor.
        executeBindingsOn(include);
        executeBindingsOn(includeLayoutPermissions);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4,
     * and executeBindings later resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutPermissions
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
}
