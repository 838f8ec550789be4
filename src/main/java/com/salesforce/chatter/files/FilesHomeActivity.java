/*
 * Reads the picker flag, target name, target id and search term from the launch intent. On a fresh
 * start it builds a ChatterFilesFragment from them into the files_frag container, then applies
 * branding to the action bar. Back presses are offered to that fragment first.
 */
package com.salesforce.chatter.files;

import com.salesforce.chatter.R;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.branding3.BrandingHelper;
import app.component.AppComponentHolder;

import com.salesforce.branding.interfaces.BrandingProvider;

import javax.inject.Inject;

/**
 * The activity that hosts the Chatter Files list fragment.
 */
public class FilesHomeActivity extends AppCompatActivity {
    
    @Inject BrandingProvider brandingProvider;

    @Override
    public final void onBackPressed() {
        // The activity handles back only when the fragment exists and returns false. If the
        // fragment is missing, the press does nothing.
        ChatterFilesFragment filesFrag = (ChatterFilesFragment) getSupportFragmentManager().findFragmentById(R.id.files_frag);
        
        if (filesFrag != null && !filesFrag.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection follows super.onCreate, so brandingProvider is set before the branding calls
        // at the end.
        AppComponentHolder.component().inject(this);

        setContentView(R.layout.files_home_activity);

        Intent intent = getIntent();

        // Missing extras give false for filepicker and null for the three strings, which reach the
        // builder unchanged.
        boolean filePicker = intent.getBooleanExtra("filepicker", false);
        String targetName = intent.getStringExtra("TargetName");
        String targetId = intent.getStringExtra("TargetId");

        String searchTerm = intent.getStringExtra("searchterm");

        // On recreation the fragment manager restores the fragment itself, so a new one is added
        // only on a fresh start and only if none is already in the container.
        if (savedInstanceState == null) {
            ChatterFilesFragment ourFragment = (ChatterFilesFragment) getSupportFragmentManager().findFragmentById(R.id.files_frag);

            if (ourFragment == null) {
                ChatterFilesFragment.FilesFragmentBuilder builder = new ChatterFilesFragment.FilesFragmentBuilder();
                builder.setSearchTerm(searchTerm);
                builder.setFilePicker(filePicker);
                builder.setTargetName(targetName);
                builder.setTargetId(targetId);
                ourFragment = builder.build();

                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                fragmentTransaction
                        .j(ourFragment, R.id.files_frag, null);
                fragmentTransaction.o(false);
            }
        }

        // Branding is put onto the launch intent first and then applied to the action bar.
        BrandingHelper.populateBrandingForIntent(brandingProvider, getIntent());
        BrandingHelper.applyActionBarBranding(this);
    }
}
