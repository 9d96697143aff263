/*
 * Shows a grid of entries for the category number passed in the launching intent, and opens the
 * events screen for an entry when it is tapped. The category extra decides which rows
 * SelectorAdapter loads. The tapped entry's name and image resource id are sent as extras under
 * the Constants keys, and EventsActivity reads them back with the same keys.
 */
package dmg.sortedhistory.wwii;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class CategoryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.countries);
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the key is absent, and 0 matches none of the three selector types
        // in DBHelper.getListOfCategory.
        int categoria = bundle.getInt(Constants.LABEL_CATEGORIA);
        final GridView gridview = findViewById(R.id.gridview);
        gridview.setAdapter(new SelectorAdapter(this, categoria));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The adapter is read back from the grid so that getElement can return the typed
                // ObjectInfoVO for the tapped position.
                SelectorAdapter sa = (SelectorAdapter) gridview.getAdapter();
                ObjectInfoVO element = sa.getElement(position);
                String nameElement = element.getNameObject();
                int flag = element.getResourceImage();
                final Intent intent = new Intent(CategoryActivity.this,
                        EventsActivity.class);
                // The name goes under the country key for every category, because EventsActivity
                // looks up events by category name only.
                intent.putExtra(Constants.LABEL_PAIS, nameElement);
                intent.putExtra(Constants.LABEL_FLAG, flag);
                startActivity(intent);
            }
        });
    }
}
