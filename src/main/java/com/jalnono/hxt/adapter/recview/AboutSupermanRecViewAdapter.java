/*
 * Lists AboutSuperManBean rows in screens_item_game. Each row shows its title with its content
 * appended, and a row tap is reported through the base OnBaseViewClickListener.
 */
package com.jalnono.hxt.adapter.recview;

import android.content.Context;
import android.view.View;

import com.jalnono.hxt.R;
import com.jalnono.hxt.adapter.base.BaseViewHolder;
import com.jalnono.hxt.adapter.base.RcvBaseAdapter;
import com.jalnono.hxt.adapter.bean.AboutSuperManBean;
import java.util.List;

public class AboutSupermanRecViewAdapter extends RcvBaseAdapter<AboutSuperManBean> {

    public AboutSupermanRecViewAdapter(Context context, List<AboutSuperManBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final AboutSuperManBean item, final int position) {
        // With null content only the title shows. Otherwise title and content are joined by two
        // spaces, so "Rules" and "Daily" give "Rules  Daily".
        holder.setText(R.id.screens_item_name, item.getContent() == null ? item.getTitle() : item.getTitle() + "  " + item.getContent());
        holder.setViewOnClickListener(R.id.screens_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset, in which case taps are ignored.
                if (listener != null) {
                    listener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.screens_item_game;
    }
}
