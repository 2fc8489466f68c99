/*
 * Main screen. On its first creation it loads settings.json from the assets into the static lists
 * of use through networks.LunchUrl, then shows the offers in a list. A row tap switches from the
 * list panel part1 to the offer panel part2 and records the offer in use.cPosition, which the open
 * button and the back key then read. The check button hands the progress bar and itself to
 * networks.checkCompletion, which asks the server whether the offer was completed.
 */
package com.jalrora.tosummer.appsum;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrora.R;
import com.jalrora.tosummer.appsum.adapters.ofsumadapter;
import com.jalrora.tosummer.appsum.controllers.networks;
import com.omar.rh.ads.adscontroller;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Scanner;

public class home extends Activity {

    LinearLayout part1;
    LinearLayout part2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // the lists are static: load the settings once per process
        if (use.mainSettings.isEmpty()) {
            // The \\A delimiter makes next() return the whole asset as one token.
            try (Scanner in = new Scanner(getAssets().open("settings.json"), "UTF-8")) {
                networks.LunchUrl(this, new JSONObject(in.useDelimiter("\\A").next()));
            } catch (IOException | JSONException e) {
                // On failure the lists stay empty, so the next onCreate tries again.
                e.printStackTrace();
            }
        }

        part1 = findViewById(R.id.part1);
        part2 = findViewById(R.id.part2);

        RecyclerView offsumList = findViewById(R.id.offsumList);
        offsumList.setLayoutManager(new LinearLayoutManager(this));
        offsumList.setAdapter(new ofsumadapter(this, R.layout.offsum_item, use.offsumLists, part1, part2, new adscontroller()));

        findViewById(R.id.offsumOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cPosition is the row tapped last. It starts at 0.
                Uri link = Uri.parse(use.offsumLists.get(use.cPosition).getLink());
                startActivity(new Intent(Intent.ACTION_VIEW, link));
            }
        });

        final ProgressBar progress = findViewById(R.id.progress);
        final TextView check = findViewById(R.id.check);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networks.checkCompletion(home.this, progress, check);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the offer panel is shown, back returns to the list instead of closing the
        // activity.
        if (use.secondPG) {
            part2.setVisibility(View.GONE);
            part1.setVisibility(View.VISIBLE);
            use.secondPG = false;
        } else {
            super.onBackPressed();
        }
    }
}
