/*
 * Holds the cloud folder gallery screen's views and three included bindings: a toolbar, a main
 * button and a permission-not-granted view. It keeps them in step by forwarding invalidation,
 * pending checks, lifecycle owner and binding passes to each of them. The static tables place the
 * root in slot 0, a top container in slot 1 that holds the toolbar at slot 2, the root's two
 * includes at slots 3 and 4, and plain views in slots 5 to 11. Four flag bits record state: 0x1,
 * 0x2 and 0x4 for the three includes, 0x8 for the whole layout. Observed field ids 0, 1 and 2
 * stand for the fetch-failure view, the button and the toolbar, in that order.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Binds the views of folder_gallery_cloud_fragment by id.
 */
public class FolderGalleryCloudFragmentBindingImpl extends FolderGalleryCloudFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, one per entry in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar include sits inside the view in slot 1 (lyTopContent), and its binding goes
        // to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_toolbar});
        // The root in slot 0 holds two includes, whose bindings take slots 3 and 4 in the order of
        // the names.
        sIncludes.setIncludes(0, 
            new String[] {"main_button", "permission_not_granted_view"},
            new int[] {3, 4},
            new int[] {R.layout.main_button, R.layout.permission_not_granted_view});
        // Plain views fill slots 5 to 11, after every slot used by the root and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_videos, 5);
        sViewsWithIds.put(R.id.lyBottomAd, 6);
        sViewsWithIds.put(R.id.nativeAdLoader, 7);
        sViewsWithIds.put(R.id.adNative, 8);
        sViewsWithIds.put(R.id.pb_wait, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FolderGalleryCloudFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the IncludedLayouts size, so every slot from 0 to 11 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FolderGalleryCloudFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, one per include. Casts follow the base constructor's order: adNative
        // from slot 8 first, then the button binding from slot 3 and the permission view from slot
        // 4.
        super(bindingComponent, root, 3
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[8]
            , (global.cloud.storage.databinding.MainButtonBinding) bindings[3]
            , (global.cloud.storage.databinding.PermissionNotGrantedViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (global.cloud.storage.databinding.ActivityToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both the root and the top container were found by tag, so both tags are cleared.
        this.mboundView0.setTag(null);
        this.lyTopContent.setTag(null);
        // Each include gets this binding as its container, so their rebind requests go through
        // this one; the three calls can run in any order.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.includeButton);
        setContainedBinding(this.includeLayoutFetchFailure);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalid bit, above the three per-include bits.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so one call here redraws the whole tree.
        toolbar.invalidateAll();
        includeButton.invalidateAll();
        includeLayoutFetchFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clear; the first include with pending
        // work ends the check with true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutFetchFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so all three includes observe under the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeButton.setLifecycleOwner(lifecycleOwner);
        includeLayoutFetchFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids are 0 for the fetch-failure view, 1 for the button and 2 for the toolbar; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutFetchFailure((global.cloud.storage.databinding.PermissionNotGrantedViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeButton((global.cloud.storage.databinding.MainButtonBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((global.cloud.storage.databinding.ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutFetchFailure(global.cloud.storage.databinding.PermissionNotGrantedViewBinding IncludeLayoutFetchFailure, int fieldId) {
        // Only BR._all sets the fetch-failure bit 0x1; a single-field change returns false and
        // leaves the flags as they are.
        if (fieldId == global.cloud.storage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeButton(global.cloud.storage.databinding.MainButtonBinding IncludeButton, int fieldId) {
        // BR._all sets the button bit 0x2; anything else is ignored.
        if (fieldId == global.cloud.storage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(global.cloud.storage.databinding.ActivityToolbarBinding Toolbar, int fieldId) {
        // BR._all sets the toolbar bit 0x4; anything else is ignored.
        if (fieldId == global.cloud.storage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so changes raised while the includes run set fresh bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in this pass: toolbar, then button, then
        // fetch-failure view.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeButton);
        executeBindingsOn(includeLayoutFetchFailure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
