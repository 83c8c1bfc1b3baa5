/*
 * Concrete settings binding: it maps the inflated settings_fragment hierarchy into an array of
 * views, hands them to the parent constructor, and runs a binding cycle that evaluates no
 * expressions. The static sViewsWithIds table gives each view id its slot in that array. The
 * public constructor calls mapBindings with that table, and the private constructor picks slots
 * out in the parent's parameter order. mDirtyFlags is the only mutable state: invalidateAll sets
 * it, hasPendingBindings reports it and executeBindings clears it, each under the instance lock.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * Null because the layout has no included layouts to map into separate bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 40 go to the views with ids; slot 0 is left for the root view, which is why
        // mapBindings is asked for 41 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContinue, 1);
        sViewsWithIds.put(R.id.tvPremium, 2);
        sViewsWithIds.put(R.id.tvSeePlans, 3);
        sViewsWithIds.put(R.id.cl_mode, 4);
        sViewsWithIds.put(R.id.iv_mode, 5);
        sViewsWithIds.put(R.id.tv_mode, 6);
        sViewsWithIds.put(R.id.iv_mode_next, 7);
        sViewsWithIds.put(R.id.cl_profile, 8);
        sViewsWithIds.put(R.id.iv_profile, 9);
        sViewsWithIds.put(R.id.tv_profile, 10);
        sViewsWithIds.put(R.id.iv_profile_next, 11);
        sViewsWithIds.put(R.id.cl_privacy, 12);
        sViewsWithIds.put(R.id.iv_privacy, 13);
        sViewsWithIds.put(R.id.tv_privacy, 14);
        sViewsWithIds.put(R.id.iv_privacy_next, 15);
        sViewsWithIds.put(R.id.cl_feedback, 16);
        sViewsWithIds.put(R.id.iv_feedback, 17);
        sViewsWithIds.put(R.id.tv_feedback, 18);
        sViewsWithIds.put(R.id.iv_feedback_next, 19);
        sViewsWithIds.put(R.id.cl_manage, 20);
        sViewsWithIds.put(R.id.iv_manage, 21);
        sViewsWithIds.put(R.id.tv_manage, 22);
        sViewsWithIds.put(R.id.iv_manage_next, 23);
        sViewsWithIds.put(R.id.cl_logout, 24);
        sViewsWithIds.put(R.id.iv_logout, 25);
        sViewsWithIds.put(R.id.tv_logout, 26);
        sViewsWithIds.put(R.id.iv_logout_next, 27);
        sViewsWithIds.put(R.id.cl_web, 28);
        sViewsWithIds.put(R.id.iv_web, 29);
        sViewsWithIds.put(R.id.tv_web, 30);
        sViewsWithIds.put(R.id.iv_web_next, 31);
        sViewsWithIds.put(R.id.cl_language, 32);
        sViewsWithIds.put(R.id.iv_language, 33);
        sViewsWithIds.put(R.id.tv_language, 34);
        sViewsWithIds.put(R.id.iv_lang_next, 35);
        sViewsWithIds.put(R.id.cl_delete_account, 36);
        sViewsWithIds.put(R.id.iv_delete_account, 37);
        sViewsWithIds.put(R.id.tv_delete_account, 38);
        sViewsWithIds.put(R.id.iv_delete_next, 39);
        sViewsWithIds.put(R.id.pb_wait, 40);
    }

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an Object array of 41 entries, placing
        // each view at the slot that sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // names its slot explicitly; for example clDeleteAccount is the second view argument but
        // comes from slot 36. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag the root view carried from the inflated layout before setRootTag
        // associates the root with this binding.
        this.frameLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under this instance's lock so they cannot interleave with
        // hasPendingBindings or executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from invalidateAll until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised; any other id returns false and leaves the
        // binding unchanged. A value that is not a SettingsViewModel makes the cast throw
        // ClassCastException.
        if (global.cloud.storage.BR.viewModel == variableId) {
            setViewModel((global.cloud.storage.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable global.cloud.storage.ui.settings.SettingsViewModel ViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested, since
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so a pass only resets the dirty flags and leaves every
            // view as it was.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the field initialiser runs before the constructor body, whose
     * invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
