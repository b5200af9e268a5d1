/*
 * Fills the Profesor binding: the constructor maps the layout into a seven-slot array, hands the
 * slots to the parent and requests a first pass; executeBindings then copies the Profesor's
 * nombres, picture and description into the name text, the picture view and the description text.
 * Setters and executeBindings share mDirtyFlags under synchronized(this): setters set bits and
 * request a rebind, and executeBindings takes and clears them in one step before touching any
 * view.
 */
package com.valtalia.iddeas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtalia.iddeas.R;

public class ActivityProfesorBindingImpl extends ActivityProfesorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get slots 4, 5 and 6; slots 0 to 3 hold the root and the
        // three views with bound values, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.sectionTitle, 5);
        sViewsWithIds.put(R.id.descripcionContainer, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfesorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array and must exceed the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfesorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used while locating the bound views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.profesorName.setTag(null);
        this.profesorPic.setTag(null);
        this.programItemDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which names no variable but still falls inside the 0x3 mask
                // in executeBindings, so the next pass refreshes every bound view even when
                // profesor has not changed.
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
        // 5 is the binding id of the "profesor" variable
        if (5 == variableId) {
            setProfesor((com.valtalia.iddeas.model.Profesor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfesor(@Nullable com.valtalia.iddeas.model.Profesor Profesor) {
        this.mProfesor = Profesor;
        synchronized(this) {
            // OR keeps any bit already pending; 0x1 marks profesor as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during the view updates
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profesorDescription = null;
        java.lang.String profesorNombres = null;
        java.lang.String profesorPicture = null;
        com.valtalia.iddeas.model.Profesor Profesor = mProfesor;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the block
        // runs; with no Profesor set the three strings stay null and null is what reaches the
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Profesor != null) {
                    // read Profesor.description
                    profesorDescription = Profesor.getDescription();
                    // read Profesor.nombres
                    profesorNombres = Profesor.getNombres();
                    // read Profesor.picture
                    profesorPicture = Profesor.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profesorName, profesorNombres);
            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindingCoverImage(this.profesorPic, profesorPicture);
            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindActivityDescriptionHtml(this.programItemDescription, profesorDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profesor
        flag 1 (0x2L): null
    flag mapping end*/
}
