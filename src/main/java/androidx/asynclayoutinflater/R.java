package androidx.asynclayoutinflater;

public final class R { private R() {}

  public static final class attr { private attr() {}

    
    public static int alpha = 0x7f040039;

    
    public static int font = 0x7f040234;

    
    public static int fontProviderAuthority = 0x7f040236;

    
    public static int fontProviderCerts = 0x7f040237;

    
    public static int fontProviderFetchStrategy = 0x7f040239;

    
    public static int fontProviderFetchTimeout = 0x7f04023a;

    
    public static int fontProviderPackage = 0x7f04023b;

    
    public static int fontProviderQuery = 0x7f04023c;

    
    public static int fontStyle = 0x7f04023e;

    
    public static int fontVariationSettings = 0x7f04023f;

    
    public static int fontWeight = 0x7f040240;

    
    public static int ttcIndex = 0x7f04053b;
  }

  public static final class color { private color() {}

    
    public static int notification_action_color_filter = 0x7f06038f;

    
    public static int notification_icon_bg_color = 0x7f060390;

    
    public static int ripple_material_light = 0x7f0603aa;

    
    public static int secondary_text_default_material_light = 0x7f0603ac;
  }

  public static final class dimen { private dimen() {}

    
    public static int compat_button_inset_horizontal_material = 0x7f070077;

    
    public static int compat_button_inset_vertical_material = 0x7f070078;

    
    public static int compat_button_padding_horizontal_material = 0x7f070079;

    
    public static int compat_button_padding_vertical_material = 0x7f07007a;

    
    public static int compat_control_corner_material = 0x7f07007b;

    
    public static int compat_notification_large_icon_max_height = 0x7f07007c;

    
    public static int compat_notification_large_icon_max_width = 0x7f07007d;

    
    public static int notification_action_icon_size = 0x7f070389;

    
    public static int notification_action_text_size = 0x7f07038a;

    
    public static int notification_big_circle_margin = 0x7f07038b;

    
    public static int notification_content_margin_start = 0x7f07038c;

    
    public static int notification_large_icon_height = 0x7f07038d;

    
    public static int notification_large_icon_width = 0x7f07038e;

    
    public static int notification_main_column_padding_top = 0x7f07038f;

    
    public static int notification_media_narrow_margin = 0x7f070390;

    
    public static int notification_right_icon_size = 0x7f070391;

    
    public static int notification_right_side_padding_top = 0x7f070392;

    
    public static int notification_small_icon_background_padding = 0x7f070393;

    
    public static int notification_small_icon_size_as_large = 0x7f070394;

    
    public static int notification_subtext_size = 0x7f070395;

    
    public static int notification_top_pad = 0x7f070396;

    
    public static int notification_top_pad_large_text = 0x7f070397;
  }

  public static final class drawable { private drawable() {}

    
    public static int notification_action_background = 0x7f080336;

    
    public static int notification_bg = 0x7f080337;

    
    public static int notification_bg_low = 0x7f080338;

    
    public static int notification_bg_low_normal = 0x7f080339;

    
    public static int notification_bg_low_pressed = 0x7f08033a;

    
    public static int notification_bg_normal = 0x7f08033b;

    
    public static int notification_bg_normal_pressed = 0x7f08033c;

    
    public static int notification_icon_background = 0x7f08033d;

    
    public static int notification_template_icon_bg = 0x7f08033f;

    
    public static int notification_template_icon_low_bg = 0x7f080340;

    
    public static int notification_tile_bg = 0x7f080341;

    
    public static int notify_panel_notification_icon_bg = 0x7f080342;
  }

  public static final class id { private id() {}

    
    public static int action_container = 0x7f0a003a;

    
    public static int action_divider = 0x7f0a003c;

    
    public static int action_image = 0x7f0a003d;

    
    public static int action_text = 0x7f0a0044;

    
    public static int actions = 0x7f0a0045;

    
    public static int async = 0x7f0a0083;

    
    public static int blocking = 0x7f0a00cf;

    
    public static int chronometer = 0x7f0a0101;

    
    public static int forever = 0x7f0a01a9;

    
    public static int icon = 0x7f0a01ec;

    
    public static int icon_group = 0x7f0a01ef;

    
    public static int info = 0x7f0a01fa;

    
    public static int italic = 0x7f0a02d7;

    
    public static int line1 = 0x7f0a02f1;

    
    public static int line3 = 0x7f0a02f2;

    
    public static int normal = 0x7f0a0419;

    
    public static int notification_background = 0x7f0a041a;

    
    public static int notification_main_column = 0x7f0a041b;

    
    public static int notification_main_column_container = 0x7f0a041c;

    
    public static int right_icon = 0x7f0a047d;

    
    public static int right_side = 0x7f0a047e;

    
    public static int tag_transition_group = 0x7f0a04f8;

    
    public static int tag_unhandled_key_event_manager = 0x7f0a04f9;

    
    public static int tag_unhandled_key_listeners = 0x7f0a04fa;

    
    public static int text = 0x7f0a04fd;

    
    public static int text2 = 0x7f0a04fe;

    
    public static int time = 0x7f0a0510;

    
    public static int title = 0x7f0a0512;
  }

