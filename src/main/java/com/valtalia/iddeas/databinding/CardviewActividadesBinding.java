/*
 * Typed handle over an inflated cardview_actividades card. It exposes the image and title views
 * and holds the current ProgramCat, which the abstract setter stores and schedules for display.
 * Callers inflate a card, or bind one already inflated, through the static methods and then call
 * setProgramcat. getProgramcat returns the last value set, or null before any.
 */
package com.valtalia.iddeas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.ProgramCat;

/**
 * Binding for cardview_actividades: a category card with its picture and title from the programcat variable.
 */
public abstract class CardviewActividadesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryThumb;

  @NonNull
  public final TextView programCatTitle;

  @Bindable
  protected ProgramCat mProgramcat;

  protected CardviewActividadesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryThumb, TextView programCatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryThumb = categoryThumb;
    this.programCatTitle = programCatTitle;
  }

  /**
   * An implementation stores the value in mProgramcat and marks the card dirty, so picture and
   * title are redrawn in the next binding pass.
   */
  public abstract void setProgramcat(@Nullable ProgramCat programcat);

  @Nullable
  public ProgramCat getProgramcat() {
    return mProgramcat;
  }

  @NonNull
  public static CardviewActividadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root at once; false only takes layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewActividadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewActividadesBinding>inflateInternal(inflater, R.layout.cardview_actividades, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewActividadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewActividadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewActividadesBinding>inflateInternal(inflater, R.layout.cardview_actividades, null, false, component);
  }

  public static CardviewActividadesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewActividadesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of a
    // cardview_actividades tree.
    return (CardviewActividadesBinding)bind(component, view, R.layout.cardview_actividades);
  }
}
