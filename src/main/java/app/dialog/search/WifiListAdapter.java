/*
 * ArrayAdapter of NamedItem rows showing name, password and an optional detail line, with a search
 * by name. getFilter copies the adapter's current items into a SearchFilter. performFiltering
 * keeps the case-insensitive name matches, and publishResults swaps the adapter's contents for the
 * matches or, when there are none, for that copy. The context must be an Activity, since the
 * filter uses it to run notifyDataSetChanged on the UI thread.
 */
package app.dialog.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.sort.NamedItem;

import com.sb.wifipasswordviewer.R;

import java.util.ArrayList;
import java.util.Comparator;

public class WifiListAdapter extends ArrayAdapter<NamedItem>{
   public WifiListAdapter(Context context){
       super(context, 0);
       // A context that is not an Activity makes this cast throw ClassCastException.
       this.activity = (Activity) context;

   }
    @Override
    public Filter getFilter() {
        // The snapshot is taken on each call, so a filter created after an earlier filtering falls
        // back to the already filtered list, not the full one.
        ArrayList<NamedItem> items = new ArrayList<>();

        for (int i=0; i<getCount(); i++)
            items.add(getItem(i));

        return new SearchFilter(items, this, activity);
    }




    @Override
    public View getView(int position, View view, ViewGroup parent) {
        NamedItem item = getItem(position);

        if (view==null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_view, parent, false);

        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);

        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's state; a WEP item with detail 1 shows "Keyindex: 1", and types other than 802.1x
        // and WEP show the detail alone.
        if (item.getDetail().length()>0) {
            StringBuilder sb = new StringBuilder();
            sb.append(
                    item.getSecurityType().equals("802.1x")?"User: ":
                    item.getSecurityType().equals("WEP")?"Keyindex: ":""
            );
            sb.append(item.getDetail());
            tv3.setText(sb.toString());
            tv3.setVisibility(TextView.VISIBLE);
        } else {
            tv3.setVisibility(TextView.GONE);
        }

        tv1.setText(item.getName());
        tv2.setText(item.getPassword());

        return view;
    }
    public Activity activity = null;
    @Override
    public void sort(Comparator<? super NamedItem> comparator) {
        super.sort(comparator);
    }

    public class SearchFilter extends Filter {
        public ArrayList<NamedItem> items = null;
        public WifiListAdapter adapter = null;
        public Activity activity = null;
        public SearchFilter(ArrayList<NamedItem> items, WifiListAdapter adapter, Activity activity){
            super();
            this.items = items;
            this.adapter = adapter;
            this.activity = activity;
        }
        @Override
        public FilterResults performFiltering(CharSequence searchText) {
            FilterResults filterResults = new FilterResults();
            // Null text yields count 0, which publishResults treats as no match, so it restores
            // the full copy.
            if (searchText == null)
                return filterResults;
            ArrayList<NamedItem> items=new ArrayList<>();
            // Empty text matches every item because contains("") is true, while "home" matches a
            // name like "MyHome_5G".
            for (int i = 0; i < this.items.size(); i++)
                if (this.items.get(i).getName().toLowerCase().contains(searchText.toString().toLowerCase()))
                    items.add(this.items.get(i));
            filterResults.values = items;
            filterResults.count = items.size();

            return filterResults;
        }


        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (filterResults.count>0) {
                adapter.clear();
                adapter.addAll((ArrayList<NamedItem>) filterResults.values);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This notifyDataSetChanged belongs to the enclosing WifiListAdapter,
                        // since SearchFilter is an inner class.
                        notifyDataSetChanged();
                    }
                });

            } else {
                adapter.clear();
                adapter.addAll(items);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
