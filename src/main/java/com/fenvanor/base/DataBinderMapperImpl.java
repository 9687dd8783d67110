/*
 * Maps the tips_dialog_layout id and its root tag to TipsDialogLayoutBindingImpl, and maps the tag
 * back to the id. Other layout ids give null and unknown tags give 0, so a merged mapper can try
 * other mappers. Its dependency list brings in the base adapters mapper.
 */
package com.fenvanor.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.base.databinding.TipsDialogLayoutBindingImpl;
import com.jalnono.hxt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of the base module: its one layout, tips_dialog_layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_TIPS_DIALOG_LAYOUT = "layout/tips_dialog_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.tips_dialog_layout) {
            return null;
        }
        Object tag = view.getTag();
        // A view of this layout without a tag cannot be bound and fails loudly, unlike the null
        // returned for layout ids this mapper does not own.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_TIPS_DIALOG_LAYOUT.equals(tag)) {
            return new TipsDialogLayoutBindingImpl(component, view);
        }
        // A tag that is present but different, e.g. "layout/tips_dialog_layout_1", is rejected as
        // well.
        throw new IllegalArgumentException("The tag for tips_dialog_layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_TIPS_DIALOG_LAYOUT.equals(tag) ? R.layout.tips_dialog_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; any other id gives null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
