/*
 * Wraps an Android Dialog inflated from the newwarlddialog layout. show puts the given text into
 * txt1 and displays the dialog. The tixian_click view closes the dialog and reports through the
 * optional OK listener and the AllView, and each of those must be set before the click to receive
 * it.
 */
package com.jalnono.hxt.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.newxy.AllView;

public class NewWarldDialog {

	private Context context;
	Dialog dialog;
	TextView txt1;
	AllView allView;

	public AllView getAllView() {
		return allView;
	}

	public void setAllView(AllView allView) {
		this.allView = allView;
	}

	private View tixian_click;

	public NewWarldDialog(Context context) {
		this.context = context;
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.newwarlddialog);
		tixian_click = dialog.findViewById(R.id.tixian_click);
		txt1 = (TextView) dialog.findViewById(R.id.txt1);
		// Clicking closes the dialog first, then reports to the AllView with an empty first
		// argument and "tixian_click", and notifies the OK listener if one is set.
		tixian_click.setOnClickListener(view -> {
			dismiss();
			if (onOkClickListener != null) {
				onOkClickListener.onOkClick();
			}
			if (allView != null) {
				allView.callBack("", "tixian_click");
			}
		});
	}

	/**
	 * The text is set before the dialog is shown, so it never appears with text left over from an
	 * earlier call.
	 */
	public void show(String text) {
		txt1.setText(text);
		dialog.show();

	}

	public void hide() {
		dialog.hide();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * Returns this so setup can chain, e.g. new
	 * NewWarldDialog(ctx).setOnOkClickListener(l).show(text).
	 */
	public NewWarldDialog setOnOkClickListener(
			OnOkClickListener onOkClickListener) {
		this.onOkClickListener = onOkClickListener;
		return this;
	}

	private OnOkClickListener onOkClickListener;

	public interface OnOkClickListener {
		void onOkClick();
	}
}
