/*
 * Builds the settings screen binding from an inflated tree: the root, a language group, three
 * button rows, a title bar and three spinner rows that are bindings of their own. mapBindings
 * fills a nine-slot array, and the constructor hands the slots to the superclass in its parameter
 * order, then sets the whole-layout dirty bit. Each nested binding owns one local field id and one
 * bit in mDirtyFlags, with onFieldChange mapping ids 0 to 3 onto bits 0x1 to 0x8. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all walk the same four nested
 * bindings.
 */
package com.elnomex.help.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnomex.help.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two include sets: the root in slot 0 holds the title bar in slot 2 and two spinner rows
        // in slots 4 and 5, while the language group in slot 1 holds the third spinner row in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "spinner_listitem_lang", "spinner_listitem_lang"},
            new int[] {2, 4, 5},
            new int[] {com.elnomex.help.R.layout.layout_titlebar,
                com.elnomex.help.R.layout.spinner_listitem_lang,
                com.elnomex.help.R.layout.spinner_listitem_lang});
        sIncludes.setIncludes(1, 
            new String[] {"spinner_listitem_lang"},
            new int[] {3},
            new int[] {com.elnomex.help.R.layout.spinner_listitem_lang});
        // The three button rows have ids but no expressions, so they are found by id and placed in
        // slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elnomex.help.R.id.ll_btn_apply, 6);
        sViewsWithIds.put(com.elnomex.help.R.id.ll_btn_agree, 7);
        sViewsWithIds.put(com.elnomex.help.R.id.ll_btn_licence, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: groupLang 1, llBtnAgree 7, llBtnApply 6, llBtnLicence 8, spDist 5, spKm
        // 4, spLang 3, titleBar 2. These must match the slots set in the static block, or a cast
        // below fails with a ClassCastException. The 4 is the number of observed local fields.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.elnomex.help.databinding.SpinnerListitemLangBinding) bindings[5]
            , (com.elnomex.help.databinding.SpinnerListitemLangBinding) bindings[4]
            , (com.elnomex.help.databinding.SpinnerListitemLangBinding) bindings[3]
            , (com.elnomex.help.databinding.LayoutTitlebarBinding) bindings[2]
            );
        // groupLang is tagged for mapping because it holds an include; its marker is cleared
        // together with the root's once mapping is done.
        this.groupLang.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the whole-layout bit; the four nested bindings are invalidated
                // directly below instead of through their own bits.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        spLang.invalidateAll();
        spKm.invalidateAll();
        spDist.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four nested ones still has work, checking the
        // local flags first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (spLang.hasPendingBindings()) {
            return true;
        }
        if (spKm.hasPendingBindings()) {
            return true;
        }
        if (spDist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        spLang.setLifecycleOwner(lifecycleOwner);
        spKm.setLifecycleOwner(lifecycleOwner);
        spDist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from spKm arrives as id 1, sets bit 0x2 and returns true,
        // which makes the base class request a rebind; an id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpDist((com.elnomex.help.databinding.SpinnerListitemLangBinding) object, fieldId);
            case 1 :
                return onChangeSpKm((com.elnomex.help.databinding.SpinnerListitemLangBinding) object, fieldId);
            case 2 :
                return onChangeSpLang((com.elnomex.help.databinding.SpinnerListitemLangBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.elnomex.help.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpDist(com.elnomex.help.databinding.SpinnerListitemLangBinding SpDist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpKm(com.elnomex.help.databinding.SpinnerListitemLangBinding SpKm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpLang(com.elnomex.help.databinding.SpinnerListitemLangBinding SpLang, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.elnomex.help.databinding.LayoutTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pending bindings here, in the same order invalidateAll
        // uses.
        executeBindingsOn(titleBar);
        executeBindingsOn(spLang);
        executeBindingsOn(spKm);
        executeBindingsOn(spDist);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spDist
        flag 1 (0x2L): spKm
        flag 2 (0x4L): spLang
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): null
    flag mapping end*/
}
