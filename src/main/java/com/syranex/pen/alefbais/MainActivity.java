package com.syranex.pen.alefbais;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/*
    This is the main page where the user will be shown a grid view. The user can click on a gridview item and be taken to the
    letters page.
 */
public class MainActivity extends AppCompatActivity {

    private GridView gridView;
    private String[] letters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Prepare the gridview by initializing it then instantiate an AlefBaisAdapter. Then setOnItemClickListener and
        //wait for user input.
        letters = new String[QueryUtils.makeAletterList().size()];

        // The grid shows the letters in reverse list order, so alef comes first and tav last.
        int index = QueryUtils.makeAletterList().size() - 1;
        for (int i = 0; i < QueryUtils.makeAletterList().size(); i++) {
            letters[i] = String.valueOf(QueryUtils.makeAletterList().get(index).getDisplayLetter());
            index--;
        }

        gridView = (GridView) findViewById(R.id.baseGridView);

        AlefBaisAdapter adapter = new AlefBaisAdapter(getBaseContext(), letters);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parent's context is used to start LettersActivity, which reads "pos" as a
                // list index.
                Context context = parent.getContext();
                Intent intent = new Intent(context, LettersActivity.class);
                // This undoes the reversal. For example, grid cell 0 (alef) maps to list index 21,
                // which LettersActivity then turns into the pager page for alef.
                int index = QueryUtils.makeAletterList().size() - position - 1;
                Log.i("position", "onItemClick: " + index);
                intent.putExtra("pos", index);
                startActivity(intent);
            }
        });
    }
}
