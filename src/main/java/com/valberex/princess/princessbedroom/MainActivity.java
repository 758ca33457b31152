/*
 * Launcher activity that puts a single GridFragment into the window's content view.
 */
package com.valberex.princess.princessbedroom;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen; its content is GridFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second grid.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GridFragment()).commit();
        }
    }
}
