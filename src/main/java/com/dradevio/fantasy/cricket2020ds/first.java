/*
 * Walks the user through the tips in setup.tips one page at a time, showing a title, text and an
 * "n/total" counter above a row of twelve marker images that track progress. Each Next press goes
 * through ads.callBack. Inside the callback the position advances, and a loading panel with ad
 * slots covers the text for a delay taken from setup.setting. After that delay the page text is
 * swapped and one marker spins to the valid image. The fields position, imgcount, tipsSize and
 * clickable_next carry state between the click handler, the delayed runnable and the animation
 * listener, and moving past the last tip starts last.
 */
package com.dradevio.fantasy.cricket2020ds;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.omar.rh.ads.adscontroller;

public class first extends AppCompatActivity {
    TextView title,text,next,skip,pagination;
    ScrollView text_container;
    LinearLayout native_here, native_place, loading_container;
    /**
     * Number of tips the twelve markers still have to cover; it starts as the full list size and
     * drops by 12 each time the marker row wraps, so imagecount can hide the unused markers for
     * the final round.
     */
    int tipsSize;
    /**
     * 1-based index of the marker for the page on screen; it is bumped together with position on
     * each advance and reset to 1 when it passes 12.
     */
    int imgcount=1;
    ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11,img12;
    /**
     * Index into setup.tips of the current page; it is incremented before the bounds check, so
     * after the last page it sits at or past the list size.
     */
    int position=0;
    /**
     * Fallback delay in milliseconds, and also the delay actually used by the next loading panel:
     * it is set to LOADING_TIME for statut 1 or 2 pages and back to 2000 for other pages.
     */
    long LOADING_TIME_LOCAL=2000;
    long LOADING_TIME;
    /**
     * Cleared when a loading panel starts and set again only when the marker spin in confirmValid
     * ends, so Next and Skip ignore taps until the new page is shown and its marker has turned.
     */
    boolean clickable_next=true;
    adscontroller ads ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);

        title=findViewById(R.id.title);
        text=findViewById(R.id.text);
        next=findViewById(R.id.next);
        skip=findViewById(R.id.skip);
        pagination=findViewById(R.id.pagination);
        text_container=findViewById(R.id.text_container);
        native_here=findViewById(R.id.native_here);
        native_place=findViewById(R.id.native_place);
        loading_container=findViewById(R.id.loading_container);

        // The first tip's statut goes to adscontroller.config before the controller is built; the
        // size guard avoids get(0) on an empty list.
        if (setup.tips.size()>0){
            new adscontroller.config().statut(setup.tips.get(position).getStatut());
        }
        tipsSize = setup.tips.size();

        // The markers must be bound before imagecount and setImgValidition touch them.
        imagsetter();

        ads = new adscontroller(this);
        ads.init();

        ads.showBanners();
        if (setup.tips.size()>0){
            ads.showNative(setup.tips.get(position).getStatut());
        }

        // The setting is read as seconds: a value of 5 gives 5000 ms, and values under 2,
        // including 0 or negative ones, fall back to 2000 ms.
        if (setup.setting.get(0).getLoading_time()>=2){
            LOADING_TIME=setup.setting.get(0).getLoading_time()*1000;
        }else{
            LOADING_TIME=LOADING_TIME_LOCAL;
        }

        // Hides the markers beyond the tip count, so 5 tips leaves img1 to img5 visible; 12 or
        // more tips, or none, leaves all twelve.
        imagecount(tipsSize);

        if (setup.tips.size()>0){
            this.title.setText(setup.tips.get(position).getTitle());
            this.text.setText(setup.tips.get(position).getText());

            // The counter is 1-based, so position 0 of 7 tips shows "1/7".
            this.pagination.setText((position+1)+"/"+setup.tips.size());
        }else {
            // With no tips loaded this error stays on screen and Next does nothing, since the
            // callback acts only on a non-empty list.
            this.title.setText("Error!!");
            this.text.setText("Please check your connection First!!");
        }

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip never changes the page; it only shows a toast, and only while Next is
                // accepting taps.
                if (clickable_next==true){
                    Toast.makeText(first.this,"Continue Reading To Watch",Toast.LENGTH_SHORT).show();
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickable_next==true){
                    // The page change runs inside this adsCallback, so it happens only when
                    // adscontroller invokes adscall.
                    ads.callBack(new adscontroller.adsCallback() {
                        @Override
                        public void adscall() {
                            if (setup.tips.size()>0){
                                // Both counters move together: position picks the tip, and
                                // imgcount picks the marker that spins once the delay ends.
                                position++;

                                imgcount++;
                                // Past the last tip the else branch opens last. clickable_next
                                // stays true and position keeps growing, so each later press there
                                // opens last again.
                                if (position<setup.tips.size()){
                                    clickable_next=false;

                                    loading_container.setVisibility(View.VISIBLE);
                                    // For statut 1 or 2 the native ad slots are shown and the
                                    // configured LOADING_TIME is used. A per-tip Facebook ad id
                                    // wins, and an empty string falls back to the id in
                                    // setup.setting.
                                    if (setup.tips.get(position).getStatut()==1 || setup.tips.get(position).getStatut()==2){
                                        native_here.setVisibility(View.VISIBLE);
                                        native_place.setVisibility(View.VISIBLE);
                                        LOADING_TIME_LOCAL=LOADING_TIME;

                                        if (setup.tips.get(position).getFacebook_inter().equals("")){
                                            new adscontroller.config().fb_inter(setup.setting.get(0).getFacebook_inter());
                                        }else {
                                            new adscontroller.config().fb_inter(setup.tips.get(position).getFacebook_inter());
                                        }
                                        if (setup.tips.get(position).getFacebook_native().equals("")){
                                            new adscontroller.config().fb_native(setup.setting.get(0).getFacebook_native());
                                        }else {
                                            new adscontroller.config().fb_native(setup.tips.get(position).getFacebook_native());
                                        }


                                    }else {
                                        // Other statuts use the fixed 2000 ms delay, overwriting
                                        // any longer delay left over from a previous page.
                                        LOADING_TIME_LOCAL=2000;
                                    }


                                    title.setText("Loading...");
                                    // Fades the loading panel in over 200 ms while the text area
                                    // is removed.
                                    loading_container.animate().alpha(1f).setDuration(200);
                                    text_container.setVisibility(View.GONE);
                                    // The ad slots and the config statut are refreshed with the
                                    // new tip's statut before the delay starts.
                                    ads.showNative(setup.tips.get(position).getStatut());
                                    ads.showBanners(setup.tips.get(position).getStatut());

                                    new adscontroller.config().statut(setup.tips.get(position).getStatut());

                                    // The runnable reads position and imgcount when it fires; Next
                                    // stays blocked until the spin it starts has finished, so both
                                    // still hold the values set above.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                             // Spins the marker for this page; the end of that
                                             // spin restores clickable_next.
                                             setImgValidition(imgcount);

                                            title.setText(setup.tips.get(position).getTitle());
                                            text.setText(setup.tips.get(position).getText());
                                            pagination.setText((position+1)+"/"+setup.tips.size());

                                            // Brings back the text area and hides the loading and
                                            // ad panels; alpha returns to 0 so the next fade-in
                                            // starts from transparent.
                                            loading_container.setVisibility(View.GONE);
                                            native_place.setVisibility(View.GONE);
                                            native_here.setVisibility(View.GONE);
                                            text_container.setVisibility(View.VISIBLE);
                                            loading_container.animate().alpha(0f);

                                        }
                                    }, LOADING_TIME_LOCAL);

                                }else {
                                    startActivity(new Intent(first.this,last.class));
                                }
                            }
                        }
                    });

                }

            }
        });


    }

    /**
     * Maps the 1-based imgcount to one of the twelve markers and spins it. Values above 12 wrap
     * the row: with 15 tips, page 13 gives imgcount 13, so tipsSize becomes 3, img4 to img12 are
     * hidden, img1 spins, img2 to img12 go back to unvalid and imgcount restarts at 1. Pages 14
     * and 15 then spin img2 and img3. Every branch calls confirmValid, which is what re-enables
     * Next.
     */
    private void setImgValidition(int imgcount) {
        switch (imgcount){
            case 1:

                confirmValid(img1);

                break;
            case 2:

                confirmValid(img2);

                break;
            case 3:

                confirmValid(img3);

                break;
            case 4:

                confirmValid(img4);

                break;
            case 5:

                confirmValid(img5);

                break;
            case 6:

                confirmValid(img6);

                break;case 7:

                confirmValid(img7);

                break;
            case 8:

                confirmValid(img8);

                break;
            case 9:

                confirmValid(img9);

                break;case 10:

                confirmValid(img10);

                break;
            case 11:


                confirmValid(img11);

                break;
            case 12:

                confirmValid(img12);

                break;
            default:
                tipsSize=tipsSize-12;

                imagecount( tipsSize);

                confirmValid(img1);
                img2.setImageResource(R.drawable.unvalid);
                img3.setImageResource(R.drawable.unvalid);
                img4.setImageResource(R.drawable.unvalid);
                img5.setImageResource(R.drawable.unvalid);
                img6.setImageResource(R.drawable.unvalid);
                img7.setImageResource(R.drawable.unvalid);
                img8.setImageResource(R.drawable.unvalid);
                img9.setImageResource(R.drawable.unvalid);
                img10.setImageResource(R.drawable.unvalid);
                img11.setImageResource(R.drawable.unvalid);
                img12.setImageResource(R.drawable.unvalid);
                // This resets the field, not the parameter that shadows it, so the next advance
                // yields 2 and spins img2.
                this.imgcount=1;
                break;

        }

    }

    /**
     * Rotates the marker one full turn over 700 ms. When the animation ends it swaps in the valid
     * image and sets clickable_next, so the next page can be requested only after the spin.
     */
    private void confirmValid(final ImageView img) {


        ObjectAnimator spin=ObjectAnimator.ofFloat(img, View.ROTATION,0,360).setDuration(700);
        spin.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                img.setImageResource(R.drawable.valid);

                clickable_next=true;

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        spin.start();
    }


    private void imagsetter() {
        img1=findViewById(R.id.img1);
        img2=findViewById(R.id.img2);
        img3=findViewById(R.id.img3);
        img4=findViewById(R.id.img4);
        img5=findViewById(R.id.img5);
        img6=findViewById(R.id.img6);
        img7=findViewById(R.id.img7);
        img8=findViewById(R.id.img8);
        img9=findViewById(R.id.img9);
        img10=findViewById(R.id.img10);
        img11=findViewById(R.id.img11);
        img12=findViewById(R.id.img12);
    }

    /**
     * Hides the markers from tipSize+1 up to 12 when tipSize is 1 to 11, and changes nothing for 0
     * or 12 and above. It never makes a marker visible again, so markers hidden for the final
     * round stay hidden.
     */
    private void imagecount(int tipSize) {

        if (tipSize<12){
            switch (tipSize){
                case 1:
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.GONE);
                    img5.setVisibility(View.GONE);
                    img6.setVisibility(View.GONE);
                    img7.setVisibility(View.GONE);
                    img8.setVisibility(View.GONE);
                    img9.setVisibility(View.GONE);
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;
                case 2:
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.GONE);
                    img5.setVisibility(View.GONE);
                    img6.setVisibility(View.GONE);
                    img7.setVisibility(View.GONE);
                    img8.setVisibility(View.GONE);
                    img9.setVisibility(View.GONE);
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;
                case 3:
                    img4.setVisibility(View.GONE);
                    img5.setVisibility(View.GONE);
                    img6.setVisibility(View.GONE);
                    img7.setVisibility(View.GONE);
                    img8.setVisibility(View.GONE);
                    img9.setVisibility(View.GONE);
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;
                case 4:
                    img5.setVisibility(View.GONE);
                    img6.setVisibility(View.GONE);
                    img7.setVisibility(View.GONE);
                    img8.setVisibility(View.GONE);
                    img9.setVisibility(View.GONE);
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;
                case 5:
                    img6.setVisibility(View.GONE);
                    img7.setVisibility(View.GONE);
                    img8.setVisibility(View.GONE);
                    img9.setVisibility(View.GONE);
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;
                case 6:
                    img7.setVisibility(View.GONE);
                    img8.setVisibility(View.GONE);
                    img9.setVisibility(View.GONE);
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;case 7:
                    img8.setVisibility(View.GONE);
                    img9.setVisibility(View.GONE);
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;
                case 8:
                    img9.setVisibility(View.GONE);
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;
                case 9:
                    img10.setVisibility(View.GONE);
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;case 10:
                    img11.setVisibility(View.GONE);
                    img12.setVisibility(View.GONE);
                    break;
                case 11:

                    img12.setVisibility(View.GONE);
                    break;

            }
        }
    }

}
