/*
 * Holds the intro screen's nav host container and root layout as final fields, with static
 * factories to get an instance. The inflate overloads build the view tree from
 * R.layout.activity_intro, while bind wraps a view that is already inflated. Every overload ends
 * in inflateInternal or ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import global.cloud.storage.R;

/**
 * Base binding of activity_intro, the activity that hosts the intro navigation graph.
 * ActivityIntroBindingImpl fills it.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView introNavHostFragment;

  @NonNull
  public final ConstraintLayout mainLayout;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView introNavHostFragment, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introNavHostFragment = introNavHostFragment;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: with attachToRoot false, root only supplies layout
    // parameters and the view comes back unattached; with true, the view is added to root.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root size attributes have no container to apply to and
    // the view stays detached.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_intro, since the cast assumes bind returns a
    // binding for that layout.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
