package app.bridge;

import android.view.WindowInsetsController;

public final class StatusBarAppearance {
    public static void clearLightStatusBars(WindowInsetsController controller) {
        // A value of 0 under the APPEARANCE_LIGHT_STATUS_BARS mask clears only that flag.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
