/*
 * AlertDialog subclass that keeps its Context and a ListView slot. Its nested ArrayAdapter fills
 * each row of the listitems layout from three parallel arrays of titles, subtitles and icon
 * resource ids, indexed by row position.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sb.wifipasswordviewer.R;

public class ItemListDialog extends AlertDialog {
    public ListView listView;
    public Context context;
    public ItemListDialog (Context context){
        // Theme id 0 leaves AlertDialog to resolve its theme from the context, and the context is
        // kept so ExitClickListener can cast it to Activity.
        super(context, 0);
        this.context = context;
    }

    public static class TitleIconAdapter extends ArrayAdapter<String> {

        public final Context context;
        public final String[] titles;
        public final String[] subtitles;
        public final Integer[] icons;

        /**
         * The row count comes from titles, so subtitles and icons need at least as many entries.
         */
        public TitleIconAdapter (Context context, String[] titles, String[] subtitles, Integer[] icons, ExitClickListener listener){
            super(context, R.layout.listitems, titles);
            this.context = context;
            this.titles = titles;
            this.subtitles = subtitles;
            this.icons = icons;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent){


            LayoutInflater inflater = LayoutInflater.from(context);
            // A new row is inflated on every call and the recycled view argument is ignored;
            // position 2, for example, shows titles[2], icons[2] and subtitles[2].
            View row = inflater.inflate(R.layout.listitems, null, true);

            TextView title = row.findViewById(R.id.title);
            ImageView icon = row.findViewById(R.id.icon);
            TextView subtitle = row.findViewById(R.id.subtitle);

            title.setText(titles[position]);
            icon.setImageResource(icons[position]);
            subtitle.setText(subtitles[position]);

            return row;
        }
    }

}
