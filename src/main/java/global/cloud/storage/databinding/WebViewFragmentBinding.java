/*
 * Declares typed fields for the six views of the web_view_fragment layout: the web view, its
 * progress bar, the no-internet text, the back image and the header image and text. It also
 * declares the static entry points that create the binding. Every inflate overload ends in
 * inflateInternal with R.layout.web_view_fragment, and every bind overload ends in the inherited
 * bind with that id. The returned object is therefore the concrete subclass the data binding
 * library chooses. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package global.cloud.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.cloud.storage.R;

/**
 * Base binding of web_view_fragment, the privacy-policy page shown in a full-screen dialog.
 */
public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWebView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView txtWebView;

  @NonNull
  public final WebView webView;

  /**
   * A subclass must pass the six views in exactly this parameter order, already looked up.
   * _localFieldCount is forwarded as the number of observed fields.
   */
  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWebView, ImageView ivBack, ProgressBar pbWait, TextView tvNoInternet,
      TextView txtWebView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWebView = imgWebView;
    this.ivBack = ivBack;
    this.pbWait = pbWait;
    this.tvNoInternet = tvNoInternet;
    this.txtWebView = txtWebView;
    this.webView = webView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the root can take layout params from the parent and
    // is added to it only when asked.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, null, false, component);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the cast assumes that view carries the web_view_fragment
    // layout.
    return (WebViewFragmentBinding)bind(component, view, R.layout.web_view_fragment);
  }
}
