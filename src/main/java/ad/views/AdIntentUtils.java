/*
 * Static helpers that turn ad payload data into device actions: a random roll against the
 * auto-redirect filter ratio, a preload-strategy value pushed to a mediation adapter, and click
 * handling that tries a bid's deeplink, then its fallback, then the click URL. Browser and
 * deeplink launches go through openBrowser or openDeeplink, which build a VIEW intent and pass it
 * to startActivitySafely. Launch errors are caught, so callers only see a boolean.
 */
package ad.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.safedk.android.utils.Logger;
import com.tp.adx.sdk.InnerBannerMgr;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.util.JumpUtils;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class AdIntentUtils {

    /**
     * Returns 1 with a probability of filter_ratio percent and 0 otherwise. A missing payload, ext
     * or auto_redirect counts as ratio 0.
     */
    public static int rollFilterRatio(TPPayloadInfo payloadInfo) {
        int filterRatio = 0;
        if (payloadInfo != null) {
            if (payloadInfo.getExt() != null) {
                TPPayloadInfo.Ext.AutoRedirect auto_redirect = payloadInfo.getExt().getAuto_redirect();
                filterRatio = auto_redirect != null ? auto_redirect.getFilter_ratio() : 0;
                // A ratio of 100 or more skips the roll and always returns 1.
                if (filterRatio >= 100) {
                    return 1;
                }
            }
        }
        if (filterRatio < 0) {
            filterRatio = 0;
        }
        // nextInt(100) yields 0 to 99, so with ratio 30 the values 0 to 29 return 1, a 30 percent
        // chance; ratio 0 can never return 1.
        return new Random().nextInt(100) >= filterRatio ? 0 : 1;
    }

    public static void openPrivacyPolicy(Context context) {
        if (context == null) {
            return;
        }
        AdIntentUtils.openBrowser(context, JumpUtils.getJumpPrivacyUrl(context));
    }

    /**
     * Parses the ADX-Payload JSON from the map and acts only when the first bid of the first seat
     * bid names a bundle. Strategy 0 sends "100" to the adapter and strategy 1 sends an
     * install-dependent code. Any other value, including the -1 used when ext or tp is missing,
     * sends nothing. A null context or map, an empty payload, JSON that fails to parse, or a
     * missing bundle all return without touching the adapter.
     */
    public static void applyPreloadStrategy(TPBaseAdapter adapter, Context context, Map<String, String> map) {
        TPPayloadInfo fromJson;
        String str;
        int i;
        if (context != null) {
            if (map != null) {
                String str2 = map.get("ADX-Payload");
                if (TextUtils.isEmpty(str2)) {
                    return;
                }
                try {
                    fromJson = new Gson().fromJson(str2, TPPayloadInfo.class);
                } catch (Exception unused) {
                    fromJson = null;
                }
                if (fromJson == null) {
                    return;
                }
                String bundle = null;
                try {
                    ArrayList<TPPayloadInfo.SeatBid> seatBid = fromJson.getSeatBid();
                    if (seatBid != null && !seatBid.isEmpty()) {
                        // Only the first seat bid and its first bid are read; later bids are
                        // ignored.
                        TPPayloadInfo.SeatBid seatBid2 = seatBid.get(0);
                        if (seatBid2 != null) {
                            ArrayList<TPPayloadInfo.SeatBid.Bid> bid = seatBid2.getBid();
                            if (bid != null && !bid.isEmpty()) {
                                TPPayloadInfo.SeatBid.Bid bid2 = bid.get(0);
                                if (bid2 != null) {
                                    bundle = bid2.getBundle();
                                }
                            }
                        }
                    }
                } catch (Exception unused2) {
                    bundle = null;
                }
                if (TextUtils.isEmpty(bundle)) {
                    return;
                }
                i = -1;
                try {
                    TPPayloadInfo.Ext ext = fromJson.getExt();
                    if (ext != null) {
                        TPPayloadInfo.Ext.Tp tp = ext.getTp();
                        if (tp != null) {
                            i = tp.getMaterial_preload_strategy();
                        }
                    }
                } catch (Exception unused3) {
                    i = -1;
                }
                if (i == 0) {
                    if (adapter != null) {
                        try {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("material_preload_strategy", "100");
                            // Exceptions from the adapter are swallowed, and the method returns
                            // here whether or not the value was set.
                            adapter.setNetworkhashMap(hashMap);
                        } catch (Exception unused4) {
                        }
                    }
                    return;
                }
                if (i != 1) {
                    return;
                }
                try {
                    // "101" when the advertised app is already installed, "102" otherwise
                    str = null;
                    if (!TextUtils.isEmpty(bundle)) {
                        try {
                            if (context.getPackageManager().getPackageInfo(bundle, 0) != null) {
                                str = "101";
                            } else {
                                str = "102";
                            }
                        } catch (Exception unused5) {
                            str = "102";
                        }
                    }
                    if (adapter != null && !TextUtils.isEmpty(str)) {
                        HashMap<String, Object> hashMap2 = new HashMap<>();
                        hashMap2.put("material_preload_strategy", str);
                        adapter.setNetworkhashMap(hashMap2);
                    }
                } catch (Exception unused6) {
                }
            }
        }
    }

    /**
     * Returns true once the intent has been passed to startActivitySafely without throwing. It
     * returns false for an empty URL, a null context or any exception, so true does not confirm
     * that a page opened.
     */
    public static boolean openBrowser(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            if (context == null) {
                return false;
            }
            try {
                if (!TextUtils.isEmpty(str)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setFlags(268435456);
                    startActivitySafely(context, intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Tries, in order, the bid's deeplink, then its fallback, then the click URL str, and stops at
     * the first that succeeds. Once str is non-empty the method returns true even if the last
     * launch fails, because those results are ignored. It returns false only when str is empty and
     * neither bid link opened, or when something throws.
     */
    public static boolean handleClickUrl(Context context, String str, TPPayloadInfo.SeatBid.Bid bid, BannerClickCallback clickCallback) {
        InnerBannerMgr innerBannerMgr;
        try {
            if (bid != null && bid.getExt() != null && openDeeplink(context, bid.getExt().getDeeplink())) {
                return true;
            }
            if (bid != null && bid.getExt() != null) {
                String fallback = bid.getExt().getFallback();
                // A fallback that starts with http, which also covers https, goes to the browser;
                // anything else is tried as a deeplink.
                if (!TextUtils.isEmpty(fallback) && context != null && (fallback.startsWith("http") ? openBrowser(context, fallback) : openDeeplink(context, fallback))) {
                    return true;
                }
            }
            if (!TextUtils.isEmpty(str)) {
                if (str.startsWith("market:")) {
                    openDeeplink(context, str);
                    return true;
                }
                if (clickCallback != null) {
                    innerBannerMgr = (InnerBannerMgr) clickCallback.manager;
                    if (str.contains("mraid://open") && innerBannerMgr.d() != 1) {
                        InnerBannerMgr.a(innerBannerMgr, str);
                        return true;
                    }
                }
                if (str.startsWith("http")) {
                    openBrowser(context, str);
                    return true;
                }
                openDeeplink(context, str);
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * Same return rules as openBrowser but without the BROWSABLE category, so any app registered
     * for the URI can take it.
     */
    public static boolean openDeeplink(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            if (context == null) {
                return false;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                intent.setFlags(268435456);
                startActivitySafely(context, intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * context must be non-null, and every caller in this file checks it first. A null intent is
     * skipped after the log line.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
