/*
 * Screen that lists the keyboard themes in a vertical RecyclerView backed by
 * Hindi_Main_RecyclerViewAdapter. It also shows a com.facebook.ads banner in banner_container and
 * a Google Mobile Ads banner in adViewmain. onCreate sets the layout first, then loads both
 * banners, then builds the theme list and attaches the adapter. onDestroy releases both banners.
 */
package com.apps.alhind_ikybordthmes.Main_Activites;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.alhind_ikybordthmes.R;
import com.apps.alhind_ikybordthmes.handler.Theme_Info_Hindi;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class Hindi_Main_ThemesSelector_Activity extends Activity {

    /**
     * Set by FCBshowBanner during onCreate. onDestroy calls destroy on it and relies on that
     * assignment having happened.
     */
    AdView FcbadView;

    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    /**
     * List order sets adapter positions, and positions 1, 4, 7, 9, 11 and 13 trigger the adapter's
     * interstitial. For example, position 4 is "Butterfly Theme" and position 0 is "Default
     * Theme".
     */
    List<Theme_Info_Hindi> themes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before FCBshowBanner and the findViewById calls below, because
        // they look up views in it.
        setContentView(R.layout.activity_themes);

        FCBshowBanner();

        // This banner is declared in the layout and loaded with a default request without extra
        // options.
        com.google.android.gms.ads.AdView adViewmain = findViewById(R.id.adViewmain);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        adViewmain.loadAd(adRequest1);

        recyclerView = findViewById(R.id.themeRecycler);
        // Allowed because changes to the items do not change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);


        // Each entry pairs a drawable resource, used as the preview image, with a display name.
        // The adapter saves that name when the theme is applied.
        themes.add(new Theme_Info_Hindi(R.drawable.default_key, "Default Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.lightgray_keyboard, "Light Gray Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.color_key, "Colorful Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.love_key, "Love Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.butera_key, "Butterfly Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.devali1_key, "Diwali1 Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.devali2_key, "Diwali2 Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.holi_key, "Holi Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.kawrachote_key, "Karva Chauth Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.actres_key, "Bollywood Actresses Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.drops_key, "Water Drop Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.sunset_key, "Evening Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.night_key, "Night Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.office_key, "Office Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.rain_key, "Rain Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.buter_key, "Amazing Theme"));
        themes.add(new Theme_Info_Hindi(R.drawable.heart_key, "Heart Theme"));


        // The activity is passed as the context that the adapter uses for Glide, dialogs, toasts
        // and preferences.
        adapter = new Hindi_Main_RecyclerViewAdapter(this, themes);

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        // The Google banner is found again by id here because it is not kept in a field.
        FcbadView.destroy();
        com.google.android.gms.ads.AdView adViewmain = findViewById(R.id.adViewmain);
        adViewmain.destroy();
        super.onDestroy();
    }

    /**
     * Builds a 50dp-high banner with the placement id from the FaceBook_Banner string resource. It
     * adds the banner to the container before loading it, and its listener callbacks are empty.
     */
    public void FCBshowBanner() {

        FcbadView = new AdView(this, getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout FacadView = findViewById(R.id.banner_container);
        FacadView.addView(FcbadView);
        FcbadView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {


            }

            @Override
            public void onAdClicked(Ad ad) {


            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        FcbadView.loadAd();

    }
}
