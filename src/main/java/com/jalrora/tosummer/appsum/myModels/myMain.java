/*
 * Holds one settings record parsed by networks.LunchUrl: ad unit ids, house-ad images and links,
 * image URLs, two integer status codes and the completion value. Every field but completion is
 * final and set once in the constructor. completion is changed by networks.checkCompletion after
 * the server confirms. The class is Serializable, so a record can be written out as a whole.
 */
package com.jalrora.tosummer.appsum.myModels;

import java.io.Serializable;

public class myMain implements Serializable {



    private final String admb_inter ;
    private final String admb_bnr ;
    private final String admb_native ;
    private final String admb_appid ;
    private final String privacy_url ;
    private final String unity_appid ;
    private final String unity_inter ;
    private final String face_bnr ;
    private final String face_int ;
    private final String face_native ;
    private final String fk_bnr_img ;
    private final String fk_int_img ;
    private final String fk_bnr_link ;
    private final String fk_int_link ;
    private final String fk_about_img ;
    private final String fk_about_img_expand ;
    private final String fk_policy_link ;
    /**
     * Chosen as the ad statut only when app_statut is 0 or 2; otherwise networks passes 0.
     */
    private final int statut ;
    private final String pckg ;
    /**
     * Decides whether statut is used at all when ads are configured.
     */
    private final int app_statut ;
    private final String first_bg;
    private final String second_bg ;
    private final String person1_img ;
    private final String person2_img ;
    private final String textbar_img ;
    private final String share ;
    /**
     * The only mutable field; checkCompletion compares it with "none" and overwrites it from the
     * server reply.
     */
    private String completion ;

    /**
     * Takes 27 positional arguments, mostly Strings, so swapping two in the networks call still
     * compiles but silently puts values in the wrong fields; the order must match that call site.
     */
    public myMain ( String admb_inter, String admb_bnr, String admb_native, String admb_appid, String privacy_url,
                    String unity_appid, String unity_inter, String face_bnr, String face_int, String face_native,String fk_bnr_img, String fk_int_img,
                    String fk_bnr_link, String fk_int_link, String fk_about_img, String fk_about_img_expand, String fk_policy_link,
                    int statut, String pckg, int app_statut, String first_bg, String second_bg, String person1_img, String person2_img,
                    String textbar_img,String share, String completion ){
        this.admb_inter = admb_inter;
        this.admb_bnr = admb_bnr;
        this.admb_native = admb_native;
        this.admb_appid = admb_appid;
        this.privacy_url = privacy_url;
        this.unity_appid = unity_appid;
        this.unity_inter = unity_inter;
        this.face_bnr = face_bnr;
        this.face_int = face_int;
        this.face_native = face_native;
        this.fk_bnr_img = fk_bnr_img;
        this.fk_int_img = fk_int_img;
        this.fk_bnr_link = fk_bnr_link;
        this.fk_int_link = fk_int_link;
        this.fk_about_img = fk_about_img;
        this.fk_about_img_expand = fk_about_img_expand;
        this.fk_policy_link = fk_policy_link;
        this.statut = statut;
        this.pckg = pckg;
        this.app_statut = app_statut;
        this.first_bg = first_bg;
        this.second_bg = second_bg;
        this.person1_img = person1_img;
        this.person2_img = person2_img;
        this.textbar_img = textbar_img;
        this.share = share;
        this.completion = completion;

    }

    public String getAdmb_inter() {
        return admb_inter;
    }

    public String getAdmb_bnr() {
        return admb_bnr;
    }

    public String getAdmb_native() {
        return admb_native;
    }

    public String getAdmb_appid() {
        return admb_appid;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public String getUnity_appid() {
        return unity_appid;
    }

    public String getUnity_inter() {
        return unity_inter;
    }

    public String getFace_bnr() {
        return face_bnr;
    }

    public String getFace_int() {
        return face_int;
    }

    public String getFace_native() {
        return face_native;
    }

    public String getFk_bnr_img() {
        return fk_bnr_img;
    }

    public String getFk_int_img() {
        return fk_int_img;
    }

    public String getFk_bnr_link() {
        return fk_bnr_link;
    }

    public String getFk_int_link() {
        return fk_int_link;
    }

    public String getFk_about_img() {
        return fk_about_img;
    }

    public String getFk_about_img_expand() {
        return fk_about_img_expand;
    }

    public String getFk_policy_link() {
        return fk_policy_link;
    }

    public int getStatut() {
        return statut;
    }

    public String getPckg() {
        return pckg;
    }

    public int getApp_statut() {
        return app_statut;
    }

    public String getFirst_bg() {
        return first_bg;
    }

    public String getSecond_bg() {
        return second_bg;
    }

    public String getPerson1_img() {
        return person1_img;
    }

    public String getPerson2_img() {
        return person2_img;
    }

    public String getTextbar_img() {
        return textbar_img;
    }

    public String getShare() {
        return share;
    }

    /**
     * Returns the current value, which may differ from the parsed one after checkCompletion
     * updates it.
     */
    public String getCompletion() {
        return completion;
    }

    /**
     * Changes only the in-memory record; nothing here writes it to storage.
     */
    public void setCompletion(String completion) {
        this.completion = completion;
    }
}
