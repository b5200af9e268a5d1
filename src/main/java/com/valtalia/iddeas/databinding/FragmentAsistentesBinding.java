/*
 * Typed handle over an inflated fragment_asistentes layout, exposing the attendee RecyclerView and
 * holding an AsistentesViewModel behind an abstract setter. The static inflate and bind methods
 * create or wrap the view tree. The one-argument and three-argument forms pass the default binding
 * component to their deprecated counterparts. getAsistentesViewModel returns the field, which is
 * null until a value is stored in it.
 */
package com.valtalia.iddeas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.view.fragment.AsistentesViewModel;

/**
 * Binding for fragment_asistentes: the attendee RecyclerView, fed from AsistentesViewModel.asistentes.
 */
public abstract class FragmentAsistentesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView asistentesList;

  @Bindable
  protected AsistentesViewModel mAsistentesViewModel;

  protected FragmentAsistentesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView asistentesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asistentesList = asistentesList;
  }

  public abstract void setAsistentesViewModel(@Nullable AsistentesViewModel asistentesViewModel);

  @Nullable
  public AsistentesViewModel getAsistentesViewModel() {
    return mAsistentesViewModel;
  }

  @NonNull
  public static FragmentAsistentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsistentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root, cast to
    // this type.
    return ViewDataBinding.<FragmentAsistentesBinding>inflateInternal(inflater, R.layout.fragment_asistentes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAsistentesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsistentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the tree is built detached, with no container layout
    // parameters.
    return ViewDataBinding.<FragmentAsistentesBinding>inflateInternal(inflater, R.layout.fragment_asistentes, null, false, component);
  }

  public static FragmentAsistentesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAsistentesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class wraps the view, so the view must be a
    // fragment_asistentes root.
    return (FragmentAsistentesBinding)bind(component, view, R.layout.fragment_asistentes);
  }
}
