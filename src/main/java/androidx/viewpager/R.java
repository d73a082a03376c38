package androidx.viewpager;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

public final class R {
  private R() {}

  public static final class attr {
    @AttrRes
    public static final int alpha = 0x7f040036;


    @AttrRes
    public static final int font = 0x7f04027d;


    @AttrRes
    public static final int fontProviderAuthority = 0x7f04027f;


    @AttrRes
    public static final int fontProviderCerts = 0x7f040280;


    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f040282;


    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f040283;


    @AttrRes
    public static final int fontProviderPackage = 0x7f040284;


    @AttrRes
    public static final int fontProviderQuery = 0x7f040285;


    @AttrRes
    public static final int fontStyle = 0x7f040287;


    @AttrRes
    public static final int fontVariationSettings = 0x7f040288;


    @AttrRes
    public static final int fontWeight = 0x7f040289;


    @AttrRes
    public static final int ttcIndex = 0x7f0405bb;

    private attr() {}
  }

  public static final class color {
    @ColorRes
    public static final int notification_action_color_filter = 0x7f06036b;


    @ColorRes
    public static final int notification_icon_bg_color = 0x7f06036c;


    @ColorRes
    public static final int ripple_material_light = 0x7f060382;


    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f060387;

    private color() {}
  }

  public static final class dimen {
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f07005c;


    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f07005d;


    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f07005e;


    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f07005f;


    @DimenRes
    public static final int compat_control_corner_material = 0x7f070060;


    @DimenRes
    public static final int compat_notification_large_icon_max_height = 0x7f070061;


    @DimenRes
    public static final int compat_notification_large_icon_max_width = 0x7f070062;


    @DimenRes
    public static final int notification_action_icon_size = 0x7f070350;


    @DimenRes
    public static final int notification_action_text_size = 0x7f070351;


    @DimenRes
    public static final int notification_big_circle_margin = 0x7f070352;


    @DimenRes
    public static final int notification_content_margin_start = 0x7f070353;


    @DimenRes
    public static final int notification_large_icon_height = 0x7f070354;


    @DimenRes
    public static final int notification_large_icon_width = 0x7f070355;


    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f070356;


    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f070357;


    @DimenRes
    public static final int notification_right_icon_size = 0x7f070358;


    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f070359;


    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f07035b;


    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f07035c;


    @DimenRes
    public static final int notification_subtext_size = 0x7f07035d;


    @DimenRes
    public static final int notification_top_pad = 0x7f07035e;


    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f07035f;

    private dimen() {}
  }

  public static final class drawable {
    @DrawableRes
    public static final int notification_action_background = 0x7f080369;


    @DrawableRes
    public static final int notification_bg = 0x7f08036a;


    @DrawableRes
    public static final int notification_bg_low = 0x7f08036b;


    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f08036c;


    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f08036d;


    @DrawableRes
    public static final int notification_bg_normal = 0x7f08036e;


    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f08036f;


    @DrawableRes
    public static final int notification_icon_background = 0x7f080370;


    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f080372;


    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f080373;


    @DrawableRes
    public static final int notification_tile_bg = 0x7f080374;


    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f080375;

    private drawable() {}
  }

  public static final class id {
    @IdRes
    public static final int action_container = 0x7f0a0054;


    @IdRes
    public static final int action_divider = 0x7f0a0057;


    @IdRes
    public static final int action_image = 0x7f0a005b;


    @IdRes
    public static final int action_text = 0x7f0a0067;


    @IdRes
    public static final int actions = 0x7f0a0083;


    @IdRes
    public static final int async = 0x7f0a00a0;


    @IdRes
    public static final int blocking = 0x7f0a00b6;


    @IdRes
    public static final int chronometer = 0x7f0a0183;


    @IdRes
    public static final int forever = 0x7f0a031e;


    @IdRes
    public static final int icon = 0x7f0a0360;


    @IdRes
    public static final int icon_group = 0x7f0a0361;


    @IdRes
    public static final int info = 0x7f0a0379;


    @IdRes
    public static final int italic = 0x7f0a0386;


    @IdRes
    public static final int line1 = 0x7f0a03fd;


    @IdRes
    public static final int line3 = 0x7f0a03ff;


    @IdRes
    public static final int normal = 0x7f0a04a3;


    @IdRes
    public static final int notification_background = 0x7f0a04a5;


    @IdRes
    public static final int notification_main_column = 0x7f0a04a6;


    @IdRes
    public static final int notification_main_column_container = 0x7f0a04a7;


