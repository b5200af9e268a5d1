/*
 * Gives typed access to the sixteen referenced views of the activity_program_category_item_view
 * layout, among them the add-to-schedule button, the table and the text views for title, date,
 * room, dress code and description, together with a bindable ActivityItem2. Static inflate and
 * bind methods create or attach the binding; overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking versions, which call
 * inflateInternal or bind with this layout. A subclass must supply setActivityItem.
 */
package com.valtalia.iddeas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtalia.iddeas.R;
import com.valtalia.iddeas.model.ActivityItem2;

public abstract class ActivityProgramCategoryItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addToMySchedule;

  @NonNull
  public final TextView dateOfActivity;

  @NonNull
  public final ScrollView descripcionContainer;

  @NonNull
  public final TextView dresscodetext;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView programItemDescription;

  @NonNull
  public final TextView programItemDressCode;

  @NonNull
  public final TextView programItemRoom;

  @NonNull
  public final TextView programItemTitle;

  @NonNull
  public final TextView programaSeparator;

  @NonNull
  public final TextView salontext;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView verSalones;

  /**
   * Set only through the subclass's setActivityItem; getActivityItem returns it as stored, null
   * until an item is set, and never triggers a rebind.
   */
  @Bindable
  protected ActivityItem2 mActivityItem;

  /**
   * Arguments are positional: each view must come in the order of this parameter list, since many
   * share the TextView type and a swap would compile yet wire the wrong view to a field.
   */
  protected ActivityProgramCategoryItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addToMySchedule, TextView dateOfActivity,
      ScrollView descripcionContainer, TextView dresscodetext, LinearLayout linearLayout,
      TextView programItemDescription, TextView programItemDressCode, TextView programItemRoom,
      TextView programItemTitle, TextView programaSeparator, TextView salontext,
      TextView sectionTitle, TableLayout tableMain, Toolbar toolbar, LinearLayout topLinear,
      TextView verSalones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMySchedule = addToMySchedule;
    this.dateOfActivity = dateOfActivity;
    this.descripcionContainer = descripcionContainer;
    this.dresscodetext = dresscodetext;
    this.linearLayout = linearLayout;
    this.programItemDescription = programItemDescription;
    this.programItemDressCode = programItemDressCode;
    this.programItemRoom = programItemRoom;
    this.programItemTitle = programItemTitle;
    this.programaSeparator = programaSeparator;
    this.salontext = salontext;
    this.sectionTitle = sectionTitle;
    this.tableMain = tableMain;
    this.toolbar = toolbar;
    this.topLinear = topLinear;
    this.verSalones = verSalones;
  }

  /**
   * The implementing subclass stores the item, marks it changed and requests a rebind.
   */
  public abstract void setActivityItem(@Nullable ActivityItem2 activityItem);

  @Nullable
  public ActivityItem2 getActivityItem() {
    return mActivityItem;
  }

  @NonNull
  public static ActivityProgramCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProgramCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProgramCategoryItemViewBinding>inflateInternal(inflater, R.layout.activity_program_category_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgramCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProgramCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityProgramCategoryItemViewBinding>inflateInternal(inflater, R.layout.activity_program_category_item_view, null, false, component);
  }

  public static ActivityProgramCategoryItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgramCategoryItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityProgramCategoryItemViewBinding)bind(component, view, R.layout.activity_program_category_item_view);
  }
}
