/*
 * Concrete binding for duplicate_delete_progress_layout that maps the inflated tree into a 7-slot
 * array and hands typed slots to the parent constructor. The layout has no included layouts and
 * nothing observed, so the dirty bitmask uses a single bit. invalidateAll sets that bit and
 * executeBindings clears it, with nothing else evaluated in between.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public class DuplicateDeleteProgressLayoutBindingImpl extends DuplicateDeleteProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only looks up the ids in the table below.
        sIncludes = null;
        // Ids fill slots 1 to 6; slot 0 is the root, which is kept in rootView below rather than
        // exposed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvMain, 1);
        sViewsWithIds.put(R.id.tv_deleted_successfully, 2);
        sViewsWithIds.put(R.id.textTrashMsg, 3);
        sViewsWithIds.put(R.id.lav_progress, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.ivHide, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public DuplicateDeleteProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DuplicateDeleteProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view that the mapping step read.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and asks for a first binding pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass; after it, hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
