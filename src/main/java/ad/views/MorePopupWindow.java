/*
 * Popup with advertiser, copy and close entries that reports the first two to a MorePopupListener
 * and opens below or above its anchor, depending on where the anchor sits on screen. The
 * constructor inflates tp_inner_popup_more and wires each entry to a listener that dismisses the
 * popup. It also records the screen height and measures the content once, so showAnchoredTo can
 * use the popup's height before it is first shown.
 */
package ad.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tp.adx.sdk.util.ResourceUtils;

import merge.blocks.drop.number.puzzle.games.R;

public final class MorePopupWindow extends PopupWindow {
    public static final int DEFAULT_FLAG = 0;
    public final Activity activity;
    public int screenHeight;
    public final MorePopupListener listener;

    public interface MorePopupListener {
        void onAdvertiserClick();

        void onCopy();
    }

    public MorePopupWindow(Activity activity, View view, MorePopupListener morePopupListener, String content) {
        // The view passed to super becomes the first content view and is replaced by the inflated
        // layout below.
        super(view, -2, -2);
        this.activity = activity;
        this.listener = morePopupListener;
        View inflate = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutIdByName(activity, "tp_inner_popup_more"), null);
        setContentView(inflate);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // With focusable and outside-touchable both set, a touch outside the popup or the back key
        // dismisses it.
        setFocusable(true);
        setOnDismissListener(new PopupDismissListener());
        inflate.findViewById(R.id.tp_ll_advertiser).setOnClickListener(new AdvertiserClickListener(this, 0));
        inflate.findViewById(R.id.tp_ll_copy).setOnClickListener(new CopyClickListener(this, 0));
        inflate.findViewById(R.id.tp_img_close).setOnClickListener(new CloseClickListener(this, 0));
        if (!TextUtils.isEmpty(content)) {
            ((TextView) inflate.findViewById(R.id.tp_tv_content)).setText(content);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // 1920 remains only when activity is null, because an instanceof test on an Activity-typed
        // field fails only for null.
        this.screenHeight = 1920;
        Activity activity2 = this.activity;
        if (activity2 instanceof Activity) {
            activity2.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.screenHeight = displayMetrics.heightPixels;
        }
        View contentView = getContentView();
        int width = getWidth();
        // Measuring here gives getMeasuredHeight a value before the popup has ever been shown.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width), width == -2 ? 0 : 1073741824), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(getHeight()), getHeight() != -2 ? 1073741824 : 0));
    }

    public final void showAnchoredTo(View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // An anchor in the top half gets a normal drop-down below it. Otherwise the offset lifts
        // the popup by the anchor and popup heights. With screen height 2000, an anchor at y 1200
        // that is 100 tall and a 300-pixel popup, the offset is -400, so the popup ends at the
        // anchor's top edge.
        if (iArr[1] < this.screenHeight / 2) {
            showAsDropDown(view);
            return;
        }
        showAsDropDown(view, 0, -(view.getHeight() + getContentView().getMeasuredHeight()));
    }
}
