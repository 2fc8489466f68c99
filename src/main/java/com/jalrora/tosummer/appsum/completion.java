/*
 * Shows the completion link stored in the first main setting and opens it in a viewer when tapped.
 * It relies on home having filled use.mainSettings before this screen starts.
 */
package com.jalrora.tosummer.appsum;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalrora.R;

public class completion extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.completion);

        // An empty use.mainSettings makes get(0) throw, so this screen needs the settings to be
        // loaded first.
        final String link = use.mainSettings.get(0).getCompletion();
        TextView completionLink = findViewById(R.id.completionLink);
        completionLink.setText(link);
        completionLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }
}
