/*
 * Gives typed access to the views of the activity_profesor layout together with a bindable
 * Profesor, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its component-taking twin, which does the actual
 * work through inflateInternal or bind. The class is abstract: a subclass supplies setProfesor and
 * is what the factories return.
 */
package com.valtalia.iddeas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.Profesor;

public abstract class ActivityProfesorBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView descripcionContainer;

  @NonNull
  public final TextView profesorName;

  @NonNull
  public final ImageView profesorPic;

  @NonNull
  public final TextView programItemDescription;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setProfesor; getProfesor reads it back directly, so reading never
   * schedules a rebind and returns null until a Profesor has been set.
   */
  @Bindable
  protected Profesor mProfesor;

  /**
   * Views arrive already located by the subclass and are kept as final fields, so callers reach
   * them without looking them up by id.
   */
  protected ActivityProfesorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView descripcionContainer, TextView profesorName, ImageView profesorPic,
      TextView programItemDescription, TextView sectionTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descripcionContainer = descripcionContainer;
    this.profesorName = profesorName;
    this.profesorPic = profesorPic;
    this.programItemDescription = programItemDescription;
    this.sectionTitle = sectionTitle;
    this.toolbar = toolbar;
  }

  public abstract void setProfesor(@Nullable Profesor profesor);

  @Nullable
  public Profesor getProfesor() {
    return mProfesor;
  }

  @NonNull
  public static ActivityProfesorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfesorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityProfesorBinding>inflateInternal(inflater, R.layout.activity_profesor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfesorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfesorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated root comes back detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityProfesorBinding>inflateInternal(inflater, R.layout.activity_profesor, null, false, component);
  }

  public static ActivityProfesorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfesorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_profesor.
    return (ActivityProfesorBinding)bind(component, view, R.layout.activity_profesor);
  }
}
