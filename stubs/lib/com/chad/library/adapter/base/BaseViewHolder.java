// Stand-in for BaseRecyclerViewAdapterHelper: a row's holder that finds its views by id and sets them.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    /**
     * These setters return void here, unlike the library's BaseViewHolder, whose setters return
     * the holder so calls can be chained.
     */
    public void setText(int viewId, CharSequence value) {
        this.<TextView>getView(viewId).setText(value);
    }

    /** true shows the view, false hides it (GONE). */
    public void setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setChecked(int viewId, boolean checked) {
        this.<CompoundButton>getView(viewId).setChecked(checked);
    }

    public void setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        this.<CompoundButton>getView(viewId).setOnCheckedChangeListener(listener);
    }

    public void setImageResource(int viewId, int imageResId) {
        this.<ImageView>getView(viewId).setImageResource(imageResId);
    }
}
