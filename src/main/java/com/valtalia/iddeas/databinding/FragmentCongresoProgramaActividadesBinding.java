/*
 * Gives access to the fragment_congreso_programa_actividades layout: its RecyclerView, its
 * ProgressBar and a bindable ActividadesViewModel. The static inflate and bind overloads all end
 * in inflateInternal or bind with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass provides setActividadesViewModel and
 * the work of updating the views.
 */
package com.valtalia.iddeas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.view.fragment.ActividadesViewModel;

public abstract class FragmentCongresoProgramaActividadesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activitiesProgramRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written only by the subclass setter; the getter returns it without causing a rebind.
   */
  @Bindable
  protected ActividadesViewModel mActividadesViewModel;

  /**
   * The views arrive already found by the subclass through mapBindings; _localFieldCount is the
   * number of LiveData slots the subclass observes.
   */
  protected FragmentCongresoProgramaActividadesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activitiesProgramRecyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesProgramRecyclerView = activitiesProgramRecyclerView;
    this.progressBar = progressBar;
  }

  /**
   * An implementation must store the model and schedule a rebind so the views show the new data.
   */
  public abstract void setActividadesViewModel(@Nullable ActividadesViewModel actividadesViewModel);

  @Nullable
  public ActividadesViewModel getActividadesViewModel() {
    return mActividadesViewModel;
  }

  @NonNull
  public static FragmentCongresoProgramaActividadesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongresoProgramaActividadesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<FragmentCongresoProgramaActividadesBinding>inflateInternal(inflater, R.layout.fragment_congreso_programa_actividades, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongresoProgramaActividadesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongresoProgramaActividadesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCongresoProgramaActividadesBinding>inflateInternal(inflater, R.layout.fragment_congreso_programa_actividades, null, false, component);
  }

  public static FragmentCongresoProgramaActividadesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongresoProgramaActividadesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id, and casts
    // it to this type.
    return (FragmentCongresoProgramaActividadesBinding)bind(component, view, R.layout.fragment_congreso_programa_actividades);
  }
}
