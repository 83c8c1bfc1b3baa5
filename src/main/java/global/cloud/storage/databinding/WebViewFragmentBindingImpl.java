/*
 * Holds references to the six id-tagged views of the web view fragment and to its root
 * LinearLayout, all filled once in the constructor from the array that mapBindings builds. There
 * are no expressions to evaluate, so the rebind cycle only moves the dirty flag. The constructor
 * sets it through invalidateAll, executeBindings clears it, and hasPendingBindings reports only on
 * that flag.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Binds the views of web_view_fragment by id; it has no expressions.
 */
public class WebViewFragmentBindingImpl extends WebViewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // mapBindings is asked for 7 slots, numbered 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.imgWebView, 2);
        sViewsWithIds.put(R.id.txtWebView, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.pb_wait, 5);
        sViewsWithIds.put(R.id.tv_no_internet, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WebViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order: slot
        // 2 is passed before slot 1. Adding a view means updating both the id map and this call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the view tags to fill the array, so the root's tag is
        // cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because there is nothing else to rebind. After
                // construction the flag is 1, and hasPendingBindings stays true until
                // executeBindings runs.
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
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
