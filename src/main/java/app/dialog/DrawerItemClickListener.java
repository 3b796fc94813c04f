package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Clicks on the exit dialog's list of apps: each opens the store's search for the clicked title.
 */
public class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    public final ItemListDialog dialog;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String title = (String) parent.getItemAtPosition(position);
        Uri uri = Uri.parse("https://play.google.com/store/search?q=" + Uri.encode(title) + "&c=apps");
        dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public DrawerItemClickListener(ItemListDialog dialog) {
        this.dialog = dialog;
    }
}
