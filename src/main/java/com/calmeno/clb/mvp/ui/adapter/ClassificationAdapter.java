/*
 * ListView adapter that draws one legend row per PieModel, with a name, a color swatch tinted from
 * the model's color resource, and either percent plus count or, for hidden entries, only the
 * count. Rows are recycled through a ViewHolder stored as the view's tag, so child lookups happen
 * once per inflated row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PieModel;

import java.util.ArrayList;

public class ClassificationAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PieModel> arrayList;

    public ClassificationAdapter(Context context, ArrayList<PieModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public PieModel getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PieModel data = getItem(position);
        ViewHolder vh = null;
        // A null convertView means there is no recycled row. The holder is built and tagged only
        // here, and the else branch depends on that tag being present.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pie_data_item, null);
            vh = new ViewHolder();
            vh.tv_name = convertView.findViewById(R.id.tv_name);
            vh.tv_percent = convertView.findViewById(R.id.tv_percent);
            vh.tv_count = convertView.findViewById(R.id.tv_count);
            vh.tv_color = convertView.findViewById(R.id.tv_color);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tv_name.setText(data.getName());
        // In hidden mode the count text moves into the percent field and the count view is
        // removed, leaving a single value column.
        if (data.isHide()) {
            vh.tv_count.setVisibility(View.GONE);
            vh.tv_percent.setText(data.getCount());
            // The swatch background must be a GradientDrawable, or the cast throws. setColor
            // changes its fill, and getColor expects a color resource id, not an ARGB value.
            GradientDrawable drawable = (GradientDrawable) (vh.tv_color.getBackground());
            drawable.setColor(context.getResources().getColor(data.getColor()));
        } else {
            vh.tv_count.setVisibility(View.VISIBLE);
            vh.tv_percent.setText(data.getPercent());
            vh.tv_count.setText(data.getCount());
            GradientDrawable drawable = (GradientDrawable) (vh.tv_color.getBackground());
            drawable.setColor(context.getResources().getColor(data.getColor()));
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv_color;
        public TextView tv_name;
        public TextView tv_percent;
        public TextView tv_count;
    }
}
