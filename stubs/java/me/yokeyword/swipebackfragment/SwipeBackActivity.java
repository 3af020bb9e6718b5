// Stand-in for me.yokeyword.swipebackfragment.SwipeBackActivity (not served by Maven). The app
// calls nothing of its own on it, only what AppCompatActivity has, so it is that base class.
package me.yokeyword.swipebackfragment;

import android.support.v7.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
}
