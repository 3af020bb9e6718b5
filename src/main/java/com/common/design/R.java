package com.common.design;

public final class R {
    public static final class anim {
        public static final int material_dialog_in_anim=2131034129;
        public static final int material_dialog_out_anim=2131034130;
    }
    public static final class attr {
        public static final int checkBoxHeight=2130772179;
        public static final int checkBoxWidth=2130772178;
        public static final int colorChecked=2130772175;
        public static final int colorTick=2130772174;
        public static final int colorUnchecked=2130772176;
        public static final int colorUncheckedStroke=2130772177;
        public static final int duration=2130772171;
        public static final int middlePadding=2130772170;
        public static final int radius=2130772173;
        public static final int shape=2130772180;
        public static final int strokeWidth=2130772172;
        public static final int text=2130772167;
        public static final int textColor=2130772168;
        public static final int textSize=2130772169;
    }
    public static final class color {
        public static final int black_de=2131558416;
        public static final int card_shadow=2131558427;
        public static final int colorPrimary=2131558434;
    }
    public static final class dimen {
        public static final int action_button_height=2131296341;
        public static final int action_button_min_width=2131296342;
        public static final int action_button_padding_horizontal=2131296343;
        public static final int action_button_text_size=2131296344;
        public static final int content_title_paddingLeft=2131296355;
    }
    public static final class drawable {
        public static final int bg_button_normal=2130837589;
        public static final int bg_button_pressed=2130837590;
        public static final int button=2130837592;
        public static final int material_card=2130837635;
    }
    public static final class id {
        public static final int btn_negative=2131624682;
        public static final int btn_neutral=2131624683;
        public static final int btn_positive=2131624684;
        public static final int circle=2131624007;
        public static final int ll_bottom_layout=2131624681;
        public static final int ll_content_layout=2131624679;
        public static final int ll_material_layout=2131624678;
        public static final int square=2131624008;
        public static final int text=2131624685;
        public static final int tv_message=2131624680;
        public static final int tv_title=2131624191;
    }
    public static final class layout {
        public static final int checkbox=2130968626;
        public static final int material_dialog_layout=2130968761;
        public static final int material_dialog_list_item_layout=2130968762;
        public static final int material_dialog_listview_layout=2130968763;
    }
    public static final class string {
        public static final int app_name=2131230756;
        public static final int cancel=2131230760;
        public static final int confirm=2131230762;
    }
    public static final class style {
        public static final int ActionButton=2131361947;
        public static final int MaterialDialogAnimation=2131362016;
        public static final int MaterialDialogStyle=2131362017;
    }
    public static final class styleable {
        public static final int[] CheckBox={2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180};
        public static final int CheckBox_checkBoxHeight=12;
        public static final int CheckBox_checkBoxWidth=11;
        public static final int CheckBox_colorChecked=8;
        public static final int CheckBox_colorTick=7;
        public static final int CheckBox_colorUnchecked=9;
        public static final int CheckBox_colorUncheckedStroke=10;
        public static final int CheckBox_duration=4;
        public static final int CheckBox_middlePadding=3;
        public static final int CheckBox_radius=6;
        public static final int CheckBox_shape=13;
        public static final int CheckBox_strokeWidth=5;
        public static final int CheckBox_text=0;
        public static final int CheckBox_textColor=1;
        public static final int CheckBox_textSize=2;
        
    }
}
