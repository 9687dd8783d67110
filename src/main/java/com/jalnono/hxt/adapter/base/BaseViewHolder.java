/*
 * Row holder for RcvBaseAdapter. It caches child views by id and offers setters that fill those
 * views. findView searches itemView once per id and keeps the result in mViews, so later setters
 * for the same id skip the search. Each setter returns this, so calls can be chained. Images are
 * loaded through xUtils' x.image().
 */
package com.jalnono.hxt.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id. An id that itemView does not contain is stored as null, so get returns
     * null and the id is searched again on the next call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    protected Context mContext;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    /**
     * The cast is unchecked. If the caller's target type does not match the view's class, a
     * ClassCastException surfaces where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setText1(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    // Shows text with each occurrence of word in a highlight colour.
    public BaseViewHolder setNumColor(int viewId, String text, String word) {
        // A null text is shown as empty, and no highlighting is done.
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (!TextUtils.isEmpty(word) && text != null) {
            // Each search resumes after the end of the previous match, so matches never overlap.
            // "1212" with word "12" colours ranges 0–2 and 2–4. "aaa" with word "aa" colours only
            // 0–2.
            int from = text.indexOf(word);
            while (from >= 0) {
                // Each match gets its own span object, and the hex colour is parsed again for
                // every match.
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD200")), from, from + word.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = text.indexOf(word, from + word.length());
            }
        }
        TextView textView = findView(viewId);
        textView.setText(span);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView textView = findView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public BaseViewHolder setGravity(int viewId, int gravity) {
        TextView textView = findView(viewId);
        textView.setGravity(gravity);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setGlide(int viewId, String url) {
        ImageView imageView = findView(viewId);
        // Binds url into the image view through xUtils' image manager with default options.
        x.image().bind(imageView, url);
        return this;
    }

    public BaseViewHolder setCircleImageResource(int viewId, String url) {
        ImageView imageView = findView(viewId);
        // Same as setGlide, but the ImageOptions crop the image to a circle.
        x.image().bind(imageView, url, new ImageOptions.Builder().setCircular(true).build());
        return this;
    }

    public BaseViewHolder setViewBackGroundResources(int viewId, int resId) {
        findView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setViewBackGroundColor(int viewId, String color) {
        // color must be a string that Color.parseColor accepts, such as "#RRGGBB"; any other
        // string makes it throw IllegalArgumentException.
        findView(viewId).setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setViewOnClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }
}
