/*
 * Replacement for the maker's UI library: a list adapter over a List, with a view holder for one label.
 */
package kr.co.brivivex.baristar.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BNBaseAdapter<T> extends BaseAdapter {
	protected LayoutInflater mInflater;
	protected int mLayout;
	private List<T> mArrayList = new ArrayList<T>();

	public BNBaseAdapter(Context context, int layout) {
		mInflater = LayoutInflater.from(context);
		mLayout = layout;
	}

	public void setArrayList(List<T> arrayList) {
		mArrayList = arrayList;
	}

	public void reloadData() {
		notifyDataSetChanged();
	}

	public T getItem(int position) {
		return mArrayList.get(position);
	}

	public int getCount() {
		return mArrayList.size();
	}

	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		public TextView text;
	}
}
