/*
 * Shows one row per keyboard theme, with the theme's name and an image that Glide loads from the
 * theme's id. Tapping a row opens a dialog with a larger preview and an "Apply Theme" button. That
 * button saves the theme name in shared preferences and then ends the process. Interstitial ads
 * from the com.facebook.ads SDK run alongside the list. Each new row view starts a fresh ad load.
 * Taps on six fixed positions try to show the loaded ad before the dialog opens.
 */
package com.apps.alhind_ikybordthmes.Main_Activites;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.alhind_ikybordthmes.R;
import com.apps.alhind_ikybordthmes.handler.Theme_Info_Hindi;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;
import java.util.Random;

public class Hindi_Main_RecyclerViewAdapter extends RecyclerView.Adapter<Hindi_Main_RecyclerViewAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list reference. onBindViewHolder indexes it by adapter
     * position, and getItemCount reports its size, so both always read the same list.
     */
    List<Theme_Info_Hindi> themeInfoHindiList;
    Context context;

    /**
     * Holds the most recent interstitial. Every FCBloadInterstitial call replaces it, so
     * FCBshowInterstitial always acts on the latest load.
     */
    private InterstitialAd FcBinterstitialAd;
    /**
     * FCBgetInterstitialId picks from this array with nextInt(5), so that bound must match the
     * five entries here.
     */
    private String FCBinterstatialIds[] = {"YOUR_FB_INTERSTITIAL_ID_1","YOUR_FB_INTERSTITIAL_ID_2","YOUR_FB_INTERSTITIAL_ID_3","YOUR_FB_INTERSTITIAL_ID_4","YOUR_FB_INTERSTITIAL_ID_5"};


    public Hindi_Main_RecyclerViewAdapter(Context context, List<Theme_Info_Hindi> themeInfoHindiList) {

        this.themeInfoHindiList = themeInfoHindiList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_items, parent, false);
        // Each new view holder starts another interstitial load and drops the reference to the
        // previous one. Filling the first screen of rows therefore starts several loads in a row.
        FCBloadInterstitial();
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The listener below captures this item and the bind-time position. The ad check uses that
        // position, not the holder's current one.
        final Theme_Info_Hindi themeInfoHindi = themeInfoHindiList.get(position);

        holder.imageNameTextView.setText(themeInfoHindi.getThemeName());
        // The selector activity fills the theme id with drawable resource ids, so Glide loads a
        // resource int here.
        Glide.with(context).load(themeInfoHindi.getThemeID()).into(holder.imageView);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                // The root is null because the dialog supplies the parent through setView.
                View view = inflater.inflate(R.layout.alertimage, null);

                ImageView imageView = view.findViewById(R.id.dialog_imageview);

                        Glide.with(context).load(themeInfoHindi.getThemeID()).into(imageView);

                alert.setView(view);

                alert.setPositiveButton("Apply Theme", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Toast.makeText(context, "Applied "+ themeInfoHindi.getThemeName(), Toast.LENGTH_SHORT).show();

                        // The stored value is the display name, such as "Love Theme", not the
                        // drawable id.
                        SharedPreferences pref = context.getSharedPreferences(  "Theme", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putString( "CurrentTheme", themeInfoHindi.getThemeName() ); // Storing string
                        edit.apply();
                        edit.commit(); // commit changes
                        // The process ends immediately after the preference is written, which also
                        // closes the dialog and this screen.
                        System.exit(1);
                    }
                });

                // Positions are zero-based. For example, position 1 is "Light Gray Theme" in the
                // selector's list. This check runs before alert.show(), and for other rows no ad
                // is tried.
                if (position == 1 || position== 4 || position ==7|| position == 9|| position==11|| position == 13){
                    FCBshowInterstitial();
                }
                alert.show();


            }


        });

    }

    @Override
    public int getItemCount() {
        return themeInfoHindiList.size();
    }


    /**
     * Looks up the three row views once per inflated row so that binding does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView imageNameTextView;
        public CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.themeimage);
            cardView = itemView.findViewById(R.id.cardview);
            imageNameTextView = itemView.findViewById(R.id.themeName);

        }
    }

    /**
     * Each call uses a new Random and picks uniformly among the five ids.
     */
    public String FCBgetInterstitialId(){
        Random rnd = new Random();
        return FCBinterstatialIds[rnd.nextInt(5)];


    }


    /**
     * Creates a new ad with a random id and starts loading it. All listener callbacks are empty,
     * so load results and errors have no effect.
     */
    public void FCBloadInterstitial(){
        FcBinterstitialAd = new InterstitialAd(context, FCBgetInterstitialId());
        FcBinterstitialAd.loadAd();
        FcBinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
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

    }
    /**
     * Shows the ad only if it has finished loading. Either way, a new load follows, so the next
     * tap works with a fresh ad.
     */
    public void FCBshowInterstitial(){
        if (FcBinterstitialAd.isAdLoaded() ){
            FcBinterstitialAd.show();
        }
        FCBloadInterstitial();
    }
}
