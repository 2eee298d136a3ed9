/*
 * Shows each blocked user as a list row with avatar, country flag, country name and nickname, and
 * wires a remove button per row. The row data in mList and the context in mContext come from
 * BaseRVAdapter. Every position uses the same item_blacklist layout. A remove click drops the row
 * from the adapter first, then asks the presenter to remove that user by id.
 */
package com.cb.mineui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cb.base.adapter.BaseRVAdapter;
import com.cb.base.adapter.SuperViewHolder;
import com.cb.mine.ugc.BlackListPresenter;
import com.cb.mineui.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.net.httpworker.entity.anchor.AnchorBean;

import imageloader.ImageLoader;

public class BlackListAdapter extends BaseRVAdapter<AnchorBean> {
    /**
     * May be null; onRemoveClick checks it before each call, so the row still disappears locally
     * without a presenter.
     */
    private BlackListPresenter presenter;
    public BlackListAdapter(Context context, BlackListPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_blacklist;
    }

    @Override
    public void onBindItemView(SuperViewHolder holder, int position) {
        RoundedImageView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView tv_name = holder.getView(R.id.tv_name);
        RoundedImageView countryImg = holder.getView(R.id.country_img);
        TextView tv_country_name = holder.getView(R.id.tv_country_name);
        AppCompatTextView remove_btn = holder.getView(R.id.remove_btn);

        AnchorBean bean = mList.get(position);
        ImageLoader.loadImage(mContext, bean.getAvatar(), iv_avatar, R.drawable.shape_placeholder);
        // An empty icon string hides the flag; the else branch sets VISIBLE again because a reused
        // row may have been hidden by an earlier bind.
        if(bean.getCountry_icon().isEmpty()){
            countryImg.setVisibility(View.GONE);
        }else {
            countryImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, bean.getCountry_icon(), countryImg, R.drawable.shape_placeholder);
        }
        // A null location writes empty text, so a reused row never keeps the previous user's
        // country name.
        tv_country_name.setText(bean.getLocation()==null?"":bean.getLocation().getCountry_name());
        tv_name.setText(bean.getNickname());
        // The listener captures the position and bean passed to this bind call.
        remove_btn.setOnClickListener(v -> onRemoveClick(position, bean, v));
    }

    @Override
    public void onItemViewClick(int position, AnchorBean bean) {

    }


    /**
     * Removes the row before notifying the presenter; the id is turned into text by concatenation,
     * so an id of 1024 is sent as "1024".
     */
    private void onRemoveClick(int position, AnchorBean bean, View v) {
        remove(position);
        if(null != presenter){
            presenter.removeBlackList(bean.getId()+"");
        }
    }
}
