/*
 * Concrete binding for cloud_image_fragment. It maps the inflated hierarchy into a fifteen-slot
 * array and forwards those slots to the base class's typed fields. Slot 0 is the root, slot 1
 * holds the included activity_toolbar layout whose binding lands in slot 2, and slots 3 to 14 come
 * from view IDs. Rebinding is tracked in mDirtyFlags: invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them together with the toolbar's state, and executeBindings clears them
 * and flushes the toolbar. The view model is only stored; nothing here reads it while binding.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public class CloudImageFragmentBindingImpl extends CloudImageFragmentBinding {

    /**
     * Sized to the fifteen slots. setIncludes(1, ...) records that the view in slot 1 contains one
     * include, named activity_toolbar, whose binding is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"activity_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_toolbar});
        // Maps each resource ID to the slot its view fills. For example, R.id.adNative goes to
        // slot 13, which the constructor passes as adNative.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_images, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
        sViewsWithIds.put(R.id.cl_buttons, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.tvCenter, 8);
        sViewsWithIds.put(R.id.btn_download, 9);
        sViewsWithIds.put(R.id.tvCenterDownload, 10);
        sViewsWithIds.put(R.id.pb_wait, 11);
        sViewsWithIds.put(R.id.lyBottomAd, 12);
        sViewsWithIds.put(R.id.adNative, 13);
        sViewsWithIds.put(R.id.nativeAdLoader, 14);
    }

    public CloudImageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, matching the single toolbar case in onFieldChange. The
     * casts must follow the base constructor's parameter order: slot 13 becomes adNative, slot 0
     * becomes frameLayout4, and slot 1 becomes lyTopContent.
     */
    private CloudImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (global.cloud.storage.databinding.ActivityToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 and 1 are absent from sViewsWithIds, so they were located by tag. Their tags are
        // reset once mapping is done.
        this.frameLayout4.setTag(null);
        this.lyTopContent.setTag(null);
        // Makes the toolbar binding a child of this one, so its pending work runs from
        // executeBindings.
        setContainedBinding(this.toolbar);
        // Associates this binding with root, so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with one nonzero flag, so hasPendingBindings reports
                // true until executeBindings clears it. The toolbar is invalidated as well before
                // a rebind is requested.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller learns the
        // variable doesn't belong to this layout.
        if (global.cloud.storage.BR.viewModel == variableId) {
            setViewModel((global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel ViewModel) {
        // Stores the reference for getViewModel without setting a dirty bit or requesting a
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the toolbar binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((global.cloud.storage.databinding.ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(global.cloud.storage.databinding.ActivityToolbarBinding Toolbar, int fieldId) {
        // BR._all is the catch-all change id, so any other field change of the toolbar is
        // ignored.
        if (fieldId == global.cloud.storage.BR._all) {
            synchronized(this) {
                    // Bit 0x1 records a toolbar change. It is or-ed in so that a pending 0x4 from
                    // invalidateAll survives.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar is flushed. A change that
            // arrives during the flush sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
