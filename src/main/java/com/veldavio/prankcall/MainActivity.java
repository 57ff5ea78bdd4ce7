package com.veldavio.prankcall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * launcher: hosts the navigation graph, which starts on the home screen
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
