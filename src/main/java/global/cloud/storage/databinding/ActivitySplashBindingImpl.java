/*
 * Binds the splash screen layout's views to fields and tracks whether a rebind is pending. A
 * static table maps six view ids to slots 1–6 of the array that mapBindings fills, and slot 0
 * holds the root ConstraintLayout. The private constructor passes those slots to the parent in its
 * own argument order. Dirty flags are guarded by the instance lock: invalidateAll sets them,
 * hasPendingBindings reads them, and executeBindings clears them without writing any view
 * property.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that id. The constructor reads the same indices, so the two must change together.
        sViewsWithIds.put(R.id.ivSplash, 1);
        sViewsWithIds.put(R.id.tvTop, 2);
        sViewsWithIds.put(R.id.tvCenter, 3);
        sViewsWithIds.put(R.id.tvBottom, 4);
        sViewsWithIds.put(R.id.btn_proceed, 5);
        sViewsWithIds.put(R.id.pb_ad_loading, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: slot 0 for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange returning false for
        // every id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the all-ones start value is replaced by
        // 0x2 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // viewModel is the only variable accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (global.cloud.storage.BR.viewModel == variableId) {
            setViewModel((global.cloud.storage.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable global.cloud.storage.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call overwrites it with 0x2, and
     * executeBindings clears it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
