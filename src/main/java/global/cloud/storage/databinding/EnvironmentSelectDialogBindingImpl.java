/*
 * Holds the environment-choice dialog's views, a radio group with two buttons and a done button,
 * in the base binding's fields with one dirty bit and no data to bind. Seven view ids map to slots
 * 1 to 7 of an eight-entry array, slot 0 being the root. The private constructor casts the slots
 * in the base constructor's order and then calls invalidateAll. Which radio button is checked is
 * not tracked here.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Binds the views of environment_select_dialog by id.
 */
public class EnvironmentSelectDialogBindingImpl extends EnvironmentSelectDialogBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's slot in the bindings array; the root keeps slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cloud_heading, 1);
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rb_debug, 5);
        sViewsWithIds.put(R.id.rb_release, 6);
        sViewsWithIds.put(R.id.btn_done, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EnvironmentSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnvironmentSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. btn_done is slot 7, so bindings[7] goes first as the base
        // constructor's first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single full-invalid bit, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Requests a pass to clear the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while the flag is non-zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value without storing them.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here sets a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
