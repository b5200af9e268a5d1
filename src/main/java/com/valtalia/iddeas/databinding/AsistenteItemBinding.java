/*
 * Typed handle over an inflated asistente_item row. It exposes the name TextView and holds the
 * current Asistente, which the abstract setter stores and schedules for display. Callers inflate
 * or bind through the static methods, then call setAsistente; the getter only returns the last
 * value set, or null before any.
 */
package com.valtalia.iddeas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Asistente;

/**
 * Binding for asistente_item: one attendee row, its name bound from the asistente variable.
 */
public abstract class AsistenteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView idName;

  @Bindable
  protected Asistente mAsistente;

  protected AsistenteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idName = idName;
  }

  /**
   * An implementation stores the value in mAsistente and marks the row dirty, so the name is
   * redrawn in the next binding pass.
   */
  public abstract void setAsistente(@Nullable Asistente asistente);

  @Nullable
  public Asistente getAsistente() {
    return mAsistente;
  }

  @NonNull
  public static AsistenteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsistenteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root, cast to
    // this type.
    return ViewDataBinding.<AsistenteItemBinding>inflateInternal(inflater, R.layout.asistente_item, root, attachToRoot, component);
  }

  @NonNull
  public static AsistenteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsistenteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root gets no layout parameters from a container.
    return ViewDataBinding.<AsistenteItemBinding>inflateInternal(inflater, R.layout.asistente_item, null, false, component);
  }

  public static AsistenteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AsistenteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AsistenteItemBinding)bind(component, view, R.layout.asistente_item);
  }
}
