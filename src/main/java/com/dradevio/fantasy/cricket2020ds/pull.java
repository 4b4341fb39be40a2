/*
 * Fills the screen from the first entry of setup.setting and loads its icon through a Volley queue
 * that lives only as long as the activity. The button reads the link again when clicked. That
 * entry must exist before the activity is created.
 */
package com.dradevio.fantasy.cricket2020ds;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

/**
 * Opened by splashscreen instead of privacy_page when the first setting's pull_statut is 1. Shows
 * the image at pull_icon, the text pull_content and a button labelled pull_btn_text that opens
 * pull_link.
 */
public class pull extends AppCompatActivity {
    ImageView pull_icon;
    TextView pull_content;
    Button pull_btn;
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pull);

        pull_icon=findViewById(R.id.pull_icon);
        pull_content=findViewById(R.id.pull_content);
        pull_btn=findViewById(R.id.pull_btn);

        // If setup.setting is empty, get(0) throws here and the activity fails to open.
        pull_content.setText(setup.setting.get(0).getPull_content());
        pull_btn.setText(setup.setting.get(0).getPull_btn_text());

        queue=Volley.newRequestQueue(this);
        // A max width and height of 0 make Volley decode the image at full size. Because the error
        // listener is null, a failed load leaves the ImageView as the layout defines it.
        queue.add(new ImageRequest(setup.setting.get(0).getPull_icon(),
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        pull_icon.setImageBitmap(response);
                    }
                }, 0, 0, Bitmap.Config.ARGB_8888, null));

        pull_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in last, a failure to start the view intent is only printed.
                try {
                    // The link is read at click time, so the intent uses whatever the first
                    // setting holds then.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(setup.setting.get(0).getPull_link())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue here keeps its dispatcher threads from outliving the activity.
        queue.stop();
        super.onDestroy();
    }
}
