/*
 * Connects an ActividadesViewModel to a RecyclerView and a ProgressBar inside a CoordinatorLayout
 * root. It observes two LiveData fields: status in slot 0 and actividades in slot 1. Each source
 * has its own dirty bit (0x1 status, 0x2 actividades, 0x4 view model, 0x8 catch-all).
 * executeBindings uses the masks 0xd and 0xe so that a change in one LiveData re-reads and
 * re-binds only the view that depends on it. Every access to mDirtyFlags inside the methods holds
 * the lock on this.
 */
package com.valtalia.iddeas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCongresoProgramaActividadesBindingImpl extends FragmentCongresoProgramaActividadesBinding {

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

    public FragmentCongresoProgramaActividadesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 3: entry 0 is the CoordinatorLayout root, 1 is
        // the RecyclerView and 2 is the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCongresoProgramaActividadesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for status and 1 for actividades.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.activitiesProgramRecyclerView.setTag(null);
        // The root is kept in a field of its own, because the base class only receives the
        // RecyclerView and the ProgressBar.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Queues a first pass with every bit set, so both adapters run once even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; it lies in both masks (0xd and 0xe), so both paths run
                // on the next pass.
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
        // 1 is the only variable id handled; any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setActividadesViewModel((com.valtalia.iddeas.view.fragment.ActividadesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActividadesViewModel(@Nullable com.valtalia.iddeas.view.fragment.ActividadesViewModel ActividadesViewModel) {
        this.mActividadesViewModel = ActividadesViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads both status and actividades.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateLiveDataRegistration calls: 0 for status, 1 for
        // actividades.
        switch (localFieldId) {
            case 0 :
                return onChangeActividadesViewModelStatus((androidx.lifecycle.LiveData<com.valtalia.iddeas.view.fragment.API_Status>) object, fieldId);
            case 1 :
                return onChangeActividadesViewModelActividades((androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.ProgramCat>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActividadesViewModelStatus(androidx.lifecycle.LiveData<com.valtalia.iddeas.view.fragment.API_Status> ActividadesViewModelStatus, int fieldId) {
        // Only fieldId 0 marks status dirty; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActividadesViewModelActividades(androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.ProgramCat>> ActividadesViewModelActividades, int fieldId) {
        // Only fieldId 0 marks actividades dirty; any other id is ignored.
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
        java.util.List<com.valtalia.iddeas.model.ProgramCat> androidxLifecycleLiveDataGetValueActividadesViewModelActividades = null;
        com.valtalia.iddeas.view.fragment.API_Status androidxLifecycleLiveDataGetValueActividadesViewModelStatus = null;
        androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.ProgramCat>> actividadesViewModelActividades = null;
        com.valtalia.iddeas.view.fragment.ActividadesViewModel actividadesViewModel = mActividadesViewModel;
        androidx.lifecycle.LiveData<com.valtalia.iddeas.view.fragment.API_Status> actividadesViewModelStatus = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = status, view model and catch-all. Example: if only the status LiveData fired,
            // dirtyFlags is 0x1; 0x1 & 0xd is nonzero, so this branch runs, while 0x1 & 0xe is 0,
            // so the list branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (actividadesViewModel != null) {
                        // read actividadesViewModel.status
                        actividadesViewModelStatus = actividadesViewModel.getStatus();
                    }
                    // Moves the slot 0 observer to the current status LiveData, or drops it when
                    // that is null.
                    updateLiveDataRegistration(0, actividadesViewModelStatus);


                    if (actividadesViewModelStatus != null) {
                        // read actividadesViewModel.status.getValue()
                        androidxLifecycleLiveDataGetValueActividadesViewModelStatus = actividadesViewModelStatus.getValue();
                    }
            }
            // 0xe = actividades, view model and catch-all. Example: dirtyFlags 0x2 gives 0x2 & 0xe
            // = 0x2, so only the list is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (actividadesViewModel != null) {
                        // read actividadesViewModel.actividades
                        actividadesViewModelActividades = actividadesViewModel.getActividades();
                    }
                    // Moves the slot 1 observer to the current actividades LiveData, or drops it
                    // when that is null.
                    updateLiveDataRegistration(1, actividadesViewModelActividades);


                    if (actividadesViewModelActividades != null) {
                        // read actividadesViewModel.actividades.getValue()
                        androidxLifecycleLiveDataGetValueActividadesViewModelActividades = actividadesViewModelActividades.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the adapter gets the value read in this pass.
        // That value is null when the view model or LiveData is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindProgramaCarRecyclerView(this.activitiesProgramRecyclerView, androidxLifecycleLiveDataGetValueActividadesViewModelActividades);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the status value, which may be null, to bindAPIStatus with the ProgressBar.
            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindAPIStatus(this.progressBar, androidxLifecycleLiveDataGetValueActividadesViewModelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actividadesViewModel.status
        flag 1 (0x2L): actividadesViewModel.actividades
        flag 2 (0x4L): actividadesViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
