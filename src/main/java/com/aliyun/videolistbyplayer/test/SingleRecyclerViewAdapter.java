/*
 * Supplies pages for the single-player list, where each holder exposes the FrameLayout into which
 * the activity moves the shared TextureView. Items carry no bound content. The count follows the
 * list given to setData, and view types cycle through three values.
 */
package com.aliyun.videolistbyplayer.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.videolistbyplayer.R;
import com.aliyun.videolistbyplayer.bean.ListVideoBean;
import com.aliyun.videolistbyplayer.listener.PlayerListener;

import java.util.List;

public class SingleRecyclerViewAdapter extends RecyclerView.Adapter<SingleRecyclerViewAdapter.RecyclerViewHolder> {

    private List<ListVideoBean>  mData;

    private PlayerListener mOnPlayerListener;

    public SingleRecyclerViewAdapter(Context context) {

    }

    /**
     * Keeps the caller's list itself, not a copy, and refreshes every item.
     */
    public void setData(List<ListVideoBean> data){
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_view_item, parent, false);
        return new RecyclerViewHolder(inflate);
    }


    @Override
    public int getItemViewType(int position) {
        // Returns 0, 1 or 2, e.g. position 4 gives 1; every type inflates the same layout.
        return position % 3;
    }

    @Override
    public void onBindViewHolder(SingleRecyclerViewAdapter.RecyclerViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty.
        return mData == null ? 0 : mData.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder{

        private final FrameLayout mFrameLayout;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            mFrameLayout = itemView.findViewById(R.id.framelayout);

        }

        public FrameLayout getConvertView(){
            return mFrameLayout;
        }

    }

    public void setOnPlayerListener(PlayerListener listener) {
        this.mOnPlayerListener = listener;
    }




}
