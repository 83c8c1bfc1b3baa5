/*
 * Declares the binding for one audio row in the audio_cell layout: a checkbox, an icon, the row's
 * ConstraintLayout and two text views, all set once in the constructor. The static inflate and
 * bind overloads use either DataBindingUtil's default component or one the caller gives. They
 * route into ViewDataBinding's inflateInternal and bind with the audio_cell id.
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

public abstract class AudioCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ConstraintLayout mainCOns;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioSize;

  /**
   * The parameter order here is the order in which a subclass must pass the views. The fields are
   * assigned one-to-one and never reassigned.
   */
  protected AudioCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect, ImageView ivAudio, ConstraintLayout mainCOns, TextView tvAudio,
      TextView tvAudioSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivAudio = ivAudio;
    this.mainCOns = mainCOns;
    this.tvAudio = tvAudio;
    this.tvAudioSize = tvAudioSize;
  }

  @NonNull
  public static AudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the row to
    // root.
    return ViewDataBinding.<AudioCellBinding>inflateInternal(inflater, R.layout.audio_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AudioCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioCellBinding>inflateInternal(inflater, R.layout.audio_cell, null, false, component);
  }

  public static AudioCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the audio_cell layout id producing an AudioCellBinding.
    return (AudioCellBinding)bind(component, view, R.layout.audio_cell);
  }
}
