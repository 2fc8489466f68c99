// Stand-in for the ads SDK that no registry serves: it keeps the settings that networks.LunchUrl
// hands it and, with no ad network here, goes straight on to the caller's callback.
package com.omar.rh.ads;

public class adscontroller {

    public interface adsCallback {
        void adscall();
    }

    public void callBack(adsCallback callback) {
        callback.adscall();
    }

    public static class config {

        public static int statut;
        public static String admob_app_id, admob_inter, admob_banner, admob_native, fb_inter, fb_banner, fb_native,
                unity_app_id, unity_inter, housead_inter, housead_inter_link, housead_banner, housead_banner_link;

        public config statut(int statut) { config.statut = statut; return this; }
        public config admob_app_id(String id) { admob_app_id = id; return this; }
        public config admob_inter(String id) { admob_inter = id; return this; }
        public config admob_banner(String id) { admob_banner = id; return this; }
        public config admob_native(String id) { admob_native = id; return this; }
        public config fb_inter(String id) { fb_inter = id; return this; }
        public config Fb_banner(String id) { fb_banner = id; return this; }
        public config fb_native(String id) { fb_native = id; return this; }
        public config Unity_app_id(String id) { unity_app_id = id; return this; }
        public config unity_inter(String id) { unity_inter = id; return this; }
        public config housead_inter(String img) { housead_inter = img; return this; }
        public config housead_inter_link(String link) { housead_inter_link = link; return this; }
        public config housead_banner(String img) { housead_banner = img; return this; }
        public config Housead_banner_link(String link) { housead_banner_link = link; return this; }
    }
}
