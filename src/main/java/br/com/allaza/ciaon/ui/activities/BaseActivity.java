package br.com.allaza.ciaon.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the legacy screens: an AppCompatActivity, which is all they use of it.
 */
public class BaseActivity extends AppCompatActivity {
}
