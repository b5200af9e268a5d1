/*
 * Connects a SponsorsViewModel to a ProgressBar and a sponsor RecyclerView inside a
 * CoordinatorLayout root. It observes two LiveData fields: sponsors in slot 0 and status in slot
 * 1. The dirty bits are 0x1 sponsors, 0x2 status, 0x4 view model and 0x8 catch-all.
 * executeBindings splits its work with the masks 0xd (sponsor list) and 0xe (status), so one
 * LiveData changing re-binds only its own view. Every access to mDirtyFlags inside the methods
 * holds the lock on this.
 */
package com.valtalia.iddeas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCongresoSponsorsBindingImpl extends FragmentCongresoSponsorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCongresoSponsorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 3: entry 0 is the root, 1 is the RecyclerView and
        // 2 is the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCongresoSponsorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: index 2 goes to progressBar and index
        // 1 to sponsorRecyclerView. The 2 reserves two observed-field slots.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.sponsorRecyclerView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Queues a first pass with every bit set, so both adapters run once before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so the next pass re-reads sponsors and status.
                mDirtyFlags = 0x8L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id handled; other ids return false. A value of another type
        // throws ClassCastException at the cast.
        if (8 == variableId) {
            setSponsorViewModel((com.valtalia.iddeas.view.fragment.SponsorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSponsorViewModel(@Nullable com.valtalia.iddeas.view.fragment.SponsorsViewModel SponsorViewModel) {
        this.mSponsorViewModel = SponsorViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so replacing the view model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is sponsors and slot 1 is status, matching the updateLiveDataRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSponsorViewModelSponsors((androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.Sponsor>>) object, fieldId);
            case 1 :
                return onChangeSponsorViewModelStatus((androidx.lifecycle.LiveData<com.valtalia.iddeas.view.fragment.API_Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSponsorViewModelSponsors(androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.Sponsor>> SponsorViewModelSponsors, int fieldId) {
        // Only fieldId 0 marks sponsors dirty; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSponsorViewModelStatus(androidx.lifecycle.LiveData<com.valtalia.iddeas.view.fragment.API_Status> SponsorViewModelStatus, int fieldId) {
        // Only fieldId 0 marks status dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set during this pass stays for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valtalia.iddeas.model.Sponsor> androidxLifecycleLiveDataGetValueSponsorViewModelSponsors = null;
        com.valtalia.iddeas.view.fragment.SponsorsViewModel sponsorViewModel = mSponsorViewModel;
        com.valtalia.iddeas.view.fragment.API_Status androidxLifecycleLiveDataGetValueSponsorViewModelStatus = null;
        androidx.lifecycle.LiveData<com.valtalia.iddeas.view.fragment.API_Status> sponsorViewModelStatus = null;
        androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.Sponsor>> sponsorViewModelSponsors = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = sponsors, view model and catch-all. Example: only status fired, so dirtyFlags
            // is 0x2; 0x2 & 0xd = 0, and the list is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (sponsorViewModel != null) {
                        // read sponsorViewModel.sponsors
                        sponsorViewModelSponsors = sponsorViewModel.getSponsors();
                    }
                    // Moves the slot 0 observer to the current sponsors LiveData, or drops it when
                    // that is null.
                    updateLiveDataRegistration(0, sponsorViewModelSponsors);


                    if (sponsorViewModelSponsors != null) {
                        // read sponsorViewModel.sponsors.getValue()
                        androidxLifecycleLiveDataGetValueSponsorViewModelSponsors = sponsorViewModelSponsors.getValue();
                    }
            }
            // 0xe = status, view model and catch-all. With dirtyFlags 0x2, 0x2 & 0xe = 0x2, so
            // status is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (sponsorViewModel != null) {
                        // read sponsorViewModel.status
                        sponsorViewModelStatus = sponsorViewModel.getStatus();
                    }
                    // Moves the slot 1 observer to the current status LiveData, or drops it when
                    // that is null.
                    updateLiveDataRegistration(1, sponsorViewModelStatus);


                    if (sponsorViewModelStatus != null) {
                        // read sponsorViewModel.status.getValue()
                        androidxLifecycleLiveDataGetValueSponsorViewModelStatus = sponsorViewModelStatus.getValue();
                    }
            }
        }
        // Uses the same mask as the status read, so bindAPIStatus gets this pass's value. That
        // value is null when the view model or LiveData is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindAPIStatus(this.progressBar, androidxLifecycleLiveDataGetValueSponsorViewModelStatus);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The sponsor list may be null; bindSponsorList receives it as is.
            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindSponsorList(this.sponsorRecyclerView, androidxLifecycleLiveDataGetValueSponsorViewModelSponsors);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sponsorViewModel.sponsors
        flag 1 (0x2L): sponsorViewModel.status
        flag 2 (0x4L): sponsorViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
