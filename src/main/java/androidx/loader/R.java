package androidx.loader;

public final class R {
  private R() {}

  public static final class attr {
    public static int alpha = 2130968633;

    public static int font = 2130969140;

    public static int fontProviderAuthority = 2130969142;

    public static int fontProviderCerts = 2130969143;

    public static int fontProviderFetchStrategy = 2130969145;

    public static int fontProviderFetchTimeout = 2130969146;

    public static int fontProviderPackage = 2130969147;

    public static int fontProviderQuery = 2130969148;

    public static int fontStyle = 2130969150;

    public static int fontVariationSettings = 2130969151;

    public static int fontWeight = 2130969152;

    public static int ttcIndex = 2130969915;

    private attr() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 2131100559;

    public static int notification_icon_bg_color = 2131100560;

    public static int ripple_material_light = 2131100586;

    public static int secondary_text_default_material_light = 2131100588;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165303;

    public static int compat_button_inset_vertical_material = 2131165304;

    public static int compat_button_padding_horizontal_material = 2131165305;

    public static int compat_button_padding_vertical_material = 2131165306;

    public static int compat_control_corner_material = 2131165307;

    public static int compat_notification_large_icon_max_height = 2131165308;

    public static int compat_notification_large_icon_max_width = 2131165309;

    public static int notification_action_icon_size = 2131166089;

    public static int notification_action_text_size = 2131166090;

    public static int notification_big_circle_margin = 2131166091;

    public static int notification_content_margin_start = 2131166092;

    public static int notification_large_icon_height = 2131166093;

    public static int notification_large_icon_width = 2131166094;

    public static int notification_main_column_padding_top = 2131166095;

    public static int notification_media_narrow_margin = 2131166096;

    public static int notification_right_icon_size = 2131166097;

    public static int notification_right_side_padding_top = 2131166098;

    public static int notification_small_icon_background_padding = 2131166099;

    public static int notification_small_icon_size_as_large = 2131166100;

    public static int notification_subtext_size = 2131166101;

    public static int notification_top_pad = 2131166102;

    public static int notification_top_pad_large_text = 2131166103;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131231542;

    public static int notification_bg = 2131231543;

    public static int notification_bg_low = 2131231544;

    public static int notification_bg_low_normal = 2131231545;

    public static int notification_bg_low_pressed = 2131231546;

    public static int notification_bg_normal = 2131231547;

    public static int notification_bg_normal_pressed = 2131231548;

    public static int notification_icon_background = 2131231549;

    public static int notification_template_icon_bg = 2131231551;

    public static int notification_template_icon_low_bg = 2131231552;

    public static int notification_tile_bg = 2131231553;

    public static int notify_panel_notification_icon_bg = 2131231554;

    private drawable() {}
  }

  public static final class id {
    public static int action_container = 2131361850;

    public static int action_divider = 2131361852;

    public static int action_image = 2131361853;

    public static int action_text = 2131361860;

    public static int actions = 2131361861;

    public static int async = 2131361923;

    public static int blocking = 2131361999;

    public static int chronometer = 2131362049;

    public static int forever = 2131362217;

    public static int icon = 2131362284;

    public static int icon_group = 2131362287;

    public static int info = 2131362298;

    public static int italic = 2131362519;

    public static int line1 = 2131362545;

    public static int line3 = 2131362546;

    public static int normal = 2131362841;

    public static int notification_background = 2131362842;

    public static int notification_main_column = 2131362843;

    public static int notification_main_column_container = 2131362844;

    public static int right_icon = 2131362941;

    public static int right_side = 2131362942;

    public static int tag_transition_group = 2131363064;

    public static int tag_unhandled_key_event_manager = 2131363065;

    public static int tag_unhandled_key_listeners = 2131363066;

    public static int text = 2131363069;

    public static int text2 = 2131363070;

    public static int time = 2131363088;

    public static int title = 2131363090;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427404;

    private integer() {}
  }

  public static final class layout {
    public static int notification_action = 2131558794;

    public static int notification_action_tombstone = 2131558795;

    public static int notification_template_custom_big = 2131558802;

    public static int notification_template_icon_group = 2131558803;

    public static int notification_template_part_chronometer = 2131558807;

    public static int notification_template_part_time = 2131558808;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131952159;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132017700;

    public static int TextAppearance_Compat_Notification_Info = 2132017701;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017703;

    public static int TextAppearance_Compat_Notification_Time = 2132017706;

    public static int TextAppearance_Compat_Notification_Title = 2132017708;

    public static int Widget_Compat_NotificationActionContainer = 2132018075;

    public static int Widget_Compat_NotificationActionText = 2132018076;

    private style() {}
  }

  public static final class styleable {
    public static int[] ColorStateListItem = new int[] {
      16843173,
      16843551,
      16844359,
      2130968633,
      2130969253
    };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = new int[] {
      2130969142,
      2130969143,
      2130969144,
      2130969145,
      2130969146,
      2130969147,
      2130969148,
      2130969149
    };

    public static int[] FontFamilyFont = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969140,
      2130969150,
      2130969151,
      2130969152,
      2130969915
    };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] GradientColor = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };

    public static int[] GradientColorItem = new int[] {
      16843173,
      16844052
    };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    private styleable() {}
  }
}
