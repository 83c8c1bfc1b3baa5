/*
 * Declares the data-binding contract for contacts_selection_fragment: typed references to its
 * views and to two included-layout bindings, with no bindable variable. Every static inflate and
 * bind overload passes this layout's ID to the data binding library, which builds the concrete
 * subclass. Overloads without a component argument supply DataBindingUtil's default one; those
 * that take it explicitly are deprecated.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import global.cloud.storage.R;

public abstract class ContactsSelectionFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout, not a single view. Its children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutSelectAllBinding include;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Also a nested binding for an included layout, reached the same way as include.
   */
  @NonNull
  public final NoPermissionBinding nopermissionView;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's tracking of observed
   * fields, such as these included bindings.
   */
  protected ContactsSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSelectAllBinding include, ImageView ivNoData,
      ConstraintLayout mainView, NoPermissionBinding nopermissionView, ProgressBar pbWait,
      RecyclerView rvContacts, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivNoData = ivNoData;
    this.mainView = mainView;
    this.nopermissionView = nopermissionView;
    this.pbWait = pbWait;
    this.rvContacts = rvContacts;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ContactsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsSelectionFragmentBinding>inflateInternal(inflater, R.layout.contacts_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsSelectionFragmentBinding>inflateInternal(inflater, R.layout.contacts_selection_fragment, null, false, component);
  }

  /**
   * For a view already inflated from contacts_selection_fragment. The library's result is cast to
   * this type.
   */
  public static ContactsSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactsSelectionFragmentBinding)bind(component, view, R.layout.contacts_selection_fragment);
  }
}
