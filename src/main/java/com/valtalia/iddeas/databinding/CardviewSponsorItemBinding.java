/*
 * Typed handle over an inflated cardview_sponsor_item card. It exposes the logo and name views and
 * holds the current Sponsor, which the abstract setter stores and schedules for display. Callers
 * inflate a card, or bind one already inflated, through the static methods, then call setSponsor.
 * getSponsor returns the last value set, or null before any.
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
import com.valtalia.iddeas.model.Sponsor;

/**
 * Binding for cardview_sponsor_item: a sponsor card with its logo and name from the sponsor variable.
 */
public abstract class CardviewSponsorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final TextView sponsorName;

  @Bindable
  protected Sponsor mSponsor;

  protected CardviewSponsorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sponsorLogo, TextView sponsorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorLogo = sponsorLogo;
    this.sponsorName = sponsorName;
  }

  /**
   * An implementation stores the value in mSponsor and marks the card dirty, so logo and name are
   * redrawn in the next binding pass.
   */
  public abstract void setSponsor(@Nullable Sponsor sponsor);

  @Nullable
  public Sponsor getSponsor() {
    return mSponsor;
  }

  @NonNull
  public static CardviewSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root immediately; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewSponsorItemBinding>inflateInternal(inflater, R.layout.cardview_sponsor_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewSponsorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewSponsorItemBinding>inflateInternal(inflater, R.layout.cardview_sponsor_item, null, false, component);
  }

  public static CardviewSponsorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewSponsorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must be the root of a
    // cardview_sponsor_item tree.
    return (CardviewSponsorItemBinding)bind(component, view, R.layout.cardview_sponsor_item);
  }
}
