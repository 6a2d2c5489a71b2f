package com.ralnevio.tongchenglexiang.base;

import android.app.Activity;

/**
 * The activity that the share calls are handed.
 */
public class BaseActivity extends Activity {
}
