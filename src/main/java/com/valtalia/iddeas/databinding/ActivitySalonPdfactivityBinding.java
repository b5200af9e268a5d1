/*
 * Typed handle over the inflated activity_salon_pdfactivity layout, exposing its WebView as a
 * final field. The inflate overloads build the view tree from the layout resource, and the bind
 * overloads wrap a view already inflated from it. The one-argument and three-argument forms pass
 * the default binding component on to their deprecated counterparts, which do the work.
 */
package com.valtalia.iddeas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtalia.iddeas.R;

/**
 * Binding for activity_salon_pdfactivity: the WebView that shows a room plan's PDF. No variables.
 */
public abstract class ActivitySalonPdfactivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView trabajoEnPDF;

  protected ActivitySalonPdfactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView trabajoEnPDF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trabajoEnPDF = trabajoEnPDF;
  }

  @NonNull
  public static ActivitySalonPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root at once; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalonPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalonPdfactivityBinding>inflateInternal(inflater, R.layout.activity_salon_pdfactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalonPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalonPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySalonPdfactivityBinding>inflateInternal(inflater, R.layout.activity_salon_pdfactivity, null, false, component);
  }

  public static ActivitySalonPdfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalonPdfactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class wraps the view, so the view must be the root of an
    // activity_salon_pdfactivity tree.
    return (ActivitySalonPdfactivityBinding)bind(component, view, R.layout.activity_salon_pdfactivity);
  }
}
