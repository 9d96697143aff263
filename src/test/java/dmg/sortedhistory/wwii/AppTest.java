/*
 * Robolectric tests that drive the app on the JVM. They install the database through
 * DBHelper.createDataBase and launch the activities with the same intent extras the app uses. They
 * then read grid cells and list rows back through their adapters. Helpers fetch a row's text and
 * the drawable resource its ImageView was built from. Every test except the first and last calls
 * createDataBase directly. The first relies on the launcher to do so, and the last writes its own
 * file at the database path beforehand to show that an existing file is kept.
 */
package dmg.sortedhistory.wwii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Robolectric's application context; its getDatabasePath is the file that createDataBase fills
     * and that the last test seeds by hand.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static int imageOf(View row, int imageViewId) {
        ImageView image = row.findViewById(imageViewId);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so tests compare
        // R.drawable ids rather than bitmaps.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String textOf(View row, int textViewId) {
        return ((TextView) row.findViewById(textViewId)).getText().toString();
    }

    /**
     * The tests rely on createDataBase filling an empty database path and leaving a file that is
     * already there.
     */
    private DBHelper installedDatabase() throws Exception {
        DBHelper dbHelper = new DBHelper(context);
        dbHelper.createDataBase();
        return dbHelper;
    }

    private CategoryActivity openCategory(int categoria) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra(Constants.LABEL_CATEGORIA, categoria);
        // setup() takes the activity through create, start and resume, so its grid adapter is
        // filled by the time it is returned.
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    @Test
    public void launcherInstallsTheDatabaseAndOpensEachCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the launcher has run at this point, so the file must exist because MainActivity
        // installed it.
        assertTrue(context.getDatabasePath(DBHelper.DATABASE_NAME).exists());
        // Each row holds a button id, the category extra it must send and the expected grid size;
        // for example, the countries button must send TYPE_COUNTRIES and give 8 cells.
        int[][] choices = {{R.id.buttonCountries, Constants.TYPE_COUNTRIES, 8},
                {R.id.buttonFronts, Constants.TYPE_FRONTS, 4},
                {R.id.buttonBattles, Constants.TYPE_BATTLES, 5}};
        for (int[] choice : choices) {
            main.findViewById(choice[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the click it just made.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(choice[1], next.getIntExtra(Constants.LABEL_CATEGORIA, 0));
            CategoryActivity category =
                    Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
            GridView grid = category.findViewById(R.id.gridview);
            assertEquals(choice[2], grid.getAdapter().getCount());
        }
    }

    @Test
    public void categoryGridShowsEachEntryWithItsImageAndOpensItsEvents() throws Exception {
        installedDatabase();
        GridView grid = openCategory(Constants.TYPE_COUNTRIES).findViewById(R.id.gridview);
        String[] names = {"Germany", "Poland", "France", "United Kingdom", "Soviet Union", "Italy",
                "Japan", "United States"};
        int[] images = {R.drawable.germany, R.drawable.poland, R.drawable.france,
                R.drawable.unitedkingdom, R.drawable.sovietunion, R.drawable.italy,
                R.drawable.japan, R.drawable.unitedstates};
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            // A null convertView asks for a cell that is not recycled from an earlier position.
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], textOf(cell, R.id.nameCountry));
            assertEquals(images[i], imageOf(cell, R.id.flagImageView));
        }

        CategoryActivity battles = openCategory(Constants.TYPE_BATTLES);
        GridView battleGrid = battles.findViewById(R.id.gridview);
        // Position 4 is the fifth battle, expected to be Battle of Berlin with image b5.
        View fifth = battleGrid.getAdapter().getView(4, null, battleGrid);
        assertEquals("Battle of Berlin", textOf(fifth, R.id.nameCountry));
        assertEquals(R.drawable.b5, imageOf(fifth, R.id.flagImageView));

        // The click must pass the entry's name under LABEL_PAIS and its image under LABEL_FLAG,
        // the same pair the next test starts EventsActivity with.
        battleGrid.performItemClick(fifth, 4, 0);
        Intent next = shadowOf(battles).getNextStartedActivity();
        assertEquals(EventsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Battle of Berlin", next.getStringExtra(Constants.LABEL_PAIS));
        assertEquals(R.drawable.b5, next.getIntExtra(Constants.LABEL_FLAG, 0));
    }

    @Test
    public void eventsScreenListsTheEntrysEventsByDate() throws Exception {
        installedDatabase();
        Intent intent = new Intent(context, EventsActivity.class);
        intent.putExtra(Constants.LABEL_PAIS, "France");
        intent.putExtra(Constants.LABEL_FLAG, R.drawable.france);
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class, intent).setup().get();

        assertEquals("Events of France",
                ((TextView) events.findViewById(R.id.titleEvents)).getText().toString());
        // Dates are expected already in covertDate's written form and in date order; for example,
        // 1944-06-06 becomes 06th of June 1944.
        String[] dates = {"03rd of September 1939", "10th of May 1940", "22nd of June 1940",
                "06th of June 1944", "25th of August 1944", "08th of May 1945"};
        ListAdapter rows = events.getListAdapter();
        assertEquals(dates.length, rows.getCount());
        for (int i = 0; i < dates.length; i++) {
            View row = rows.getView(i, null, events.getListView());
            assertEquals(dates[i], textOf(row, R.id.titulo));
            // Every row shows the flag passed in the intent, not a separate image for each event.
            assertEquals(R.drawable.france, imageOf(row, R.id.icono));
        }
        // Row 3 is the 06th of June 1944 entry, so its subtitle must be that event's description.
        assertEquals("Allied troops land on the beaches of Normandy.",
                textOf(rows.getView(3, null, events.getListView()), R.id.subtitulo));
    }

    @Test
    public void getEventoReturnsTheFirstEvent() throws Exception {
        assertEquals("Germany invades Poland.", installedDatabase().getEvento(1));
    }

    @Test
    public void unknownSelectorsAndNamesGiveEmptyLists() throws Exception {
        DBHelper dbHelper = installedDatabase();
        // An unknown category number or name must give an empty list, not null or an exception.
        assertTrue(dbHelper.getListOfCategory(99).isEmpty());
        assertTrue(dbHelper.getEventsFromElementSelected("Atlantis").isEmpty());
    }

    @Test
    public void createDataBaseKeepsADatabaseAlreadyInPlace() throws Exception {
        File path = context.getDatabasePath(DBHelper.DATABASE_NAME);
        // The databases folder may not exist yet in a fresh test run, so it is created before the
        // file is opened.
        path.getParentFile().mkdirs();
        SQLiteDatabase existing = SQLiteDatabase.openOrCreateDatabase(path, null);
        existing.execSQL("CREATE TABLE categories (id INTEGER, name TEXT, category_id INTEGER)");
        existing.execSQL("INSERT INTO categories VALUES (2, 'Atlantis', 1)");
        existing.close();

        // Getting only Atlantis for TYPE_COUNTRIES shows that createDataBase left this file alone
        // and did not copy the shipped one over it.
        assertEquals(Arrays.asList("Atlantis"), installedDatabase().getListOfCategory(Constants.TYPE_COUNTRIES));
    }
}
