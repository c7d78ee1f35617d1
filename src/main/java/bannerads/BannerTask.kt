/*
 * Runs one deferred ad action, chosen by kind, when it is invoked as a no-argument function. Kinds
 * 0 and 1 cast target and arg and pass them to InMobi-side calls, returning their result. Kind 2
 * and every other kind place a LevelPlay MREC or a MAX banner view inside a full-screen
 * FrameLayout that is added to the activity's content. That container carries the ad's viewId, so
 * a later call finds it and reuses it, unless the offsets or the config changed, in which case it
 * is rebuilt. Both banner paths then restart refresh, make the view visible, record a newer UID2
 * token from Uid2Session, and return true.
 */
package bannerads

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.applovin.sdk.AppLovinSdkUtils
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Kl
import org.xmlpull.v1.XmlPullParser
import app.alnolix.Uid2Session
import mrec.AdMetadata
import banner.BannerConfig
import ads.core.BannerPosition
import ads.levelplay.LevelPlayMrec
import ads.max.MaxBannerAd

/**
 * The types of target and arg depend on kind, and a wrong pairing fails with a ClassCastException
 * at the casts inside invoke.
 */
class BannerTask(
    ///0: InMobiBanner call
    ///1: InMobi call with an XmlPullParser
    ///2: LevelPlay MREC banner
    ///else: AppLovin MAX banner
    val kind: Int,
    val target: Any?,
    val arg: Any?
): () -> Any? {
    /**
     * Returns the InMobi call's result for kinds 0 and 1, and true for the banner kinds once the
     * view is shown.
     */
    override fun invoke(): Any? {
        return when(kind){
            0 -> {
                //InMobi banner
                InMobiBanner.a(target as InMobiBanner, arg as ByteArray)
            }
            1 -> {
                //InMobi parser
                Kl.f(target as XmlPullParser, arg as Kl)
            }
            2 -> {
                //LevelPlay MREC banner
                val initParams = target as AdMetadata?
                val offsetX = initParams?.offsetX
                val offsetY = initParams?.offsetY

                val adView = arg as LevelPlayMrec

                ///check if container view for banner already exist?
                val activity = adView.activity
                val bannerViewId = adView.viewId
                var bannerContainer = activity.findViewById<ViewGroup>(bannerViewId)

                // A non-null offset that differs from the stored value updates the ad object and
                // forces the container to be rebuilt, so the new margins take effect.
                var isOffsetChanged = false
                if(offsetY != null && offsetY != adView.adWidth){
                    adView.adWidth = offsetY
                    isOffsetChanged = true
                }
                if(offsetX != null && offsetX != adView.adHeight){
                    adView.adHeight = offsetX
                    isOffsetChanged = true
                }

                if(bannerContainer != null && isOffsetChanged){
                    adView.log("params changed! re-attach view!!")
                    // Clearing the container first detaches the MREC view, because a View that
                    // still has a parent cannot be added to the new container.
                    bannerContainer.removeAllViews()
                    val parent = bannerContainer.parent as ViewGroup
                    parent.removeView(bannerContainer)
                    bannerContainer = null
                }

                if(bannerContainer == null) {
                    val container = FrameLayout(activity).apply {
                        // The id equals the ad's viewId, so the next invoke's findViewById finds
                        // this container and takes the reuse branch.
                        id = bannerViewId
                    }

                    //here we set mrec size = 300x250
                    val w = AppLovinSdkUtils.dpToPx(activity, 300)
                    val h = AppLovinSdkUtils.dpToPx(activity, 250)

                    val v = adView.mrecAdView
                    val params = FrameLayout.LayoutParams(w, h)
                    params.gravity = Gravity.START or Gravity.TOP
                    // The left and top margins come from the stored offsets and position the MREC
                    // from the container's top-left corner.
                    params.setMargins(adView.adHeight.toInt(), adView.adWidth.toInt(), 0, 0)
                    container.addView(
                        v,
                        params
                    )
                    // -1 is MATCH_PARENT, so the container covers the content area and the margins
                    // are measured from its corner.
                    activity.addContentView(container, ViewGroup.LayoutParams(-1, -1))

                    v!!.visibility = View.VISIBLE
                    v.resumeAutoRefresh()

                } else {
                    // Reuse: the container is still attached and the offsets are unchanged, so
                    // only refresh and visibility are restored.
                    val v = adView.mrecAdView
                    v!!.resumeAutoRefresh()
                    v.visibility = View.VISIBLE
                }

                //refresh uid if needed!!!
                val uid2_token_new = Uid2Session.token
                // Empty or unchanged tokens are ignored. On this path a new token is only stored
                // on the ad object and logged.
                if(!uid2_token_new.isNullOrEmpty() && uid2_token_new != adView.loadedAdUnitId){
                    adView.loadedAdUnitId = uid2_token_new
                    adView.log("MRec refresh uid2_token ${adView.loadedAdUnitId}")
                }

                true
            }
            else -> {
                //AppLovin MAX banner

                val newConfig = arg as BannerConfig?
                val adView = target as MaxBannerAd
                adView.log("show with $newConfig")

                ///check if container view for banner already exist?
                val activity = adView.activity
                val bannerViewId = adView.viewId
                var bannerContainer = activity.findViewById<ViewGroup>(bannerViewId)
                // The flag is true when the new config equals the stored one, so the block below
                // tears the container down only when they differ. The stored config is replaced
                // either way.
                val isConfigChanged = newConfig == adView.adContainer
                adView.adContainer = newConfig

                if(bannerContainer != null && !isConfigChanged){
                    adView.log("params changed! re-attach view!!")
                    bannerContainer.removeAllViews()
                    val parent = bannerContainer.parent as ViewGroup
                    parent.removeView(bannerContainer)
                    bannerContainer = null
                }
                ///create new banner!!!
                if(bannerContainer == null){
                    //create view container

                    var bannerHeight = AppLovinSdkUtils.dpToPx(activity, if(AppLovinSdkUtils.isTablet(activity)) 90 else 50)
                    val dm = activity.resources.displayMetrics
                    // Using the shorter screen side keeps the banner within the screen in both
                    // orientations, including when it is rotated to run vertically.
                    val bannerWidth = minOf(dm.widthPixels, dm.heightPixels)

                    //Create banner container!!
                    val bannerContainer = FrameLayout(activity).apply {
                        id = bannerViewId
                    }
                    ///optionally handle window insets for the container
                    val window = activity.window
                    // With no config, handleInsets defaults to false and no insets listener is
                    // installed.
                    val useWorkaroundCompat = newConfig?.handleInsets ?: false
                    if(useWorkaroundCompat){
                        val controller = WindowInsetsControllerCompat(window, bannerContainer)

                        ViewCompat.setOnApplyWindowInsetsListener(
                            bannerContainer,
                            androidx.media3.extractor.text.a_2(controller, 2)
                        )
                    }


                    adView.log("add to activity")
                    // -1 is MATCH_PARENT, so the container spans the content area and gravity
                    // places the banner inside it.
                    activity.addContentView(bannerContainer, FrameLayout.LayoutParams(-1, -1))
                    adView.log("BannerAd show!!! bannerSize:${bannerWidth}x${bannerHeight}")

                    val av: View? = adView.adView

                    // With no ad view yet, the gravity falls back to CENTER and no translation or
                    // rotation is applied.
                    var gravity: Int
                    if(av == null){
                        //no ad view yet
                        gravity = Gravity.CENTER
                    } else {
                        // Missing config values default to a bottom position with zero offset.
                        val bannerPos = newConfig?.position ?: BannerPosition.bottom //default bottom banner
                        val safeOffsetPx = newConfig?.offset ?: 0f //no offset as default
                        gravity = when(bannerPos){
                            BannerPosition.top -> {
                                // A positive offset moves the banner down from the top edge.
                                av.translationY = safeOffsetPx
                                av.translationX = 0f
                                av.rotation = 0f
                                Gravity.CENTER_HORIZONTAL or Gravity.TOP
                            }
                            BannerPosition.left -> {
                                // The rotation turns about the view's center, so this shift pulls
                                // the rotated strip to the left edge. For example, with width 1080
                                // and height 150, the shift is offset plus (75 - 540) = offset -
                                // 465, which moves the center from 540 to 75, so the strip spans x
                                // 0 to 150.
                                av.translationX = safeOffsetPx + (0.5f * bannerHeight - 0.5f * bannerWidth)
                                av.translationY = 0f
                                av.rotation = 90f

                                Gravity.START or Gravity.CENTER_VERTICAL
                            }
                            BannerPosition.right -> {
                                // This mirrors the left case. A positive offset moves the rotated
                                // strip inward from the right edge.
                                av.translationX = (0.5f * bannerWidth - 0.5f * bannerHeight) - safeOffsetPx
                                av.translationY = 0f
                                av.rotation = 270f
                                Gravity.END or Gravity.CENTER_VERTICAL
                            }
                            else -> {
                                //bottom
                                av.translationY = -safeOffsetPx
                                av.translationX = 0f
                                av.rotation = 0f
                                Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                            }
                        }
                    }
                    // The layout size stays unrotated (width x height), because translation and
                    // rotation only affect drawing, not layout.
                    val params = FrameLayout.LayoutParams(bannerWidth, bannerHeight)
                    params.gravity = gravity
                    bannerContainer.addView(av, params)

                    adView.adView!!.visibility = View.VISIBLE
                    adView.adView!!.startAutoRefresh()
                } else {
                    //reused!!
                    adView.logEvent("banner view reused")
                    adView.adView!!.startAutoRefresh()
                    adView.adView!!.visibility = View.VISIBLE
                }
                //refresh uid if needed!
                val uid2_token_new = Uid2Session.token
                // The token is passed to the ad view as the uid2_token extra parameter. The label
                // remembers the last token, so the same token is not set twice.
                if(!uid2_token_new.isNullOrEmpty() && uid2_token_new != adView.label){
                    adView.adView!!.setExtraParameter("uid2_token", uid2_token_new)
                    adView.label = uid2_token_new
                    adView.log("BannerAd refresh uid2_token ${adView.label}")
                }
                // Reached on both the new-container and reuse paths.
                true
            }
        }
    }
}
