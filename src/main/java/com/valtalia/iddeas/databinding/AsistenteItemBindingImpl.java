/*
 * Keeps the attendee row's name text in step with its Asistente through one dirty-bit field.
 * setAsistente sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings later takes and clears the bits under the lock and writes the name. setVariable
 * routes the generic variable id to setAsistente.
 */
package com.valtalia.iddeas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AsistenteItemBindingImpl extends AsistenteItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public AsistenteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the name TextView, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AsistenteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.idName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because bit 0x2 alone already forces the
                // full pass that a pending 0x1 would ask for.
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
        // 3 is the binding id of the "asistente" variable
        if (3 == variableId) {
            // A non-null value of another type throws ClassCastException here; null clears the
            // name on the next pass.
            setAsistente((com.valtalia.iddeas.model.Asistente) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAsistente(@Nullable com.valtalia.iddeas.model.Asistente Asistente) {
        this.mAsistente = Asistente;
        synchronized(this) {
            // Done under the lock so the bit cannot fall between executeBindings' read of the
            // flags and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together means a setAsistente during this pass sets a fresh bit
            // and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String asistenteNombre = null;
        com.valtalia.iddeas.model.Asistente Asistente = mAsistente;

        // Mask 0x3 covers both bits. For example, flags 0x2 right after construction re-read the
        // name even with no Asistente set, leaving it null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Asistente != null) {
                    // read Asistente.nombre
                    asistenteNombre = Asistente.getNombre();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idName, asistenteNombre);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asistente
        flag 1 (0x2L): null
    flag mapping end*/
}
