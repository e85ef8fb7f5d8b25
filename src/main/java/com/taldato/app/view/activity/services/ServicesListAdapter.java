/*
 * Supplies cells for an AbsListView of service categories, each showing the category name and its
 * logo loaded by Picasso. Cells are squares a third of the screen wide. A Holder stored as the
 * view's tag lets recycled cells skip the view lookups.
 */
package com.taldato.app.view.activity.services;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldato.app.R;
import com.taldato.app.model.get_services.GetServicesResponse;
import com.squareup.picasso.Picasso;

public class ServicesListAdapter extends BaseAdapter {
    private ServicesProviderActivity activity = null;
    private Picasso picasso = null;
    GetServicesResponse getServicesResponse;
    /**
     * Set from the icon's measured width each time a cell is inflated, and used for both sides of
     * the Picasso resize.
     */
    int serIcWH;

    public ServicesListAdapter(ServicesProviderActivity activity, GetServicesResponse getServicesResponse) {
        this.activity = activity;
        this.getServicesResponse = getServicesResponse;
        this.picasso = Picasso.with(activity);
    }

    @Override
    public int getCount() {
        return getServicesResponse.getDetails().size();
    }

    @Override
    public Object getItem(int position) {
        return getServicesResponse.getDetails().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the order of the details list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;

        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_service_list, null);

            holder = new Holder();
            holder.tvServiceName = (TextView) convertView.findViewById(R.id.tvServiceName);
            holder.imgSerIconMain = (ImageView) convertView.findViewById(R.id.imgSerIconMain);
            // measure(0, 0) passes UNSPECIFIED in both directions, so the measured width is the
            // size the view asks for before it is attached.
            holder.imgSerIconMain.measure(0, 0);
            serIcWH = holder.imgSerIconMain.getMeasuredWidth();
            // Each cell is a square a third of the screen wide
            int displayWidth = getDisplayWidth();
            // For example, a 1080 pixel wide display gives 360 by 360 cells; integer division
            // drops any remainder.
            convertView.setLayoutParams(new AbsListView.LayoutParams((displayWidth / 3),(displayWidth / 3)));

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.tvServiceName.setText(getServicesResponse.getDetails().get(position).getServiceCatname());
        // Errors in building the image request are printed, and the cell keeps its name text.
        try {
            // Tagging by activity groups these requests so Picasso can pause or cancel them by
            // that tag.
            picasso.load("https://resident.app-host.example/public/uploads/ServiceProvidersFiles/" + getServicesResponse.getDetails().get(position).getServiceLogo())
                    .resize(serIcWH, serIcWH)
                    .centerInside()
                    .tag(activity)
                    .into(holder.imgSerIconMain);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return convertView;
    }


    /**
     * Returns the default display's width in pixels, as reported by Display.getSize.
     */
    int getDisplayWidth() {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point outPoint = new Point();
        display.getSize(outPoint);

        return outPoint.x;
    }

    class Holder {
        private TextView tvServiceName = null;
        private ImageView imgSerIconMain = null;
    }
}
