/*
 * Registers itself with the injected ActivityListener when created and releases it when destroyed.
 */
package com.openchat.gpt3ai

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.platform.ActivityListener
import org.koin.android.ext.android.inject

/** Holds the navigation host; the splash screen is the graph's start. */
class MainActivity : AppCompatActivity(R.layout.activity_main) {

    /**
     * Resolved lazily from Koin, on its first use in onCreate.
     */
    private val activityListener: ActivityListener by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityListener.attachActivity(this)
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still intact.
        activityListener.release()
        super.onDestroy()
    }
}
