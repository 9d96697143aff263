/*
 * Lists the events for the category name received from CategoryActivity. The title is built from
 * that name, and each row shows the received image next to an event's date and description. A
 * banner ad is loaded below the list. The database query runs on the calling thread inside
 * onCreate.
 */
package dmg.sortedhistory.wwii;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class EventsActivity extends ListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.events);
        Intent intent = getIntent();
        String elementSelected = intent.getStringExtra(Constants.LABEL_PAIS);
        // 0 is used when no image extra is present, and MiAdaptador passes that value straight to
        // setImageResource.
        int flag = intent.getIntExtra(Constants.LABEL_FLAG,0);
        TextView title = findViewById(R.id.titleEvents);
        title.setText("Events of "+elementSelected);
        DBHelper dbHelper = new DBHelper(this);
        ArrayList<EventVO> events =dbHelper.getEventsFromElementSelected(elementSelected);
        setListAdapter(new MiAdaptador(this, events, flag));
        // Look up the AdView as a resource and load a request.
        AdView mAdView = findViewById(R.id.adViewEvents);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


}
