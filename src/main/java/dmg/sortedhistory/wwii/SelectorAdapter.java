/*
 * Fills the category grid. On construction it reads the category's names from DBHelper, finds a
 * drawable id for each name, and stores the pairs in a static vector shared by every instance, so
 * building a new adapter replaces the entries an earlier one shows. getView draws a name and image
 * from that vector, and getElement hands the chosen entry to CategoryActivity's click handler.
 */
package dmg.sortedhistory.wwii;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Vector;

public class SelectorAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    /**
     * Positions in this vector follow the row order returned by getListOfCategory.
     */
    public static Vector< ObjectInfoVO > objectVector ;

    public SelectorAdapter(Activity activity, int categoria ) {
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initializeVector( activity, categoria );
    }

    /**
     * createList appends into objectVector rather than into a local list, so the new empty vector
     * has to be assigned first. The vector it returns is that same vector.
     */
    private static void initializeVector(Activity activity, int selector) {
        DBHelper dbHelper = new DBHelper(activity);
        ArrayList<String> listCategories = dbHelper.getListOfCategory(selector);
        objectVector = new Vector< ObjectInfoVO >();
        objectVector = createList(listCategories, activity, selector);
    }

    private static Vector<ObjectInfoVO> createList(ArrayList<String> list, Activity activity, int selector) {
        for(int i=0;i<list.size();i++){
            String originalName = list.get(i);
            String name = Utils.formatName(originalName);
            // The image name is derived from the category name, e.g. "Soviet Union" becomes
            // "drawable/sovietunion".
            String uri = "drawable/"+name;
            // Battles are matched by position instead: the third name uses "drawable/b3", so the
            // drawables must follow the query's row order.
            if(selector == Constants.TYPE_BATTLES){
                int number = i+1;
                uri = "drawable/b"+number;
            }
            // getIdentifier returns 0 when no drawable has that name, and that 0 is stored as the
            // image id.
            int imageResource = activity.getResources().getIdentifier(uri, null,activity.getPackageName());
            objectVector.add(new ObjectInfoVO(originalName, imageResource));
        }
        return objectVector;
    }

    @Override
    public int getCount() {
        return objectVector.size();
    }
    @Override
    public Object getItem(int i) {
        return null;
    }
    /**
     * The click handler uses this typed lookup; elementAt throws for a position outside the
     * vector.
     */
    public ObjectInfoVO getElement(int i) {
        return objectVector.elementAt(i);
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final ObjectInfoVO countryInfo = objectVector.elementAt(position);
        TextView objectTextView = null;
        // A recycled view from the grid is reused as it is; a new one is inflated only when none
        // is given.
        if (v == null) {
            v = layoutInflater.inflate(R.layout.country_selector, null);
        }
        objectTextView = v.findViewById(R.id.nameCountry);
        ImageView imageView = v.findViewById(R.id.flagImageView);
        imageView.setImageResource(countryInfo.resourceImage);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        objectTextView.setText(countryInfo.nameObject);


        return v;
    }

}
