package com.seldaro.yxgllib.activity;

import android.app.Activity;

/**
 * The library's base activity.
 */
public class WBBaseActivity extends Activity {
}
