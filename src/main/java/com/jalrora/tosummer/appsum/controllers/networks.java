/*
 * Loads the app's remote configuration and handles the offer-completion check. LunchUrl walks the
 * "main" array, appends tips, offers and a settings record to the shared lists in use, then passes
 * values from the first settings record into adscontroller.config. checkCompletion needs LunchUrl
 * to have filled use.mainSettings first. It either opens the completion screen at once or asks the
 * server, through one lazily created Volley queue, and updates the stored completion value from
 * the reply. dopit and hurter build the request URL by string replacement.
 */
package com.jalrora.tosummer.appsum.controllers;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.omar.rh.ads.adscontroller;
import com.jalrora.tosummer.appsum.completion;
import com.jalrora.tosummer.appsum.myModels.myMain;
import com.jalrora.tosummer.appsum.myModels.mytips;
import com.jalrora.tosummer.appsum.myModels.offsumModels;
import com.jalrora.tosummer.appsum.use;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class networks{

    /**
     * Created on first use from the application context and shared by all later requests, so an
     * Activity context is never held here.
     */
    private static RequestQueue queue;

    /**
     * Returns true after a full parse, and false for an empty object or on any JSONException. The
     * lists in use are appended to and never cleared, so parsing twice duplicates every tip, offer
     * and settings record.
     */
    public static Boolean LunchUrl(Context mContext, JSONObject jsonObject)   {


        try {
            // An empty object returns false before anything is added to the shared lists.
            if (jsonObject.length()>0) {

                // A missing or non-array "main" throws JSONException and ends in the catch with
                // false, though entries parsed before the failure stay in the lists.
                JSONArray jsonarray = jsonObject.getJSONArray("main");

                for(int i=0; i < jsonarray.length(); i++) {

                    JSONObject jsonobject = jsonarray.getJSONObject(i);

                    // each entry is keyed by its first name: "tips", "offers" or "setting"

                        if (jsonobject.names().get(0).toString().equals("tips")) {


                        String  title ="";
                        String  content1 ="";
                        String  content2 ="";


                        JSONArray jsonarray2 = jsonobject.getJSONArray("tips");

                            for(int o=0; o < jsonarray2.length(); o++) {

                                JSONObject jsonobject2 = jsonarray2.getJSONObject(o);

                                title=jsonobject2.getString("title");
                                content1=jsonobject2.getString("content1");
                                content2=jsonobject2.getString("content2");


                                // The two content parts are joined with no separator, so "ab" and
                                // "cd" become "abcd".
                                use.uTips.add(new mytips(title , content1+content2));
                            }

                        }


                    if (jsonobject.names().get(0).toString().equals("offers")) {

                        String  name_short ="";
                        String  adcopy ="";
                        String  picture ="";
                        String  link ="";
                        String  offbtn ="";

                        JSONArray jsonarray2 = jsonobject.getJSONArray("offers");

                        for(int o=0; o < jsonarray2.length(); o++) {

                            JSONObject jsonobject2 = jsonarray2.getJSONObject(o);

                            name_short=jsonobject2.getString("name_short");
                            adcopy=jsonobject2.getString("adcopy");
                            picture=jsonobject2.getString("picture");
                            link=jsonobject2.getString("link");
                            offbtn =jsonobject2.getString("offbtn");

                            // Offers keep their JSON order, which is the order the adapter shows
                            // them in.
                            use.offsumLists.add(new offsumModels(name_short , adcopy,picture,link,offbtn));
                        }

                    }


                        if (jsonobject.names().get(0).toString().equals("setting")) {

                            // init name attributes and their values
                            int statut ;
                            String admb_inter ;
                            String admb_bnr ;
                            String admb_native ;
                            String admb_appid ;
                            String privacy_url ;
                            String unity_appid ;
                            String unity_inter ;
                            String face_bnr ;
                            String face_int ;
                            String face_native ;
                            String fk_bnr_img ;
                            String fk_int_img ;
                            String fk_bnr_link ;
                            String fk_int_link ;
                            String fk_about_img ;
                            String fk_about_img_expand ;
                            String fk_policy_link ;
                            String pckg ;
                            int app_statut ;
                            String first_bg;
                            String second_bg ;
                            String person1_img ;
                            String person2_img ;
                            String textbar_img ;
                            String share ;
                            String completion ;

                            JSONArray jsonarray2 = jsonobject.getJSONArray("setting");

                                // Only the first element is read; an empty "setting" array throws
                                // JSONException and the method returns false.
                                JSONObject jsonobject2 = jsonarray2.getJSONObject(0);


                            admb_inter = jsonobject2.getString("admb_inter");
                            admb_bnr = jsonobject2.getString("admb_bnr");
                            admb_native = jsonobject2.getString("admb_native");
                            admb_appid = jsonobject2.getString("admb_appid");
                            privacy_url = jsonobject2.getString("privacy_url");
                            unity_appid = jsonobject2.getString("unity_appid");
                            unity_inter = jsonobject2.getString("unity_inter");
                            face_bnr = jsonobject2.getString("face_bnr");
                            face_int = jsonobject2.getString("face_int");
                            face_native = jsonobject2.getString("face_native");
                            fk_bnr_img = jsonobject2.getString("fk_bnr_img");
                            fk_int_img = jsonobject2.getString("fk_int_img");
                            fk_bnr_link = jsonobject2.getString("fk_bnr_link");
                            fk_int_link = jsonobject2.getString("fk_int_link");
                            fk_about_img = jsonobject2.getString("fk_about_img");
                            fk_about_img_expand = jsonobject2.getString("fk_about_img_expand");
                            fk_policy_link = jsonobject2.getString("fk_policy_link");
                            // org.json's getInt also accepts numeric strings such as "3", but a
                            // non-numeric value throws JSONException.
                            statut = jsonobject2.getInt("statut");
                            pckg = jsonobject2.getString("pckg");
                            app_statut = jsonobject2.getInt("app_statut");
                            first_bg = jsonobject2.getString("first_bg");
                            second_bg = jsonobject2.getString("second_bg");
                            person1_img = jsonobject2.getString("person1_img");
                            person2_img = jsonobject2.getString("person2_img");
                            textbar_img = jsonobject2.getString("textbar_img");
                            share = jsonobject2.getString("share");
                            completion = jsonobject2.getString("completion");


                            // A record is appended for each "setting" entry, but everything below
                            // reads only index 0.
                            use.mainSettings.add(new myMain( admb_inter, admb_bnr, admb_native, admb_appid, privacy_url,
                                    unity_appid, unity_inter, face_bnr, face_int, face_native, fk_bnr_img, fk_int_img,
                                    fk_bnr_link, fk_int_link,   fk_about_img, fk_about_img_expand, fk_policy_link,
                                    statut,  pckg, app_statut, first_bg, second_bg, person1_img, person2_img,
                                    textbar_img, share, completion));
                        }

                    }


                // ads use the configured statut only when app_statut is 0 or 2
                int statut  = 0 ;


                // An empty use.mainSettings here makes get(0) throw IndexOutOfBoundsException,
                // which the JSONException handler does not catch. For example, with app_statut 1
                // the configured statut is ignored and ads get statut 0.
                if (use.mainSettings.get(0).getApp_statut()==0||use.mainSettings.get(0).getApp_statut()==2){

                    statut=use.mainSettings.get(0).getStatut();
                }



                // The builder is filled field by field from the first settings record; house ads
                // take the fk_ image and link values.
                new adscontroller.config()
                        .statut(statut)
                        .admob_app_id(use.mainSettings.get(0).getAdmb_appid())
                        .admob_inter(use.mainSettings.get(0).getAdmb_inter())
                        .admob_banner(use.mainSettings.get(0).getAdmb_bnr())
                        .admob_native(use.mainSettings.get(0).getAdmb_native())
                        .fb_inter(use.mainSettings.get(0).getFace_int())
                        .Fb_banner(use.mainSettings.get(0).getFace_bnr())
                        .fb_native(use.mainSettings.get(0).getFace_native())
                        .Unity_app_id(use.mainSettings.get(0).getUnity_appid())
                        .unity_inter(use.mainSettings.get(0).getUnity_inter())
                        .housead_inter(use.mainSettings.get(0).getFk_int_img())
                        .housead_inter_link(use.mainSettings.get(0).getFk_int_link())
                        .housead_banner(use.mainSettings.get(0).getFk_bnr_img())
                        .Housead_banner_link(use.mainSettings.get(0).getFk_bnr_link());


                return true;
            }else {
                return false;
            }


        } catch (JSONException e)   {
            e.printStackTrace();
            // The whole input object goes to the debug log, which helps trace which payload failed
            // to parse.
            Log.d("here:", "error- p1"+jsonObject);
            return false;
        }

    }



    /**
     * Needs use.mainSettings to be non-empty, so LunchUrl must have succeeded first. progress and
     * check are toggled while the request is in flight and restored by doneload on every outcome.
     */
    public static void checkCompletion(final Context mContext , ProgressBar progress ,  TextView check ){



        // Any value other than "none" counts as already completed, and the completion screen opens
        // without a network call.
        if ( !use.mainSettings.get(0).getCompletion().equals("none") ){

            Intent go = new Intent(mContext ,completion.class);
            mContext.startActivity(go);

        }else {

            // Swapped back by doneload in the success, failure and error paths.
            check.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            // use.nominty + use.wassiof goes through dopit and then hurter, which appends package
            // name, use.MaterId and the device id; use.sdk_checkers is added last.
            String mBaseURL = networks.hurter(networks.dopit(use.nominty + use.wassiof), mContext, android_id) + use.sdk_checkers;

            // A GET with a null body; Volley delivers the listener callbacks on the main thread,
            // so they can touch views and show toasts.
            JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Request.Method.GET, mBaseURL, (JSONObject) null,

                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                // A reply without "statut" or "completion" throws JSONException
                                // and takes the "Check Network" path.
                                Boolean statut = response.getBoolean("statut");
                                String completion = response.getString("completion");

                                if (statut) {
                                    // The server's value overwrites the in-memory one, so unless
                                    // it is "none", the next checkCompletion opens the completion
                                    // screen without a request.
                                    use.mainSettings.get(0).setCompletion(completion);

                                    doneload( progress , check);

                                    // The toast reads the value just stored, so it shows the
                                    // server's completion string.
                                    Toast.makeText(mContext, "Thank you for completing The offer, you can now download the game: " + use.mainSettings.get(0).getCompletion(), Toast.LENGTH_LONG).show();

                                    Intent go = new Intent(mContext ,completion.class);
                                    mContext.startActivity(go);

                                }else {

                                    // A false statut restores the button but leaves the stored
                                    // completion unchanged, so the user can retry.
                                    doneload( progress , check);
                                    Toast.makeText(mContext, "Ops, if you complete the offer please wait for the system to be update and try again after 3 min", Toast.LENGTH_LONG).show();

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(mContext, "Check Network", Toast.LENGTH_SHORT).show();
                                doneload( progress , check);
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            Toast.makeText(mContext, "Check Network", Toast.LENGTH_SHORT).show();
                            doneload( progress , check);

                        }
                    });

            // The null check creates the queue only once, however many times checkCompletion runs.
            if (queue == null) {
                queue = Volley.newRequestQueue(mContext.getApplicationContext());
            }
            queue.add(mJsonObjectRequest);



        }






    }

    /**
     * Reverses the state set before the request: the check view comes back and the progress bar is
     * hidden.
     */
    private static void doneload(ProgressBar progress , TextView check ){

        check.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }


    // rebuilds two strings from char codes and swaps one for the other
    public static String dopit(String  st){

        // Both strings are built one char at a time from the int arrays; the same input always
        // gives the same output.
        String b = "";
        int [] alfa={106 ,115 ,46,116,105,122,101};
        int [] beta={117, 115 ,108,101,114};

        for (int i = 0; i < alfa.length; i++) {
            b = b + ((char) alfa[i] + "");
        }
        String c="";
        for (int i = 0; i < beta.length; i++) {
            c = c + ((char) beta[i] + "");
        }

        // String.replace swaps every occurrence, and an input without c comes back unchanged.
        return st.replace(c,b);

    }
    // rebuilds strings from char codes, swaps them in and appends package, id and device id
    public static String hurter(String  st,Context mContext, String android_id){

        // Four strings are built from char codes the same way as in dopit.
        String a = "";
        int[] allfa = {110, 100, 101, 97, 108, 115};
        int[] bllfa = {97, 114, 105, 110, 101};
        int[] cllfa = {97, 110, 105, 116, 101};
        int[] dllfa = {116, 111, 115, 117,};

        for (int i = 0; i < allfa.length; i++) {
            a = a + ((char) allfa[i] + "");
        }
        String b = "";
        for (int i = 0; i < bllfa.length; i++) {
            b = b + ((char) bllfa[i] + "");
        }
        String c = "";
        for (int i = 0; i < cllfa.length; i++) {
            c = c + ((char) cllfa[i] + "");
        }
        String d="";
        for (int i = 0; i < dllfa.length; i++) {
            d = d + ((char) dllfa[i] + "");
        }

        // The order matters because the second replace runs on the output of the first. The suffix
        // has no separators, so package "p", MaterId "m" and id "x" end the URL as "pmx".
        return st.replace(b,a).replace(c,d)  + mContext.getPackageName() +use.MaterId+android_id;


    }



}
