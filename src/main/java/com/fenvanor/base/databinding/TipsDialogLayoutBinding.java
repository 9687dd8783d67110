/*
 * Exposes the four views of tips_dialog_layout as typed final fields. The title and message are
 * TextViews, and the two buttons are RTextViews from the ruffian widget library.
 */
package com.fenvanor.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

/**
 * Views of tips_dialog_layout: title, message and the two buttons.
 */
public abstract class TipsDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final RTextView negativeButton;
    @NonNull
    public final RTextView positiveButton;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes in the views it found in the inflated layout. localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    protected TipsDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView messageText, RTextView negativeButton, RTextView positiveButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
    }

    // The layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
