/*
 * Turns a list of EventVO into list rows: the date goes in one text view, the description in
 * another, and the same image id is shown on every row. Item ids are the plain positions, and
 * getItem indexes the list directly, so a position out of range throws.
 */
package dmg.sortedhistory.wwii;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MiAdaptador extends BaseAdapter{
    private final ArrayList<EventVO> events;
    private final int flag;
    private final Activity activity;

    public MiAdaptador(Activity activity, ArrayList<EventVO> events, int flag) {
        this.activity=activity;
        this.events=events;
        this.flag=flag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.elemento_lista, null, true);
        TextView textDate = view.findViewById(R.id.titulo);
        TextView textDescription = view.findViewById(R.id.subtitulo);
        ImageView imageView = view.findViewById(R.id.icono);

        textDate.setText(getItem(position).getDate());
        textDescription.setText(getItem(position).getDescription());


        // flag is the drawable id chosen on the category grid, so every row shows that one image.
        imageView.setImageResource(flag);
        return view;
    }


    @Override
    public int getCount() {

        return events.size();
    }

    @Override
    public EventVO getItem(int position) {

        // The list held here is the same object the caller passed in; it is not copied.
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
