/*
 * Concrete binding for docs_selection_fragment that maps the inflated tree into a fixed array and
 * hands typed slots to the parent constructor. Slot 0 is the root layout, slots 1 and 2 hold the
 * bindings of two included layouts, and slots 3 to 9 hold views found by id. A long bitmask,
 * mDirtyFlags, records what needs rebinding and is always read or written while synchronized on
 * this: bit 0 and bit 1 stand for the two included bindings, and bit 2 for a full invalidate.
 * invalidateAll and the change callbacks set bits, while executeBindings clears them and then runs
 * the included bindings. hasPendingBindings reports its own bits together with the children's
 * state.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.BR;
import global.cloud.storage.R;

public class DocsSelectionFragmentBindingImpl extends DocsSelectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; setIncludes on index 0 says both included layouts sit inside the
        // root view and land in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_select_all", "permission_not_granted_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_select_all,
                R.layout.permission_not_granted_view});
        // Each id maps to the slot its view is stored in; ids missing from this table are not
        // looked up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvFolderName, 4);
        sViewsWithIds.put(R.id.pb_wait, 5);
        sViewsWithIds.put(R.id.rv_folders, 6);
        sViewsWithIds.put(R.id.rv_docs, 7);
        sViewsWithIds.put(R.id.ivNoData, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
    }

    public DocsSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array from the two tables above before the
        // private constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DocsSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two included bindings, which onFieldChange later
        // receives as ids 0 and 1.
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
        // Clears the tag on the root view that the mapping step read.
        this.mainView.setTag(null);
        // Registers each included binding as contained in this one.
        setContainedBinding(this.include);
        setContainedBinding(this.includeLayoutPermissions);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Field initializers ran right after super returned, so this replaces the all-ones
        // starting flags with just the full-invalidate bit 0x4 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well; otherwise a full rebind here would leave the
        // included layouts stale.
        include.invalidateAll();
        includeLayoutPermissions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then asks each included binding, so one pending
            // child makes the whole tree report pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they run under the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeLayoutPermissions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is includeLayoutPermissions and sets bit 0x1; id 1 is include and sets bit 0x2; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutPermissions((global.cloud.storage.databinding.PermissionNotGrantedViewBinding) object, fieldId);
            case 1 :
                return onChangeInclude((global.cloud.storage.databinding.LayoutSelectAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutPermissions(global.cloud.storage.databinding.PermissionNotGrantedViewBinding IncludeLayoutPermissions, int fieldId) {
        // Only a change to every property (BR._all) sets the bit and returns true; a change to a
        // single named property is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(global.cloud.storage.databinding.LayoutSelectAllBinding Include, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are cleared before the children run, so a change that arrives during the
            // pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; the pass only pushes pending work into the
        // included bindings, include first and then includeLayoutPermissions.
        executeBindingsOn(include);
        executeBindingsOn(includeLayoutPermissions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutPermissions
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
}
