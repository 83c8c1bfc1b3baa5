/*
 * Maps the audio picker layout's views and two included layouts into a ten-slot array, then
 * coordinates the two child bindings with its own dirty flags. A child change reported with
 * BR._all sets bit 0x1 for the permission notice or 0x2 for the select-all bar, and invalidateAll
 * sets 0x4. The instance lock guards every flag access. executeBindings clears the flags and then
 * runs pending bindings on both children. invalidateAll, hasPendingBindings and setLifecycleOwner
 * likewise pass through to the children.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public class AudioSelectionFragmentBindingImpl extends AudioSelectionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 and 2 hold the layouts included inside the view at index 0,
        // and 3–9 hold the views with the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"layout_select_all", "permission_not_granted_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_select_all, R.layout.permission_not_granted_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvFolderName, 4);
        sViewsWithIds.put(R.id.pb_wait, 5);
        sViewsWithIds.put(R.id.rv_folders, 6);
        sViewsWithIds.put(R.id.rv_audios, 7);
        sViewsWithIds.put(R.id.ivNoData, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
    }

    public AudioSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array. For the includes it stores child bindings rather
        // than views, which is why slots 1 and 2 are cast to binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AudioSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (global.cloud.storage.databinding.LayoutSelectAllBinding) bindings[1]
            , (global.cloud.storage.databinding.PermissionNotGrantedViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // These calls link each child to this binding, so that the child's rebind requests are
        // handled through this one.
        setContainedBinding(this.include);
        setContainedBinding(this.includeLayoutPermissions);
        this.mainView.setTag(null);
        setRootTag(root);
        // This runs after the flags initializer, so the flags become 0x4 and both children are
        // invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated outside the lock, after this binding's own flags are set.
        include.invalidateAll();
        includeLayoutPermissions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a parent with clear flags still reports true
        // while an include is dirty.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutPermissions.hasPendingBindings()) {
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
        includeLayoutPermissions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change on local field 1 with fieldId BR._all sets bit 0x2 and returns true.
        // Any other fieldId, or any local field id other than 0 and 1, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutPermissions((global.cloud.storage.databinding.PermissionNotGrantedViewBinding) object, fieldId);
            case 1 :
                return onChangeInclude((global.cloud.storage.databinding.LayoutSelectAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutPermissions(global.cloud.storage.databinding.PermissionNotGrantedViewBinding IncludeLayoutPermissions, int fieldId) {
        // Only BR._all marks this binding dirty. Other field ids return false and leave the
        // flags unchanged.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the children run, so a change that arrives while they
        // execute sets a bit that stays pending.
        executeBindingsOn(include);
        executeBindingsOn(includeLayoutPermissions);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
