/*
 * Binds each dial entry to a list row showing a preview image, a name, an install button whose
 * text and background follow a status code, and a bar whose width follows a progress percentage.
 * The constructor maps item type 0 to the row layout and converts the bar's full width to pixels
 * once. convert then fills each recycled row from its item. Taps on the install area and the
 * settings icon go, with the row's current adapter position, to the item child click listener held
 * by the base adapter, so the host screen handles both actions.
 */
package com.pelmenex.device_module.device_setting.dial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.awlog.AwLog;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.device_setting.dial.data.DialPreviewAdapterData;
import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.images.ImageUtils;

import java.util.List;

public class DialPreviewAdapter extends BaseMultiItemQuickAdapter<DialPreviewAdapterData, BaseViewHolder> {

    /**
     * Used for string lookups and image loading during binding.
     */
    private Context mContext;
    /**
     * Pixel width of the bar at 100 percent, derived from 200dp for the screen density.
     */
    private int proMaxWidth;

    public DialPreviewAdapter(Context context, List<DialPreviewAdapterData> data) {
        super(data);
        mContext = context;
        // Only item type 0 is mapped to a layout, so every row here uses the same layout.
        addItemType(0, R.layout.device_module_dial_240_item);
        proMaxWidth = DensityUtil.dip2px(context, 200.0F);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DialPreviewAdapterData item) {
        AwLog.i("ZhaoMingYu", item);
        View view = helper.getView(R.id.dial_install_pro);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Progress is scaled against the full width with integer division. For example, on a
        // density where 200dp is 400px, progress 37 gives 400 * 37 / 100 = 148px, and 100 gives
        // the full 400px.
        layoutParams.width = (proMaxWidth * item.getProgress()) / 100;
        // -1 is MATCH_PARENT, so the bar fills its parent's height.
        layoutParams.height = -1;
        view.setLayoutParams(layoutParams);

        TextView tv = helper.getView(R.id.dial_install_txt);
        // The status code picks the button label. Codes 0 to 6 use the shared install background
        // with white text, and code 7 uses the success background and label.
        if (item.getShowMsgType() == 0) {
            helper.setText(R.id.dial_install_txt, mContext.getString(R.string.dial_install_text));
            setTextColor(tv, R.color.white);
            // Types 0 to 7 set a background; rows of any other type keep whichever
            // background the recycled view last had.
            helper.getView(R.id.dial_install_layout).setBackgroundResource(R.drawable.dial_install_bg);
        } else if (item.getShowMsgType() == 1 || item.getShowMsgType() == 3) {
            setTextColor(tv, R.color.white);
            helper.setText(R.id.dial_install_txt, mContext.getString(R.string.dial_download_text));
            helper.getView(R.id.dial_install_layout).setBackgroundResource(R.drawable.dial_install_bg);
        } else if (item.getShowMsgType() == 2 || item.getShowMsgType() == 4) {
            setTextColor(tv, R.color.white);
            helper.setText(R.id.dial_install_txt, mContext.getString(R.string.dial_install_text));
            helper.getView(R.id.dial_install_layout).setBackgroundResource(R.drawable.dial_install_bg);
        } else if (item.getShowMsgType() == 5) {
            setTextColor(tv, R.color.white);
            helper.setText(R.id.dial_install_txt, mContext.getString(R.string.dial_installing_text));
            helper.getView(R.id.dial_install_layout).setBackgroundResource(R.drawable.dial_install_bg);
        } else if (item.getShowMsgType() == 6) {
            setTextColor(tv, R.color.white);
            helper.setText(R.id.dial_install_txt, mContext.getString(R.string.dial_install_text));
            helper.getView(R.id.dial_install_layout).setBackgroundResource(R.drawable.dial_install_bg);
        } else if (item.getShowMsgType() == 7) {
            helper.setText(R.id.dial_install_txt, mContext.getString(R.string.dial_install_success_text));
            helper.getView(R.id.dial_install_layout).setBackgroundResource(R.drawable.dial_install_success_bg);
            // Set directly rather than through setTextColor, which would force white.
            tv.setTextColor(0xFF4CF71C);
        }

        ImageView img = helper.getView(R.id.dial_item_img);
        ImageView img_icon = helper.getView(R.id.dial_item_img_icon);

        ImageView setImg = helper.getView(R.id.dial_item_set_img);
        // Both branches set visibility because a recycled row may still show the previous item's
        // state.
        if (item.isCanSet()) {
            setImg.setVisibility(View.VISIBLE);
        } else {
            setImg.setVisibility(View.GONE);
        }

        // With a choose URL, the main image loads from it and the overlay icon loads from the
        // upper URL. Otherwise the main image loads from the image URL and the overlay is hidden.
        if (!TextUtils.isEmpty(item.getChooseUrl())) {
            img_icon.setVisibility(View.VISIBLE);
            ImageUtils.getInstance().loadImageAndDefaultImg(mContext, img, item.getChooseUrl(), R.drawable.fragmentation_help, true);
            ImageUtils.getInstance().loadImageAndDefaultImg(mContext, img_icon, item.getUpperUrl(), R.drawable.fragmentation_help, true);
        } else {
            ImageUtils.getInstance().loadImageAndDefaultImg(mContext, img, item.getImgUrl(), R.drawable.fragmentation_help, true);
            img_icon.setVisibility(View.GONE);
        }
        // String.valueOf turns a null name into the text "null" rather than throwing.
        helper.setText(R.id.dial_item_type_tv, String.valueOf(item.getName()));
        final RelativeLayout rl = helper.getView(R.id.dial_install_layout);
        // Listeners are attached again on every bind. The position is read at click time, so it
        // reflects moves since binding.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(DialPreviewAdapter.this, rl, helper.getAdapterPosition());
            }
        });

        // Passes the settings icon as the clicked view, so the listener can tell it apart from the
        // install area.
        setImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(DialPreviewAdapter.this, setImg, helper.getAdapterPosition());
            }
        });
    }

    /**
     * This override and the two after it only pass through to the base adapter.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public DialPreviewAdapterData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // Always applies white; the color argument is ignored.
    private void setTextColor(TextView tv, int color) {
        tv.setTextColor(Color.WHITE);
    }
}
