/*
 * Wires the profile_fragment tree to its binding, including an included activity_toolbar layout
 * whose own binding is nested here. mapBindings fills 19 slots from the id table and the include
 * entry. The constructor hands them to the base class, registers the toolbar as observed field 0
 * and schedules a first pass. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and pass the same call on to the toolbar.
 * onFieldChange raises a flag when the toolbar reports a change.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Binds the views of profile_fragment by id. It stores the viewModel variable; no expression reads it.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count. setIncludes records one include directly under slot 0, the
        // root; its binding fills slot 1 and is built from R.layout.activity_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 2);
        sViewsWithIds.put(R.id.fl_name, 3);
        sViewsWithIds.put(R.id.iv_user, 4);
        sViewsWithIds.put(R.id.pbProgileImage, 5);
        sViewsWithIds.put(R.id.iv_edit_image, 6);
        sViewsWithIds.put(R.id.ll_userPackage, 7);
        sViewsWithIds.put(R.id.tvUserPackage, 8);
        sViewsWithIds.put(R.id.tv_mode, 9);
        sViewsWithIds.put(R.id.cl_fullname, 10);
        sViewsWithIds.put(R.id.et_full_name, 11);
        sViewsWithIds.put(R.id.iv_edit, 12);
        sViewsWithIds.put(R.id.cl_email, 13);
        sViewsWithIds.put(R.id.tv_email, 14);
        sViewsWithIds.put(R.id.fl_email, 15);
        sViewsWithIds.put(R.id.et_email, 16);
        sViewsWithIds.put(R.id.btn_proceed, 17);
        sViewsWithIds.put(R.id.pb_wait, 18);
    }

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed fields, with the toolbar as field 0.
        // The views follow the base constructor's order, each cast from its slot. For example,
        // btn_proceed from slot 17 comes first, and the toolbar binding from slot 1 is fourth from
        // last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (global.cloud.storage.databinding.ActivityToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // frameLayout4 is the root from slot 0. Its layout tag is cleared before setRootTag
        // records this binding on it.
        this.frameLayout4.setTag(null);
        // Registers the included binding as observed field 0, so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means everything is stale; 0x1 is the bit that toolbar changes set.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes it.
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
        // Pending work inside the included toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (global.cloud.storage.BR.viewModel == variableId) {
            setViewModel((global.cloud.storage.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable global.cloud.storage.ui.profile.ProfileViewModel ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((global.cloud.storage.databinding.ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(global.cloud.storage.databinding.ActivityToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) from the toolbar sets bit 0x1 and returns true;
        // any other field id returns false.
        if (fieldId == global.cloud.storage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
