/*
 * Gives access to the fragment_congreso_sponsors layout: its ProgressBar, its RecyclerView and a
 * bindable SponsorsViewModel. The static inflate and bind overloads all end in inflateInternal or
 * bind with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass provides setSponsorViewModel and
 * updates the views.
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
import com.valtalia.iddeas.view.fragment.SponsorsViewModel;

public abstract class FragmentCongresoSponsorsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView sponsorRecyclerView;

  /**
   * Written only through the subclass setter; getSponsorViewModel returns it without causing a
   * rebind.
   */
  @Bindable
  protected SponsorsViewModel mSponsorViewModel;

  /**
   * The views arrive already found by the subclass through mapBindings; _localFieldCount is the
   * number of LiveData slots the subclass observes.
   */
  protected FragmentCongresoSponsorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView sponsorRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.sponsorRecyclerView = sponsorRecyclerView;
  }

  /**
   * An implementation must store the model and schedule a rebind.
   */
  public abstract void setSponsorViewModel(@Nullable SponsorsViewModel sponsorViewModel);

  @Nullable
  public SponsorsViewModel getSponsorViewModel() {
    return mSponsorViewModel;
  }

  @NonNull
  public static FragmentCongresoSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongresoSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCongresoSponsorsBinding>inflateInternal(inflater, R.layout.fragment_congreso_sponsors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongresoSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongresoSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCongresoSponsorsBinding>inflateInternal(inflater, R.layout.fragment_congreso_sponsors, null, false, component);
  }

  public static FragmentCongresoSponsorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongresoSponsorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id, and casts
    // it to this type.
    return (FragmentCongresoSponsorsBinding)bind(component, view, R.layout.fragment_congreso_sponsors);
  }
}
