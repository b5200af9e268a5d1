/*
 * Binds an AsistentesViewModel to the layout's one RecyclerView. Setting the view model, or a
 * change in its asistentes LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, moves the LiveData observer to the current
 * LiveData, and passes the current list to bindRecyclerView. Every method here touches mDirtyFlags
 * only inside synchronized(this), so a bit set by a setter or an observer callback is not lost
 * while a binding pass takes its snapshot.
 */
package com.valtalia.iddeas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAsistentesBindingImpl extends FragmentAsistentesBinding {

    /**
     * Null, so mapBindings has no included binding layouts to create for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their binding tags and none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAsistentesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of length 1; entry 0 is the RecyclerView
        // that the private constructor casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAsistentesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as slot 0 for the asistentes LiveData in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the marker tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.asistentesList.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // object instead of a new one.
        setRootTag(root);
        // Marks everything dirty and queues the first pass, so the list adapter runs once even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; 0x4 & 0x7 = 0x4, which is nonzero, so the next
                // executeBindings re-reads every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a binding pass has cleared the flags, including right after construction.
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
        // 4 is the only variable id handled; any other id returns false so the caller knows this
        // binding has no such variable. A value of another type throws ClassCastException at the
        // cast.
        if (4 == variableId) {
            setAsistentesViewModel((com.valtalia.iddeas.view.fragment.AsistentesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAsistentesViewModel(@Nullable com.valtalia.iddeas.view.fragment.AsistentesViewModel AsistentesViewModel) {
        this.mAsistentesViewModel = AsistentesViewModel;
        synchronized(this) {
            // Sets flag 1 under the lock before asking for the rebind, so the pass that follows
            // sees the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot registered in executeBindings; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAsistentesViewModelAsistentes((androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.Asistente>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAsistentesViewModelAsistentes(androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.Asistente>> AsistentesViewModelAsistentes, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a bit set while this pass runs stays for
        // the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valtalia.iddeas.model.Asistente> androidxLifecycleLiveDataGetValueAsistentesViewModelAsistentes = null;
        androidx.lifecycle.LiveData<java.util.List<com.valtalia.iddeas.model.Asistente>> asistentesViewModelAsistentes = null;
        com.valtalia.iddeas.view.fragment.AsistentesViewModel asistentesViewModel = mAsistentesViewModel;

        // 0x7 covers all three flags, so a new view model, a list change or invalidateAll all lead
        // to a re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (asistentesViewModel != null) {
                    // read asistentesViewModel.asistentes
                    asistentesViewModelAsistentes = asistentesViewModel.getAsistentes();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when that is
                // null, so later list changes reach onFieldChange.
                updateLiveDataRegistration(0, asistentesViewModelAsistentes);


                if (asistentesViewModelAsistentes != null) {
                    // read asistentesViewModel.asistentes.getValue()
                    androidxLifecycleLiveDataGetValueAsistentesViewModelAsistentes = asistentesViewModelAsistentes.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is null when there is no view model, no LiveData or no value yet;
            // bindRecyclerView receives that null as is.
            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindRecyclerView(this.asistentesList, androidxLifecycleLiveDataGetValueAsistentesViewModelAsistentes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asistentesViewModel.asistentes
        flag 1 (0x2L): asistentesViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
