/*
 * Supplies grid cells that pair each drawable id in imgUrl with the label at the same index in
 * name, while the ring mode picks the item layout. The length of imgUrl sets the count, so name
 * must be at least that long.
 */
package velraria.henshinbelt.krdrive.adap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import velraria.henshinbelt.krdrive.R;

public class AllAdapter extends BaseAdapter {

	int[] imgUrl;
	Context c;
	String[] name;
	private LayoutInflater layoutInflater;
	/**
	 * Mode 0 inflates item_car and mode 1 inflates item_ringtone_grid.
	 */
	int ringtone = 0;


	public AllAdapter(int[] img, Context context, String[] nm, int ring) {
		imgUrl = img;
		c = context;
		name = nm;
		ringtone = ring;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return imgUrl.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable resource id, boxed as an Integer.
		return imgUrl[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled views keep the layout they were first inflated with; only new cells are
		// inflated here.
		if (convertView == null) {

			convertView = new View(c);

			// Layout depends on the adapter mode: 0 = car items, 1 = ringtone grid
			switch (ringtone) {
			case 0:
				convertView = layoutInflater.inflate(R.layout.item_car, null);
				break;

			case 1:
				convertView = layoutInflater.inflate(R.layout.item_ringtone_grid,
						null);
				break;
			}
		}

		// Both item layouts must contain tv_grid and img_grid, or these lookups return null.
		TextView tvName = convertView
				.findViewById(R.id.tv_grid);
		tvName.setText(name[position]);

		ImageView imgV = convertView
				.findViewById(R.id.img_grid);
		imgV.setImageResource(imgUrl[position]);

		return convertView;
	}

}
