/*
 * Binds the images_cell layout. It resolves the layout's views into an array by id, hands them to
 * the parent constructor, and tracks pending work in one dirty-flag word guarded by this object's
 * monitor. invalidateAll raises the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Only the videoListModel variable is
 * accepted, and storing it touches no view.
 */
package global.cloud.storage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import global.cloud.storage.R;
import global.cloud.storage.models.VideoListModel;

public class ImagesCellBindingImpl extends ImagesCellBinding {
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes;

 @Nullable
 private static final SparseIntArray sViewsWithIds;

 @NonNull
 private final ConstraintLayout mboundView0;

 /**
  * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
  * with 0x2.
  */
 private long mDirtyFlags = -1L;

 static {
  sIncludes = null;
  // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the root,
  // so eight ids plus the root need nine slots.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.cvMain, 1);
  sViewsWithIds.put(R.id.iv_image, 2);
  sViewsWithIds.put(R.id.iv_image_extra, 3);
  sViewsWithIds.put(R.id.cbSelect, 4);
  sViewsWithIds.put(R.id.iv_play, 5);
  sViewsWithIds.put(R.id.tv_name, 6);
  sViewsWithIds.put(R.id.tv_name_cloud, 7);
  sViewsWithIds.put(R.id.tv_size, 8);
 }

 public ImagesCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
  // mapBindings walks the root and fills a nine-entry array in slot order, and the private
  // constructor then unpacks that array.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
 }

 private ImagesCellBindingImpl(DataBindingComponent bindingComponent, View root,
     Object... bindings) {
  // Each cast follows the slot map: R.id.cbSelect is slot 4, so bindings[4] becomes the
  // AppCompatCheckBox. A local field count of zero means no observable fields are tracked.
  super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[4], (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8]);
  this.mboundView0 = (ConstraintLayout) bindings[0];
  // Clears the tag on the root ConstraintLayout before setRootTag stores this binding on the root
  // view, so later lookups from the view find it.
  this.mboundView0.setTag(null);
  setRootTag(root);
  // Marks everything dirty and asks for a first rebind right after construction.
  invalidateAll();
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   mDirtyFlags = 0x2L;
   }
   // Called outside the synchronized block, so scheduling the rebind does not hold the monitor.
   requestRebind();
  }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   // Any nonzero word counts as pending, including the initial -1 and 0x2.
   if (mDirtyFlags != 0) {
    return true;
   }
   }
   return false;
  }

 @Override
 public boolean setVariable(int variableId, @Nullable Object variable) {
  boolean variableSet = true;
  // Only videoListModel is accepted; any other id returns false and leaves the model unchanged.
  if (global.cloud.storage.BR.videoListModel == variableId) {
   setVideoListModel((global.cloud.storage.models.VideoListModel) variable);
  }
  else {
   variableSet = false;
   }
  return variableSet;
 }

 @Override
 public void setVideoListModel(@Nullable VideoListModel VideoListModel) {
  // Only stores the reference; no dirty bit is set and no rebind is requested here.
  this.mVideoListModel = VideoListModel;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // With no observable fields, no field change is handled and false is returned.
  return false;
 }

 @Override
 protected void executeBindings() {
  synchronized (this) {
   // Resets all pending flags to zero; this body copies no model value into the views.
   mDirtyFlags = 0;
   }
 }
}
