/*
 * Renders the horizontal row of writing-type chips and tracks which one is selected by index. The
 * fragment sets the index on clicks and reads the selected type's code back as its list filter.
 */
package com.dorratec.traceerasure.ui.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.base.BaseRecyclerAdapter;
import com.dorratec.traceerasure.base.RecyclerViewHolder;
import com.dorratec.traceerasure.bean.WorkTypeBean;
import com.dorratec.traceerasure.databinding.ItemWorkTypeListBinding;

public class WorkTypeListAdapter  extends BaseRecyclerAdapter<WorkTypeBean> {

    /**
     * Defaults to 0, so the first chip is highlighted until a caller picks another.
     */
    private int currentIndex;

    public WorkTypeListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemWorkTypeListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WorkTypeBean item) {
        TextView tv_name = holder.getTextView(R.id.tv_name);
        tv_name.setText(item.getToolName());
        // The selected chip gets white text on the submit-button background; every other chip gets
        // title-colored text on a transparent background.
        tv_name.setTextColor(ContextCompat.getColor(getmContext(),currentIndex==position?R.color.white:R.color.colorTitle));
        tv_name.setBackground(ContextCompat.getDrawable(getmContext(),currentIndex==position? R.drawable.btn_handle_submit_bg:R.color.colorTransparent));

    }

    /**
     * Only stores the index; callers must trigger a redraw themselves for the highlight to move.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public String getCurrentType(){
        // Reads the tool type of the selected item, so the list must hold an item at currentIndex.
        return getItem(currentIndex).getToolType();
    }
}
