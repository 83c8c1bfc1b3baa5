/*
 * Holds the feedback screen's views and one included toolbar binding, passing invalidation,
 * lifecycle owner and rebinding on to that toolbar. The static tables put the root in slot 0, the
 * toolbar include in slot 1 and seven views in slots 2 to 8. Two flag bits track state: 0x1 is set
 * when the toolbar reports that all its fields changed, and 0x2 means everything is invalid.
 * executeBindings clears both and then runs the toolbar's own pending bindings.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Binds the views of feedback_layout by id.
 */
public class FeedbackLayoutBindingImpl extends FeedbackLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the include is declared under slot 0, the root, and its binding lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_toolbar});
        sViewsWithIds = new SparseIntArray();
        // View slots start at 2 because 0 is the root and 1 is the toolbar include.
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tv_question, 3);
        sViewsWithIds.put(R.id.tags, 4);
        sViewsWithIds.put(R.id.tv_details, 5);
        sViewsWithIds.put(R.id.feedbackEditText, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
    }

    public FeedbackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the IncludedLayouts size, so the include's slot fits in the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed field, the toolbar, known to onFieldChange as local field 0.
        // The root from slot 0 fills clMain, so no separate root field is kept.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (global.cloud.storage.databinding.ActivityToolbarBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root was found through its tag, which is cleared now that mapping is done.
        this.clMain.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalid bit, one above the toolbar's 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the next pass redraws it as well.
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
        // Work is pending if either this binding or the toolbar still has dirty flags.
        if (toolbar.hasPendingBindings()) {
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
        // Passed on so the toolbar observes under the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only one declared by the count of 1; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((global.cloud.storage.databinding.ActivityToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(global.cloud.storage.databinding.ActivityToolbarBinding Toolbar, int fieldId) {
        // Only a change of all fields (BR._all) dirties this binding; any single-field change
        // returns false and leaves the flags as they are.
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
            // Flags are cleared before the nested call, so a change raised during the toolbar's
            // pass sets fresh flags instead of being lost.
            mDirtyFlags = 0;
        }
        // Makes the toolbar run its pending bindings now, inside this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
