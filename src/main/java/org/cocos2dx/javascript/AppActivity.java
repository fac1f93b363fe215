/*
 * Passes the activity's lifecycle to the object AdManage.getInstance() returns. onCreate hands it
 * this activity and loads the second banner, each resume forwards the resume and asks for an app
 * open ad, and pause and destroy are forwarded.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManage.getInstance().init(this);
        AdManage.getInstance().loadBannerAd2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManage.getInstance().onResume();
        AdManage.showOpenAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManage.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        AdManage.getInstance().onDestroy();
        super.onDestroy();
    }
}