  public static final class integer { private integer() {}

    
    public static int status_bar_notification_info_maxnum = 0x7f0b004c;
  }

  public static final class layout { private layout() {}

    
    public static int notification_action = 0x7f0d018a;

    
    public static int notification_action_tombstone = 0x7f0d018b;

    
    public static int notification_template_custom_big = 0x7f0d0192;

    
    public static int notification_template_icon_group = 0x7f0d0193;

    
    public static int notification_template_part_chronometer = 0x7f0d0197;

    
    public static int notification_template_part_time = 0x7f0d0198;
  }

  public static final class string { private string() {}

    
    public static int status_bar_notification_info_overflow = 0x7f13021f;
  }

  public static final class style { private style() {}

    
    public static int TextAppearance_Compat_Notification = 0x7f140224;

    
    public static int TextAppearance_Compat_Notification_Info = 0x7f140225;

    
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f140227;

    
    public static int TextAppearance_Compat_Notification_Time = 0x7f14022a;

    
    public static int TextAppearance_Compat_Notification_Title = 0x7f14022c;

    
    public static int Widget_Compat_NotificationActionContainer = 0x7f14039b;

    
    public static int Widget_Compat_NotificationActionText = 0x7f14039c;
  }

  public static final class styleable { private styleable() {}

    
    public static int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f040039,
      0x7f0402a5
    };

    
    public static int ColorStateListItem_android_color = 0;

    
    public static int ColorStateListItem_android_alpha = 1;

    
    public static int ColorStateListItem_android_lStar = 2;

    
    public static int ColorStateListItem_alpha = 3;

    
    public static int ColorStateListItem_lStar = 4;

    
    public static int[] FontFamily = {
      0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239,
      0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d
    };

    
    public static int FontFamily_fontProviderAuthority = 0;

    
    public static int FontFamily_fontProviderCerts = 1;

    
    public static int FontFamily_fontProviderFallbackQuery = 2;

    
    public static int FontFamily_fontProviderFetchStrategy = 3;

    
    public static int FontFamily_fontProviderFetchTimeout = 4;

    
    public static int FontFamily_fontProviderPackage = 5;

    
    public static int FontFamily_fontProviderQuery = 6;

    
    public static int FontFamily_fontProviderSystemFontFamily = 7;

    
    public static int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f040234, 0x7f04023e, 0x7f04023f,
      0x7f040240, 0x7f04053b
    };

    
    public static int FontFamilyFont_android_font = 0;

    
    public static int FontFamilyFont_android_fontWeight = 1;

    
    public static int FontFamilyFont_android_fontStyle = 2;

    
    public static int FontFamilyFont_android_ttcIndex = 3;

    
    public static int FontFamilyFont_android_fontVariationSettings = 4;

    
    public static int FontFamilyFont_font = 5;

    
    public static int FontFamilyFont_fontStyle = 6;

    
    public static int FontFamilyFont_fontVariationSettings = 7;

    
    public static int FontFamilyFont_fontWeight = 8;

    
    public static int FontFamilyFont_ttcIndex = 9;

    
    public static int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    
    public static int GradientColor_android_startColor = 0;

    
    public static int GradientColor_android_endColor = 1;

    
    public static int GradientColor_android_type = 2;

    
    public static int GradientColor_android_centerX = 3;

    
    public static int GradientColor_android_centerY = 4;

    
    public static int GradientColor_android_gradientRadius = 5;

    
    public static int GradientColor_android_tileMode = 6;

    
    public static int GradientColor_android_centerColor = 7;

    
    public static int GradientColor_android_startX = 8;

    
    public static int GradientColor_android_startY = 9;

    
    public static int GradientColor_android_endX = 10;

    
    public static int GradientColor_android_endY = 11;

    
    public static int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };

    
    public static int GradientColorItem_android_color = 0;

    
    public static int GradientColorItem_android_offset = 1;
  }
}
