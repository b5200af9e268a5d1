/*
 * Keeps a category card's picture and title in step with its ProgramCat through one dirty-bit
 * field. setProgramcat sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes both values to the
 * views. setVariable routes the generic variable id to setProgramcat.
 */
package com.valtalia.iddeas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardviewActividadesBindingImpl extends CardviewActividadesBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;

    public CardviewActividadesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the CardView root, 1 the ImageView and 2 the title TextView, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardviewActividadesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryThumb.setTag(null);
        this.programCatTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 0x2 alone already forces the full pass,
                // so a pending 0x1 adds nothing.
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
        // 6 is the binding id of the "programcat" variable
        if (6 == variableId) {
            // A non-null value of another type throws ClassCastException; null empties the card on
            // the next pass.
            setProgramcat((com.valtalia.iddeas.model.ProgramCat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramcat(@Nullable com.valtalia.iddeas.model.ProgramCat Programcat) {
        this.mProgramcat = Programcat;
        synchronized(this) {
            // Done under the lock so the bit cannot land between executeBindings' read of the
            // flags and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Reading and clearing together means a setProgramcat during this pass sets a new bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String programcatPicture = null;
        java.lang.String programcatTitle = null;
        com.valtalia.iddeas.model.ProgramCat Programcat = mProgramcat;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Programcat leaves both locals null, so the image adapter gets a null
                // picture and the title is set to null.
                if (Programcat != null) {
                    // read Programcat.picture
                    programcatPicture = Programcat.getPicture();
                    // read Programcat.title
                    programcatTitle = Programcat.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever either bit is set. Picture and title are not tracked
            // apart, so a new ProgramCat always rewrites both.
            com.valtalia.iddeas.DataBindingAdapters.BindingAdaptersKt.bindingCoverImage(this.categoryThumb, programcatPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programCatTitle, programcatTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programcat
        flag 1 (0x2L): null
    flag mapping end*/
}
