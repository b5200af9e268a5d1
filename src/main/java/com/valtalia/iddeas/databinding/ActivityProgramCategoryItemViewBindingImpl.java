/*
 * Fills the activity item binding: the constructor maps the layout into a seventeen-slot array,
 * passes sixteen view slots to the parent constructor in its parameter order, and requests a first
 * pass. executeBindings copies the item's title, description, dress code and a prefixed room label
 * into their text views and hands the whole item to the date adapter. mDirtyFlags, guarded by
 * synchronized(this), is the only state shared by setActivityItem, invalidateAll and
 * executeBindings; a pass updates views only when one of its two bits is set.
 */
package com.valtalia.iddeas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtalia.iddeas.R;

public class ActivityProgramCategoryItemViewBindingImpl extends ActivityProgramCategoryItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 6 to 16; slots 1 to 5 are the views with bound
        // values and slot 0 is the root, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sectionTitle, 7);
        sViewsWithIds.put(R.id.topLinear, 8);
        sViewsWithIds.put(R.id.descripcionContainer, 9);
        sViewsWithIds.put(R.id.programaSeparator, 10);
        sViewsWithIds.put(R.id.table_main, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.salontext, 13);
        sViewsWithIds.put(R.id.dresscodetext, 14);
        sViewsWithIds.put(R.id.verSalones, 15);
        sViewsWithIds.put(R.id.addToMySchedule, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProgramCategoryItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProgramCategoryItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 goes to programItemTitle and slot 3 to
        // dateOfActivity, so adding a view needs both a slot above and a matching position here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TableLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        this.dateOfActivity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programItemDescription.setTag(null);
        this.programItemDressCode.setTag(null);
        this.programItemRoom.setTag(null);
        this.programItemTitle.setTag(null);
        setRootTag(root);
        // This first invalidation makes sure the views are filled once even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; it names no variable but passes the 0x3 mask, so every
                // bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "activityItem" variable
        if (2 == variableId) {
            setActivityItem((com.valtalia.iddeas.model.ActivityItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityItem(@Nullable com.valtalia.iddeas.model.ActivityItem2 ActivityItem) {
        this.mActivityItem = ActivityItem;
        synchronized(this) {
            // OR keeps any pending bit; 0x1 records that activityItem changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a change made during the view updates
            // as a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String programItemDescriptionDescription = null;
        java.lang.String activityItemSalon = null;
        java.lang.String activityItemDress_code = null;
        java.lang.String activityItemTitle = null;
        // Read once, so all getters and the date adapter work on the same item.
        com.valtalia.iddeas.model.ActivityItem2 ActivityItem = mActivityItem;
        java.lang.String stringValueOfActivityItemSalonProgramItemRoom = null;

        // Example: with flags 0x1, 0x1 & 0x3 is 1, so the item's fields are read; a salon of "3"
        // yields the room label "Salón 3". The label is built outside the null check, so it is
        // rebuilt on every pass that runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ActivityItem != null) {
                    // read ActivityItem.description
                    programItemDescriptionDescription = ActivityItem.getDescription();
                    // read ActivityItem.salon
                    activityItemSalon = ActivityItem.getSalon();
                    // read ActivityItem.dress_code
                    activityItemDress_code = ActivityItem.getDress_code();
                    // read ActivityItem.title
                    activityItemTitle = ActivityItem.getTitle();
                }


                // read ("Salón ") + (ActivityItem.salon)
                stringValueOfActivityItemSalonProgramItemRoom = ("Salón ") + (activityItemSalon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date adapter receives the whole item rather than single fields, and is called on
            // every pass that runs, including when the item is null.
            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindingStartEndDate(this.dateOfActivity, ActivityItem);
            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindActivityDescriptionHtml(this.programItemDescription, programItemDescriptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programItemDressCode, activityItemDress_code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programItemRoom, stringValueOfActivityItemSalonProgramItemRoom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programItemTitle, activityItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityItem
        flag 1 (0x2L): null
    flag mapping end*/
}
