/*
 * Sets up the launcher screen and puts the database in place before any button can be pressed. It
 * then wires each of the three buttons to start CategoryActivity, passing that button's category
 * number under Constants.LABEL_CATEGORIA.
 */
package dmg.sortedhistory.wwii;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

/**
 * The launcher: puts the shipped database in place and offers the three categories.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        try {
            new DBHelper(this).createDataBase();
        } catch (IOException e) {
            // A failed copy is rethrown unchecked, so the activity fails to start rather than
            // carrying on without its database.
            throw new RuntimeException("Unable to create database", e);
        }
        openCategoryOnClick(R.id.buttonCountries, Constants.TYPE_COUNTRIES);
        openCategoryOnClick(R.id.buttonFronts, Constants.TYPE_FRONTS);
        openCategoryOnClick(R.id.buttonBattles, Constants.TYPE_BATTLES);
    }

    /**
     * The listener captures categoria, so each button always sends the value it was wired with
     * here.
     */
    private void openCategoryOnClick(int buttonId, final int categoria) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CategoryActivity.class);
                intent.putExtra(Constants.LABEL_CATEGORIA, categoria);
                startActivity(intent);
            }
        });
    }
}
