/*
 * Gives access to the fragment_congreso_trabajos_tesis layout, whose only exposed view is the
 * trabajoEnPDF WebView. This binding has no variables. The static inflate and bind overloads all
 * end in inflateInternal or bind with that layout id, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCongresoTrabajosTesisBinding extends ViewDataBinding {
  @NonNull
  public final WebView trabajoEnPDF;

  /**
   * The WebView arrives already found by the subclass; _localFieldCount is 0 because nothing is
   * observed.
   */
  protected FragmentCongresoTrabajosTesisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView trabajoEnPDF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trabajoEnPDF = trabajoEnPDF;
  }

  @NonNull
  public static FragmentCongresoTrabajosTesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongresoTrabajosTesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCongresoTrabajosTesisBinding>inflateInternal(inflater, R.layout.fragment_congreso_trabajos_tesis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongresoTrabajosTesisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongresoTrabajosTesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCongresoTrabajosTesisBinding>inflateInternal(inflater, R.layout.fragment_congreso_trabajos_tesis, null, false, component);
  }

  public static FragmentCongresoTrabajosTesisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongresoTrabajosTesisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id, and casts
    // it to this type.
    return (FragmentCongresoTrabajosTesisBinding)bind(component, view, R.layout.fragment_congreso_trabajos_tesis);
  }
}