    @IdRes
    public static final int right_icon = 0x7f0a0520;


    @IdRes
    public static final int right_side = 0x7f0a0521;


    @IdRes
    public static final int tag_transition_group = 0x7f0a05cd;


    @IdRes
    public static final int tag_unhandled_key_event_manager = 0x7f0a05ce;


    @IdRes
    public static final int tag_unhandled_key_listeners = 0x7f0a05cf;


    @IdRes
    public static final int text = 0x7f0a05d7;


    @IdRes
    public static final int text2 = 0x7f0a05d9;


    @IdRes
    public static final int time = 0x7f0a060a;


    @IdRes
    public static final int title = 0x7f0a0616;

    private id() {}
  }

  public static final class integer {
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0b004a;

    private integer() {}
  }

  public static final class layout {
    @LayoutRes
    public static final int notification_action = 0x7f0d018d;


    @LayoutRes
    public static final int notification_action_tombstone = 0x7f0d018e;


    @LayoutRes
    public static final int notification_template_custom_big = 0x7f0d0195;


    @LayoutRes
    public static final int notification_template_icon_group = 0x7f0d0196;


    @LayoutRes
    public static final int notification_template_part_chronometer = 0x7f0d019a;


    @LayoutRes
    public static final int notification_template_part_time = 0x7f0d019b;

    private layout() {}
  }

  public static final class string {
    @StringRes
    public static final int status_bar_notification_info_overflow = 0x7f1403b5;

    private string() {}
  }

  public static final class style {
    @StyleRes
    public static final int TextAppearance_Compat_Notification = 0x7f150220;


    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info = 0x7f150221;


    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f150223;


    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time = 0x7f150226;


    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title = 0x7f150228;


    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 0x7f1503a6;


    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 0x7f1503a7;

    private style() {}
  }

  public static final class styleable {
    @StyleableRes
    public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040036, 0x7f0402f5 };


    @StyleableRes
    public static final int ColorStateListItem_alpha = 3;


    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 1;


    @StyleableRes
    public static final int ColorStateListItem_android_color = 0;


    @StyleableRes
    public static final int ColorStateListItem_android_lStar = 2;


    @StyleableRes
    public static final int ColorStateListItem_lStar = 4;


    @StyleableRes
    public static final int[] FontFamily = { 0x7f04027f , 0x7f040280 , 0x7f040281 , 0x7f040282 , 0x7f040283 , 0x7f040284 , 0x7f040285 , 0x7f040286  };


    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 0;


    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 1;


    @StyleableRes
    public static final int FontFamily_fontProviderFallbackQuery = 2;


    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 3;


    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 4;


    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 5;


    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 6;


    @StyleableRes
    public static final int FontFamily_fontProviderSystemFontFamily = 7;


    @StyleableRes
    public static final int[] FontFamilyFont = { android.R.attr.font , android.R.attr.fontWeight , android.R.attr.fontStyle , android.R.attr.ttcIndex , android.R.attr.fontVariationSettings , 0x7f04027d , 0x7f040287 , 0x7f040288 , 0x7f040289 , 0x7f0405bb  };


    @StyleableRes
    public static final int FontFamilyFont_android_font = 0;


    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 2;


    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 4;


    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 1;


    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 3;


    @StyleableRes
    public static final int FontFamilyFont_font = 5;


    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 6;


    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 7;


    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 8;


    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 9;


    @StyleableRes
    public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };


    @StyleableRes
    public static final int GradientColor_android_centerColor = 7;


    @StyleableRes
    public static final int GradientColor_android_centerX = 3;


    @StyleableRes
    public static final int GradientColor_android_centerY = 4;


    @StyleableRes
    public static final int GradientColor_android_endColor = 1;


    @StyleableRes
    public static final int GradientColor_android_endX = 10;


    @StyleableRes
    public static final int GradientColor_android_endY = 11;


    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 5;


    @StyleableRes
    public static final int GradientColor_android_startColor = 0;


    @StyleableRes
    public static final int GradientColor_android_startX = 8;


    @StyleableRes
    public static final int GradientColor_android_startY = 9;


    @StyleableRes
    public static final int GradientColor_android_tileMode = 6;


    @StyleableRes
    public static final int GradientColor_android_type = 2;


    @StyleableRes
    public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };


    @StyleableRes
    public static final int GradientColorItem_android_color = 0;


    @StyleableRes
    public static final int GradientColorItem_android_offset = 1;

    private styleable() {}
  }
}
