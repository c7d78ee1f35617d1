/*
 * Runnable chosen by an id. Id 0 writes m_2's u followed by "s" into g, so u of 5 shows "5s", and
 * calls setVisibility on h when w is true. Any other id calls update(true) on a ViewPresenter.
 */
package ad.views;

import com.tp.adx.sdk.ui.m_2;

import presenter.ViewPresenter;

public final class ViewUpdateTask implements Runnable {
    public final int mCallbackId;
    public final Object mCallbackData0;

    public ViewUpdateTask(Object data0, int callbackId) {
        mCallbackId = callbackId;
        mCallbackData0 = data0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mCallbackId) {
            case 0: {
                m_2 adView = (m_2) mCallbackData0;
                adView.g.setText(adView.u + "s");
                if (adView.w) {
                    adView.h.setVisibility(0);
                    break;
                }
                break;
            }
            default: {
                ((ViewPresenter) mCallbackData0).update(true);
                break;
            }
        }
    }
}
