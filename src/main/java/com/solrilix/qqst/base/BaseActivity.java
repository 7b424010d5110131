/*
 * Common AppCompatActivity superclass that adds no members of its own.
 */
package com.solrilix.qqst.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
