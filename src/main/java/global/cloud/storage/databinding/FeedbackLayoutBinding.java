/*
 * Exposes final typed references to the views of the feedback_layout layout, including a text
 * input, a chip group, a scroll container and a nested binding for an included toolbar layout. The
 * inflate overloads reach inflateInternal with that layout id, and the bind overloads wrap a view
 * that was inflated earlier. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Views inside the toolbar are
 * reached through the toolbar field, not through this class.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import global.cloud.storage.R;

public abstract class FeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ChipGroup tags;

  /**
   * This is a binding object rather than a view, so the toolbar's root and children come from
   * ActivityToolbarBinding's own fields.
   */
  @NonNull
  public final ActivityToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Each argument is stored unchanged in the matching final field; _localFieldCount goes to the
   * base class, which uses it to track observed child objects.
   */
  protected FeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, ConstraintLayout clMain, EditText feedbackEditText, ScrollView scroll,
      ChipGroup tags, ActivityToolbarBinding toolbar, MaterialTextView tvCount,
      AppCompatTextView tvDetails, AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clMain = clMain;
    this.feedbackEditText = feedbackEditText;
    this.scroll = scroll;
    this.tags = tags;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDetails = tvDetails;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, null, false, component);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind; a view inflated from any other layout breaks the cast.
    return (FeedbackLayoutBinding)bind(component, view, R.layout.feedback_layout);
  }
}
